/*
 * Types the fragment_common_web layout and exposes its toolbar and container as fields. The
 * overloads without a component pass DataBindingUtil's default component on to the versions that
 * take one, and those inflate R.layout.fragment_common_web through inflateInternal. The bind
 * methods wrap a view tree that is already inflated instead of inflating a new one.
 * FragmentCommonWebBindingImpl builds the concrete object.
 */
package com.zaldanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;

/**
 * Holds the id-carrying views of R.layout.fragment_common_web.
 */
public abstract class FragmentCommonWebBinding extends ViewDataBinding {
  /**
   * The Toolbar whose id is ntb, set once in the constructor.
   */
  @NonNull
  public final Toolbar ntb;

  /**
   * The LinearLayout whose id is ll_container, set once in the constructor.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * The views arrive in the order the subclass reads them from its bindings array: ntb from slot
   * 1, then llContainer from slot 2.
   */
  protected FragmentCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar ntb,
      LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ntb = ntb;
    this.llContainer = llContainer;
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonWebBinding>inflateInternal(inflater, R.layout.fragment_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the XML's layout params unapplied until a parent adds
    // the view.
    return ViewDataBinding.<FragmentCommonWebBinding>inflateInternal(inflater, R.layout.fragment_common_web, null, false, component);
  }

  @NonNull
  public static FragmentCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated fragment_common_web layout.
    return (FragmentCommonWebBinding)bind(component, view, R.layout.fragment_common_web);
  }
}
