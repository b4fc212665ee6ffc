/*
 * Exposes the views of the feedback_home_view layout as typed fields for the androidx data binding
 * library. The inflate overloads create the layout, optionally under a parent, and the bind
 * overloads wrap a view that is already inflated. All of them pass R.layout.feedback_home_view so
 * the library builds the matching binding object. Calls that omit a component use
 * DataBindingUtil.getDefaultComponent(). The single field, pageOneItemGroup, is set once in the
 * constructor.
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

public abstract class FeedbackHomeViewBinding extends ViewDataBinding {
  /**
   * Final and non-null by contract, this field is supplied by the subclass from the views found
   * when the binding is created.
   */
  @NonNull
  public final LinearLayout pageOneItemGroup;

  protected FeedbackHomeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pageOneItemGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageOneItemGroup = pageOneItemGroup;
  }

  @NonNull
  public static FeedbackHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedbackHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and with false root only
    // supplies layout parameters.
    return ViewDataBinding.<FeedbackHomeViewBinding>inflateInternal(inflater, R.layout.feedback_home_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedbackHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackHomeViewBinding>inflateInternal(inflater, R.layout.feedback_home_view, null, false, component);
  }

  @NonNull
  public static FeedbackHomeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeedbackHomeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so the view must come from
    // feedback_home_view.
    return (FeedbackHomeViewBinding)bind(component, view, R.layout.feedback_home_view);
  }
}
