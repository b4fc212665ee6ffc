/*
 * Binds the layout_collection_album_empty_layout layout and keeps its single ImageView,
 * ivAlbumAdd, in a final field. Four inflate overloads build the view tree from that layout id
 * through ViewDataBinding.inflateInternal. Two bind overloads wrap an already inflated tree
 * through ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so both routes end in
 * the same call.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class LayoutCollectionAlbumEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumAdd;

  protected LayoutCollectionAlbumEmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAlbumAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view reference is fixed here and has no setter, so a caller keeps using the same
    // ivAlbumAdd for as long as it holds this binding.
    this.ivAlbumAdd = ivAlbumAdd;
  }

  @NonNull
  public static LayoutCollectionAlbumEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollectionAlbumEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_collection_album_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollectionAlbumEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollectionAlbumEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root gets no parent layout parameters at inflation time;
    // they are applied only once the caller adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_collection_album_empty_layout, null, false, component);
  }

  public static LayoutCollectionAlbumEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollectionAlbumEmptyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCollectionAlbumEmptyLayoutBinding)bind(component, view, R.layout.layout_collection_album_empty_layout);
  }
}
