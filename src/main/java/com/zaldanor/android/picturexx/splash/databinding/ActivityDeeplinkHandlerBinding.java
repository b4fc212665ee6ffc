/*
 * Gives typed access to the views of the activity_deeplink_handler layout, exposing its
 * ConstraintLayout as clSplashContainer. A caller either inflates the layout with one of the
 * static inflate overloads or wraps a view that is already inflated with bind. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the matching variant
 * that takes one, and that variant hands this layout's id to ViewDataBinding.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * Abstract: the data binding library builds the concrete instance when it maps the layout, and
 * this constructor only stores the view it is given.
 */
public abstract class ActivityDeeplinkHandlerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSplashContainer;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as its number of observed fields.
   */
  protected ActivityDeeplinkHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSplashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSplashContainer = clSplashContainer;
  }

  @NonNull
  public static ActivityDeeplinkHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters and the inflated view is not
    // added to it. If it is true, the view is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityDeeplinkHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_deeplink_handler through DataBindingUtil. The
    // type argument relies on that layout id mapping to this binding class.
    return ViewDataBinding.<ActivityDeeplinkHandlerBinding>inflateInternal(inflater, R.layout.activity_deeplink_handler, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeeplinkHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityDeeplinkHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<ActivityDeeplinkHandlerBinding>inflateInternal(inflater, R.layout.activity_deeplink_handler, null, false, component);
  }

  public static ActivityDeeplinkHandlerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ActivityDeeplinkHandlerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for view under this layout id. The cast
    // assumes that view came from activity_deeplink_handler.
    return (ActivityDeeplinkHandlerBinding)bind(component, view, R.layout.activity_deeplink_handler);
  }
}
