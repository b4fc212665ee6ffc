/*
 * Declares the binding for the item_home_video_card layout: final fields for the card and its
 * play, rate and suggestion layers with their close, helpful and not-helpful controls, plus a
 * bindable Video model. Callers get an instance through inflate or bind, which hand the layout id
 * to ViewDataBinding and receive the concrete subclass. They then call setVideo, and the subclass
 * writes the model's title and duration into the views on the next binding pass. getVideo only
 * returns the stored model, so until that pass runs it can differ from what the views show.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.generatedAPI.kotlinAPI.common.Video;
import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemHomeVideoCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPlayLayer;

  @NonNull
  public final ConstraintLayout clRateLayer;

  @NonNull
  public final ConstraintLayout clSuggestionLayer;

  @NonNull
  public final ConstraintLayout clVideoCard;

  @NonNull
  public final ImageView ivRateClose;

  @NonNull
  public final ImageView ivRateHelpful;

  @NonNull
  public final ImageView ivRateNotHelpful;

  @NonNull
  public final ImageView ivSuggestionClose;

  @NonNull
  public final ImageView ivVideoCardBg;

  @NonNull
  public final LinearLayout llRateHelpful;

  @NonNull
  public final LinearLayout llRateNotHelpful;

  @NonNull
  public final TextView tvSuggestionNotNow;

  @NonNull
  public final TextView tvSuggestionSuggestion;

  @NonNull
  public final AppCompatTextView tvVideoFeedbackTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Read by getVideo; the subclass's setVideo stores the model here before scheduling the rebind.
   */
  @Bindable
  protected Video mVideo;

  /**
   * The subclass finds each view by its slot in the inflated hierarchy and passes them in this
   * parameter order, which must match the assignments below.
   */
  protected ItemHomeVideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPlayLayer, ConstraintLayout clRateLayer, ConstraintLayout clSuggestionLayer,
      ConstraintLayout clVideoCard, ImageView ivRateClose, ImageView ivRateHelpful,
      ImageView ivRateNotHelpful, ImageView ivSuggestionClose, ImageView ivVideoCardBg,
      LinearLayout llRateHelpful, LinearLayout llRateNotHelpful, TextView tvSuggestionNotNow,
      TextView tvSuggestionSuggestion, AppCompatTextView tvVideoFeedbackTitle,
      TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlayLayer = clPlayLayer;
    this.clRateLayer = clRateLayer;
    this.clSuggestionLayer = clSuggestionLayer;
    this.clVideoCard = clVideoCard;
    this.ivRateClose = ivRateClose;
    this.ivRateHelpful = ivRateHelpful;
    this.ivRateNotHelpful = ivRateNotHelpful;
    this.ivSuggestionClose = ivSuggestionClose;
    this.ivVideoCardBg = ivVideoCardBg;
    this.llRateHelpful = llRateHelpful;
    this.llRateNotHelpful = llRateNotHelpful;
    this.tvSuggestionNotNow = tvSuggestionNotNow;
    this.tvSuggestionSuggestion = tvSuggestionSuggestion;
    this.tvVideoFeedbackTitle = tvVideoFeedbackTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null clears the title and
   * hides the duration row on the next pass.
   */
  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    // Null before any setVideo call or after setVideo(null).
    return mVideo;
  }

  @NonNull
  public static ItemHomeVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoCardBinding>inflateInternal(inflater, R.layout.item_home_video_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoCardBinding>inflateInternal(inflater, R.layout.item_home_video_card, null, false, component);
  }

  public static ItemHomeVideoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVideoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating the subclass registered for this layout id.
    return (ItemHomeVideoCardBinding)bind(component, view, R.layout.item_home_video_card);
  }
}
