/*
 * An abstract data-binding holder for widget_loading_anim_view_layout, exposing its two image
 * views as final fields. The inflate overloads build the binding through
 * ViewDataBinding.inflateInternal with the default binding component, and bind wraps a view that
 * was already inflated from this layout. WidgetLoadingAnimViewLayoutBindingImpl finds the views
 * and passes them to the protected constructor.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the views of widget_loading_anim_view_layout.
 */
public abstract class WidgetLoadingAnimViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLoading;

  @NonNull
  public final android.widget.ImageView ivLoadingDone;

  /**
   * Both image views are stored as given, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected WidgetLoadingAnimViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLoading, android.widget.ImageView ivLoadingDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.ivLoadingDone = ivLoadingDone;
  }

  @NonNull
  public static WidgetLoadingAnimViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<WidgetLoadingAnimViewLayoutBinding>inflateInternal(inflater, R.layout.widget_loading_anim_view_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetLoadingAnimViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's XML layout params are not applied, so whoever adds the
    // view must supply params.
    return ViewDataBinding.<WidgetLoadingAnimViewLayoutBinding>inflateInternal(inflater, R.layout.widget_loading_anim_view_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetLoadingAnimViewLayoutBinding bind(@NonNull View view) {
    // The layout id lets the base bind check the view's layout before the result is cast to this
    // type.
    return (WidgetLoadingAnimViewLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_loading_anim_view_layout);
  }
}
