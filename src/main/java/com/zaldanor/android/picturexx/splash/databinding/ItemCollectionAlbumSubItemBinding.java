/*
 * Holds the views of the item_collection_album_sub_item layout: an image, a LinearLayout and three
 * TextViews. Factories either inflate the layout or bind an existing view. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 * Those forms call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_collection_album_sub_item.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemCollectionAlbumSubItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumItemImg;

  @NonNull
  public final LinearLayout llAlbumItemRoot;

  @NonNull
  public final TextView tvAlbumItemFormula;

  @NonNull
  public final TextView tvAlbumItemName;

  @NonNull
  public final TextView tvAlbumItemNote;

  protected ItemCollectionAlbumSubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAlbumItemImg, LinearLayout llAlbumItemRoot,
      TextView tvAlbumItemFormula, TextView tvAlbumItemName, TextView tvAlbumItemNote) {
    // The constructor's parameters follow the order of the fields, so a subclass must pass its
    // views in the same order: image, LinearLayout, then the formula, name and note TextViews.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumItemImg = ivAlbumItemImg;
    this.llAlbumItemRoot = llAlbumItemRoot;
    this.tvAlbumItemFormula = tvAlbumItemFormula;
    this.tvAlbumItemName = tvAlbumItemName;
    this.tvAlbumItemNote = tvAlbumItemNote;
  }

  @NonNull
  public static ItemCollectionAlbumSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This three-argument form requires a parent. LayoutInflater uses that parent for layout
    // params, and attaches the view to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionAlbumSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it is passed unchanged to inflateInternal, which inflates
    // R.layout.item_collection_album_sub_item.
    return ViewDataBinding.<ItemCollectionAlbumSubItemBinding>inflateInternal(inflater, R.layout.item_collection_album_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionAlbumSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionAlbumSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false inflates a detached view that has no parent layout params.
    // This suits callers that add the view themselves.
    return ViewDataBinding.<ItemCollectionAlbumSubItemBinding>inflateInternal(inflater, R.layout.item_collection_album_sub_item, null, false, component);
  }

  public static ItemCollectionAlbumSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionAlbumSubItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from item_collection_album_sub_item, since bind is called
    // with that layout id.
    return (ItemCollectionAlbumSubItemBinding)bind(component, view, R.layout.item_collection_album_sub_item);
  }
}
