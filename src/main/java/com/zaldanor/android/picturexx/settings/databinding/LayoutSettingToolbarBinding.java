/*
 * Gives typed access to the single Toolbar of R.layout.layout_setting_toolbar. The inflate
 * overloads build that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a tree already built. Where no component is given, DataBindingUtil.getDefaultComponent() is
 * used. LayoutSettingToolbarBindingImpl sets the toolbar field through the protected constructor.
 */
package com.zaldanor.android.picturexx.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.settings.R;

/**
 * Holds the id-carrying views of R.layout.layout_setting_toolbar.
 */
public abstract class LayoutSettingToolbarBinding extends ViewDataBinding {
  /**
   * The layout's only view with an id; in LayoutSettingToolbarBindingImpl it is also the root.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * LayoutSettingToolbarBindingImpl passes 0 for _localFieldCount, since nothing is observed.
   */
  protected LayoutSettingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false the tree stays detached, and root only lends layout parameters.
   */
  @NonNull
  public static LayoutSettingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingToolbarBinding>inflateInternal(inflater, R.layout.layout_setting_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static LayoutSettingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingToolbarBinding>inflateInternal(inflater, R.layout.layout_setting_toolbar, null, false, component);
  }

  /**
   * Wraps an existing tree of this layout; no views are inflated.
   */
  @NonNull
  public static LayoutSettingToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSettingToolbarBinding)bind(component, view, R.layout.layout_setting_toolbar);
  }
}
