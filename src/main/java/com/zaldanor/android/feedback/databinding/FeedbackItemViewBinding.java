/*
 * Declares typed handles to five views of the feedback_item_view layout for the androidx data
 * binding library. They are two images, a subtitle TextView, a title GlTextView and a plain View
 * named vLine. The constructor stores them once, and every field is final and annotated non-null.
 * The static inflate and bind overloads all resolve against R.layout.feedback_item_view. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * inflate(inflater, parent, false) and bind(view) cover the default case.
 */
package com.zaldanor.android.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.feedback.R;
import com.zaldanor.widget.GlTextView;

public abstract class FeedbackItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Typed as GlTextView rather than TextView, so the view in the layout must be of that class for
   * the subclass cast to succeed.
   */
  @NonNull
  public final GlTextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, so a subclass must pass each view in this exact position.
   */
  protected FeedbackItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivArrow, TextView tvSubTitle, GlTextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivArrow = ivArrow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static FeedbackItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedbackItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackItemViewBinding>inflateInternal(inflater, R.layout.feedback_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedbackItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackItemViewBinding>inflateInternal(inflater, R.layout.feedback_item_view, null, false, component);
  }

  @NonNull
  public static FeedbackItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeedbackItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackItemViewBinding)bind(component, view, R.layout.feedback_item_view);
  }
}
