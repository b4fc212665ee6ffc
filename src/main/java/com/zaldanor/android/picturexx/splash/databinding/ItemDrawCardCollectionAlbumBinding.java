/*
 * Holds the views of the item_draw_card_collection_album layout: an ImageView and three TextViews,
 * one each for formula, name and note. Callers get an instance by inflating the layout or by
 * binding a view already inflated from it. Each no-component overload forwards with
 * DataBindingUtil.getDefaultComponent(). The component-taking forms call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_draw_card_collection_album.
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

public abstract class ItemDrawCardCollectionAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAlbumItemFormula;

  @NonNull
  public final TextView tvAlbumItemName;

  @NonNull
  public final TextView tvAlbumItemNote;

  protected ItemDrawCardCollectionAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvAlbumItemFormula,
      TextView tvAlbumItemName, TextView tvAlbumItemNote) {
    // The fields are final and set only here. A subclass must pass its views in the parameter
    // order: image, formula, name, note.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvAlbumItemFormula = tvAlbumItemFormula;
    this.tvAlbumItemName = tvAlbumItemName;
    this.tvAlbumItemNote = tvAlbumItemNote;
  }

  @NonNull
  public static ItemDrawCardCollectionAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This overload requires a parent. It is used for layout params and, when attachToRoot is
    // true, as the parent the view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrawCardCollectionAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed unchanged to inflateInternal.
    return ViewDataBinding.<ItemDrawCardCollectionAlbumBinding>inflateInternal(inflater, R.layout.item_draw_card_collection_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawCardCollectionAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrawCardCollectionAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout params from one.
    return ViewDataBinding.<ItemDrawCardCollectionAlbumBinding>inflateInternal(inflater, R.layout.item_draw_card_collection_album, null, false, component);
  }

  public static ItemDrawCardCollectionAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawCardCollectionAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must belong to item_draw_card_collection_album, since bind is called with
    // that layout id and the result is cast to this type.
    return (ItemDrawCardCollectionAlbumBinding)bind(component, view, R.layout.item_draw_card_collection_album);
  }
}
