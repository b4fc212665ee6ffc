/*
 * Gives typed inflate and bind entry points for the web browser layout, but exposes no view fields
 * because the binding keeps no view by id. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_web_browser, and each bind overload ends in
 * ViewDataBinding.bind with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass holds the root FrameLayout
 * privately.
 */
package com.zaldanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;

/**
 * Holds the id-carrying views of R.layout.layout_web_browser.
 */
public abstract class LayoutWebBrowserBinding extends ViewDataBinding {
  /**
   * Passes only the component, the root and the observed-field count, which the subclass sets to
   * 0.
   */
  protected LayoutWebBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWebBrowserBinding>inflateInternal(inflater, R.layout.layout_web_browser, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWebBrowserBinding>inflateInternal(inflater, R.layout.layout_web_browser, null, false, component);
  }

  @NonNull
  public static LayoutWebBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutWebBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.layout_web_browser rather than inflating again.
    return (LayoutWebBrowserBinding)bind(component, view, R.layout.layout_web_browser);
  }
}
