/*
 * Gives typed access to the views of the feedback_detail_view layout through the androidx data
 * binding library. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.feedback_detail_view. The
 * library uses that layout id to build the concrete binding object. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The only exposed view, pageTwoItemGroup, is
 * stored once by the constructor and never reassigned.
 */
package com.zaldanor.android.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.feedback.R;

public abstract class FeedbackDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pageTwoItemGroup;

  protected FeedbackDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pageTwoItemGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageTwoItemGroup = pageTwoItemGroup;
  }

  @NonNull
  public static FeedbackDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedbackDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackDetailViewBinding>inflateInternal(inflater, R.layout.feedback_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedbackDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so layout
    // parameters that depend on a parent are not resolved here.
    return ViewDataBinding.<FeedbackDetailViewBinding>inflateInternal(inflater, R.layout.feedback_detail_view, null, false, component);
  }

  @NonNull
  public static FeedbackDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeedbackDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from feedback_detail_view, because the library resolves the binding class
    // from this layout id and the cast assumes that match.
    return (FeedbackDetailViewBinding)bind(component, view, R.layout.feedback_detail_view);
  }
}
