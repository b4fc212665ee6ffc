/*
 * Binding type for the view_show_more_bg layout. The layout has no id-bearing views, so this type
 * declares no fields and its constructor just forwards to ViewDataBinding. Callers get an instance
 * through inflate, which parses the layout, or through bind, which wraps a root that is already
 * inflated. Overloads without a component use DataBindingUtil's default.
 */
package com.zaldanor.android.picturexx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.R;

/**
 * Holds the id-carrying views of R.layout.view_show_more_bg.
 */
public abstract class ViewShowMoreBgBinding extends ViewDataBinding {

  /**
   * No view arguments follow _localFieldCount because no view in the layout has an id that data
   * binding tracks.
   */
  protected ViewShowMoreBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ViewShowMoreBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShowMoreBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShowMoreBgBinding>inflateInternal(inflater, R.layout.view_show_more_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShowMoreBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShowMoreBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShowMoreBgBinding>inflateInternal(inflater, R.layout.view_show_more_bg, null, false, component);
  }

  @NonNull
  public static ViewShowMoreBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShowMoreBgBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of view_show_more_bg for the cast to this type to hold.
    return (ViewShowMoreBgBinding)bind(component, view, R.layout.view_show_more_bg);
  }
}
