/*
 * Holds the single AppFlowLayout of the item_home_popular_section layout. Static factories either
 * inflate that layout or bind a view already inflated from it. The no-component overloads supply
 * DataBindingUtil.getDefaultComponent(). The component-taking forms call ViewDataBinding with
 * R.layout.item_home_popular_section.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.cmsui.widget.AppFlowLayout;
import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemHomePopularSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppFlowLayout aflPlants;

  protected ItemHomePopularSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppFlowLayout aflPlants) {
    // The local field count is passed on to size ViewDataBinding's observed slots. The flow layout
    // is then stored once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.aflPlants = aflPlants;
  }

  @NonNull
  public static ItemHomePopularSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root must not be null in this overload. It supplies layout params, and the view is attached
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePopularSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and goes to inflateInternal unchanged.
    return ViewDataBinding.<ItemHomePopularSectionBinding>inflateInternal(inflater, R.layout.item_home_popular_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePopularSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePopularSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is detached and left for the caller to place.
    return ViewDataBinding.<ItemHomePopularSectionBinding>inflateInternal(inflater, R.layout.item_home_popular_section, null, false, component);
  }

  public static ItemHomePopularSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePopularSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is called with item_home_popular_section's layout id, so the cast expects a view from
    // that layout.
    return (ItemHomePopularSectionBinding)bind(component, view, R.layout.item_home_popular_section);
  }
}
