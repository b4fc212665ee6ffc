/*
 * Holds the views of the item_collection_board_item layout: a CardView, two ImageViews and a
 * TextView. Static factories either inflate that layout or attach to a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the form that takes one. Those forms call ViewDataBinding with
 * R.layout.item_collection_board_item.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemCollectionBoardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView collectionBoardItemCard;

  @NonNull
  public final ImageView ivBoardItemImg;

  /**
   * ivBoardItemName is declared as a TextView, so it takes text calls, not image calls.
   */
  @NonNull
  public final TextView ivBoardItemName;

  @NonNull
  public final ImageView ivCollectionBoardItemStar;

  protected ItemCollectionBoardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView collectionBoardItemCard, ImageView ivBoardItemImg,
      TextView ivBoardItemName, ImageView ivCollectionBoardItemStar) {
    // The views are set once, in the order of the parameters. The local field count is passed to
    // ViewDataBinding to size its observed slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionBoardItemCard = collectionBoardItemCard;
    this.ivBoardItemImg = ivBoardItemImg;
    this.ivBoardItemName = ivBoardItemName;
    this.ivCollectionBoardItemStar = ivCollectionBoardItemStar;
  }

  @NonNull
  public static ItemCollectionBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The parent is required here. It supplies layout params, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed unchanged to inflateInternal, together with
    // R.layout.item_collection_board_item and the caller's root and attach choice.
    return ViewDataBinding.<ItemCollectionBoardItemBinding>inflateInternal(inflater, R.layout.item_collection_board_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view, for callers such as adapters that place it
    // themselves.
    return ViewDataBinding.<ItemCollectionBoardItemBinding>inflateInternal(inflater, R.layout.item_collection_board_item, null, false, component);
  }

  public static ItemCollectionBoardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionBoardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind uses the item_collection_board_item layout id, so the cast expects a view from that
    // layout.
    return (ItemCollectionBoardItemBinding)bind(component, view, R.layout.item_collection_board_item);
  }
}
