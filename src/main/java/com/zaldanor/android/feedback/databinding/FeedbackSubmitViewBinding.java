/*
 * Holds typed references to six views of the feedback_submit_view layout for the androidx data
 * binding library. They are an EditText, an ImageView, two TextViews, a ConstraintLayout field
 * named llTitle and the LinearLayout llSubmitRoot, all final and assigned once in the constructor.
 * Inflating goes through ViewDataBinding.inflateInternal and wrapping an existing view goes
 * through ViewDataBinding.bind. Both are keyed by R.layout.feedback_submit_view, with
 * DataBindingUtil.getDefaultComponent() supplied when no component is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.feedback.R;

public abstract class FeedbackSubmitViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * The subclass passes the root of the inflated layout here, so this field and getRoot() refer to
   * the same view.
   */
  @NonNull
  public final LinearLayout llSubmitRoot;

  /**
   * Declared as ConstraintLayout, and the subclass casts the view with id ll_title to that type.
   */
  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical field order, and since tvSend and tvTitle share a type,
   * exchanging them would compile yet point each field at the other view.
   */
  protected FeedbackSubmitViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivBack, LinearLayout llSubmitRoot, ConstraintLayout llTitle,
      TextView tvSend, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.llSubmitRoot = llSubmitRoot;
    this.llTitle = llTitle;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FeedbackSubmitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedbackSubmitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackSubmitViewBinding>inflateInternal(inflater, R.layout.feedback_submit_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackSubmitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedbackSubmitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is returned detached and parent-dependent layout
    // parameters are not applied.
    return ViewDataBinding.<FeedbackSubmitViewBinding>inflateInternal(inflater, R.layout.feedback_submit_view, null, false, component);
  }

  @NonNull
  public static FeedbackSubmitViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeedbackSubmitViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackSubmitViewBinding)bind(component, view, R.layout.feedback_submit_view);
  }
}
