/*
 * Binds the item_me_collection_rv_header layout and exposes its two LinearLayouts,
 * llMeCollectionAlbum and llMeCollectionBoard, as final fields set in the constructor. inflate
 * turns the layout id into a fresh view tree through ViewDataBinding.inflateInternal. bind
 * attaches a binding to an existing tree through ViewDataBinding.bind. Overloads without a
 * component delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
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

import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemMeCollectionRvHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMeCollectionAlbum;

  @NonNull
  public final LinearLayout llMeCollectionBoard;

  protected ItemMeCollectionRvHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMeCollectionAlbum, LinearLayout llMeCollectionBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMeCollectionAlbum = llMeCollectionAlbum;
    this.llMeCollectionBoard = llMeCollectionBoard;
  }

  @NonNull
  public static ItemMeCollectionRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root; with false, root is only
    // used for layout parameters. Either way the method returns the binding rather than the view,
    // and the view is reached through getRoot().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeCollectionRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_me_collection_rv_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeCollectionRvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeCollectionRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_me_collection_rv_header, null, false, component);
  }

  public static ItemMeCollectionRvHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeCollectionRvHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views laid out from item_me_collection_rv_header fit this cast, because the layout id
    // tells ViewDataBinding.bind which binding to build.
    return (ItemMeCollectionRvHeaderBinding)bind(component, view, R.layout.item_me_collection_rv_header);
  }
}
