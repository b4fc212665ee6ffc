/*
 * Gives typed access to the search-name list item's icon ImageView and name TextView. Instances
 * are created by inflating R.layout.item_search_name or by binding a view already inflated from
 * it. The four inflate overloads converge on ViewDataBinding.inflateInternal and the two bind
 * overloads on ViewDataBinding.bind; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the id-carrying views of R.layout.item_search_name.
 */
public abstract class ItemSearchNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  /**
   * This view shows text only as set by the caller; no expression fills it here.
   */
  @NonNull
  public final android.widget.TextView name;

  /**
   * Stores the two views a subclass found, and _localFieldCount goes on to ViewDataBinding.
   */
  protected ItemSearchNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static ItemSearchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchNameBinding>inflateInternal(inflater, R.layout.item_search_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not yet in any container.
    return ViewDataBinding.<ItemSearchNameBinding>inflateInternal(inflater, R.layout.item_search_name, null, false, component);
  }

  @NonNull
  public static ItemSearchNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchNameBinding)bind(component, view, R.layout.item_search_name);
  }
}
