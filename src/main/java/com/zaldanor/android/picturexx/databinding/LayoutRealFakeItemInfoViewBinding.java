/*
 * Typed access to the layout_real_fake_item_info_view layout, which holds a RecyclerView and a
 * TextView. The static inflate methods and bind(View) fill in DataBindingUtil's default component
 * and end in ViewDataBinding, which picks the concrete binding for this layout id. The deprecated
 * overloads let a caller pass its own component.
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
 * Holds the id-carrying views of R.layout.layout_real_fake_item_info_view.
 */
public abstract class LayoutRealFakeItemInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRealFakeInfo;

  @NonNull
  public final android.widget.TextView tvRealFakeInfo;

  /**
   * Called from the generated subclass with views already found by id. _localFieldCount is how
   * many observable fields the subclass watches.
   */
  protected LayoutRealFakeItemInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvRealFakeInfo,
      android.widget.TextView tvRealFakeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRealFakeInfo = rvRealFakeInfo;
    this.tvRealFakeInfo = tvRealFakeInfo;
  }

  @NonNull
  public static LayoutRealFakeItemInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRealFakeItemInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated tree is added to root.
    return ViewDataBinding.<LayoutRealFakeItemInfoViewBinding>inflateInternal(inflater, R.layout.layout_real_fake_item_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRealFakeItemInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRealFakeItemInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add binding.getRoot() to a view group itself.
    return ViewDataBinding.<LayoutRealFakeItemInfoViewBinding>inflateInternal(inflater, R.layout.layout_real_fake_item_info_view, null, false, component);
  }

  @NonNull
  public static LayoutRealFakeItemInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRealFakeItemInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (LayoutRealFakeItemInfoViewBinding)bind(component, view, R.layout.layout_real_fake_item_info_view);
  }
}
