/*
 * Provides typed access to three views of the feedback_tips_view layout through the androidx data
 * binding library: two ImageViews, archer1 and archer2, and the FrameLayout container. Callers get
 * an instance from an inflate overload, which creates the layout, or from a bind overload, which
 * wraps an already inflated view. Both pass R.layout.feedback_tips_view so the library can choose
 * the binding class for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldanor.android.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.feedback.R;

public abstract class FeedbackTipsViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView archer1;

  @NonNull
  public final ImageView archer2;

  @NonNull
  public final FrameLayout container;

  /**
   * Stores the three views in final fields exactly once, and the caller must pass them in the
   * order archer1, archer2, container, which is also alphabetical by name.
   */
  protected FeedbackTipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView archer1, ImageView archer2, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archer1 = archer1;
    this.archer2 = archer2;
    this.container = container;
  }

  @NonNull
  public static FeedbackTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedbackTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view hierarchy is added to root, and otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<FeedbackTipsViewBinding>inflateInternal(inflater, R.layout.feedback_tips_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedbackTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackTipsViewBinding>inflateInternal(inflater, R.layout.feedback_tips_view, null, false, component);
  }

  @NonNull
  public static FeedbackTipsViewBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeedbackTipsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackTipsViewBinding)bind(component, view, R.layout.feedback_tips_view);
  }
}
