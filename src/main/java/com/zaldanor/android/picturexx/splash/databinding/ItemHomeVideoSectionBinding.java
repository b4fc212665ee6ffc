/*
 * Binds the item_home_video_section layout and exposes its single LinearLayout,
 * llHomeVideoContainer, as a final field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() before forwarding. The class is abstract, so callers get
 * instances from these static factories rather than from the constructor.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemHomeVideoSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHomeVideoContainer;

  protected ItemHomeVideoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHomeVideoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The reference is assigned once here and never changes, so it stays valid for as long as the
    // binding is held.
    this.llHomeVideoContainer = llHomeVideoContainer;
  }

  @NonNull
  public static ItemHomeVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflater still uses root for layout parameters. With true, it
    // also adds the new view to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_video_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVideoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_video_section, null, false, component);
  }

  public static ItemHomeVideoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVideoSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeVideoSectionBinding)bind(component, view, R.layout.item_home_video_section);
  }
}
