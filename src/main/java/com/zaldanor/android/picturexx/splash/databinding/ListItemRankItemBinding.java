/*
 * Binds the list_item_rank_item layout to typed fields: three TextViews, two ImageViews and
 * icAvatar, a nested LayoutVipPortraitBinding for an included layout. Callers get an instance from
 * an inflate overload or from bind over an existing tree, and the runtime fills the final fields
 * once through the protected constructor. The nested binding is registered as contained, which is
 * what lets the implementation class cascade invalidation, pending checks and the lifecycle owner
 * into it.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ListItemRankItemBinding extends ViewDataBinding {
  @NonNull
  public final LayoutVipPortraitBinding icAvatar;

  @NonNull
  public final ImageView ivGoldenLeaf;

  @NonNull
  public final ImageView ivOrderIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvUsername;

  protected ListItemRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutVipPortraitBinding icAvatar, ImageView ivGoldenLeaf, ImageView ivOrderIcon,
      TextView tvDesc, TextView tvOrder, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    // Registering icAvatar as contained links it to this binding for the forwarding done by the
    // subclass.
    setContainedBinding(this.icAvatar);
    this.ivGoldenLeaf = ivGoldenLeaf;
    this.ivOrderIcon = ivOrderIcon;
    this.tvDesc = tvDesc;
    this.tvOrder = tvOrder;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to the runtime unchanged and may be null.
    return ViewDataBinding.<ListItemRankItemBinding>inflateInternal(inflater, R.layout.list_item_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root, and its parent layout params are
    // not resolved.
    return ViewDataBinding.<ListItemRankItemBinding>inflateInternal(inflater, R.layout.list_item_rank_item, null, false, component);
  }

  public static ListItemRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the view must come
    // from list_item_rank_item, since the layout id picks the type.
    return (ListItemRankItemBinding)bind(component, view, R.layout.list_item_rank_item);
  }
}
