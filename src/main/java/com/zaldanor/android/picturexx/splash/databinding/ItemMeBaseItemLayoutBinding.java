/*
 * Binds the item_me_base_item_layout layout and hands callers three of its views: a LinearLayout
 * header container, a RecyclerView and a SwipeRefreshLayout. Because the class is abstract,
 * instances come only from the static factories. inflate builds a new view tree from the layout
 * id, while bind wraps a tree that already exists. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemMeBaseItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeaderContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  protected ItemMeBaseItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeaderContainer, RecyclerView rv, SwipeRefreshLayout srl) {
    // Java requires the superclass call to come first, and _localFieldCount is passed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeaderContainer = llHeaderContainer;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static ItemMeBaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeBaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_me_base_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeBaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeBaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and carries no
    // parent layout parameters, so the caller chooses where to add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_me_base_item_layout, null, false, component);
  }

  public static ItemMeBaseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeBaseItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_me_base_item_layout, so the binding found
    // for that layout id is of this type.
    return (ItemMeBaseItemLayoutBinding)bind(component, view, R.layout.item_me_base_item_layout);
  }
}
