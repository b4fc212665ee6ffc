/*
 * Names and types eight views of the feedback_satisfaction_view layout so code can reach them
 * through the androidx data binding library without findViewById. They are an AppFlowLayout, a
 * RatingBarView, an EditText, an ImageView, a LinearLayout and three TextViews. The constructor
 * stores each one in a final field, after which the set of views is fixed. Every inflate and bind
 * overload resolves to R.layout.feedback_satisfaction_view. Overloads missing a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldanor.android.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.feedback.AppFlowLayout;
import com.zaldanor.android.feedback.R;
import com.zaldanor.android.satisfaction.RatingBarView;

public abstract class FeedbackSatisfactionViewBinding extends ViewDataBinding {
  /**
   * Typed as AppFlowLayout from this package, so the layout's view must be that class.
   */
  @NonNull
  public final AppFlowLayout afl;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as RatingBarView from the satisfaction package, so the layout must declare that class
   * for the subclass cast to succeed.
   */
  @NonNull
  public final RatingBarView rbView;

  @NonNull
  public final TextView tvRatingTips;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the alphabetical order of the field names, so swapping any two of the
   * three TextView arguments compiles but points a field at the wrong view.
   */
  protected FeedbackSatisfactionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppFlowLayout afl, EditText etContent, ImageView ivClose,
      LinearLayout llContent, RatingBarView rbView, TextView tvRatingTips, TextView tvSend,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afl = afl;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rbView = rbView;
    this.tvRatingTips = tvRatingTips;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FeedbackSatisfactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedbackSatisfactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FeedbackSatisfactionViewBinding>inflateInternal(inflater, R.layout.feedback_satisfaction_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackSatisfactionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedbackSatisfactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackSatisfactionViewBinding>inflateInternal(inflater, R.layout.feedback_satisfaction_view, null, false, component);
  }

  @NonNull
  public static FeedbackSatisfactionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeedbackSatisfactionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeedbackSatisfactionViewBinding)bind(component, view, R.layout.feedback_satisfaction_view);
  }
}
