/*
 * Gives typed access to item_cluster_map_item_layout, which exposes no views as fields. Two
 * inflate overloads create a new view tree, and a bind method wraps a tree that is already
 * inflated. All three use the default binding component from DataBindingUtil.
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
 * Holds the views of item_cluster_map_item_layout.
 */
public abstract class ItemClusterMapItemLayoutBinding extends ViewDataBinding {

  /**
   * Takes no view arguments because this binding exposes no view fields.
   */
  protected ItemClusterMapItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ItemClusterMapItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemClusterMapItemLayoutBinding>inflateInternal(inflater, R.layout.item_cluster_map_item_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClusterMapItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with a null parent and no attaching.
    return ViewDataBinding.<ItemClusterMapItemLayoutBinding>inflateInternal(inflater, R.layout.item_cluster_map_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClusterMapItemLayoutBinding bind(@NonNull View view) {
    return (ItemClusterMapItemLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cluster_map_item_layout);
  }
}
