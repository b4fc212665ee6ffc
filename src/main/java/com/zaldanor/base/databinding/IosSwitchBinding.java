/*
 * Exposes the four views of the ios_switch layout (container, bg, startTv, endTv) as final fields
 * and offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.ios_switch, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views in the inflated
 * tree and hands them to the constructor, so this class never looks anything up itself.
 */
package com.zaldanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;

/**
 * Holds the id-carrying views of R.layout.ios_switch.
 */
public abstract class IosSwitchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView endTv;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is how many observed
   * fields the base class tracks; the subclass passes 0 because the layout observes nothing.
   */
  protected IosSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      View bg,
      TextView startTv,
      TextView endTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.bg = bg;
    this.startTv = startTv;
    this.endTv = endTv;
  }

  @NonNull
  public static IosSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and the caller adds the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IosSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IosSwitchBinding>inflateInternal(inflater, R.layout.ios_switch, root, attachToRoot, component);
  }

  @NonNull
  public static IosSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IosSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated tree gets no layout parameters from a
    // container.
    return ViewDataBinding.<IosSwitchBinding>inflateInternal(inflater, R.layout.ios_switch, null, false, component);
  }

  @NonNull
  public static IosSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IosSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from R.layout.ios_switch instead of inflating a new
    // one.
    return (IosSwitchBinding)bind(component, view, R.layout.ios_switch);
  }
}
