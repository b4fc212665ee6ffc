/*
 * Gives typed access to the three id-carrying views of the item_popular_items_list layout and
 * offers static ways to get a binding for it. inflate builds a new view tree from the layout, and
 * bind wraps a tree that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component. Each path ends in ViewDataBinding's inflateInternal or bind
 * with this layout id, which return the concrete binding.
 */
package com.zaldanor.android.picturexx.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.search.R;

/**
 * Holds the id-carrying views of R.layout.item_popular_items_list.
 */
public abstract class ItemPopularItemsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPopularItemIcon;

  @NonNull
  public final android.widget.LinearLayout llPopularItemInfoContainer;

  @NonNull
  public final android.widget.TextView tvPopularItemName;

  /**
   * Subclasses pass in the views they found by id; the fields are final, so they stay fixed for
   * the life of the binding.
   */
  protected ItemPopularItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPopularItemIcon,
      android.widget.LinearLayout llPopularItemInfoContainer,
      android.widget.TextView tvPopularItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPopularItemIcon = ivPopularItemIcon;
    this.llPopularItemInfoContainer = llPopularItemInfoContainer;
    this.tvPopularItemName = tvPopularItemName;
  }

  @NonNull
  public static ItemPopularItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopularItemsListBinding>inflateInternal(inflater, R.layout.item_popular_items_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached and without layout parameters from
    // any parent.
    return ViewDataBinding.<ItemPopularItemsListBinding>inflateInternal(inflater, R.layout.item_popular_items_list, null, false, component);
  }

  @NonNull
  public static ItemPopularItemsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularItemsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_popular_items_list tree, and the result is
    // cast to this type.
    return (ItemPopularItemsListBinding)bind(component, view, R.layout.item_popular_items_list);
  }
}
