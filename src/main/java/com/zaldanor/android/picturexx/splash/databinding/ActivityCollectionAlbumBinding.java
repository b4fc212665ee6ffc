/*
 * Exposes typed references to the views of the activity_collection_album layout and gives static
 * ways to create them. Each inflate variant ends in ViewDataBinding.inflateInternal with that
 * layout id, and each bind variant ends in ViewDataBinding.bind on an existing view. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the component
 * overloads. A concrete subclass supplies the view objects through the protected constructor,
 * which stores each one once in a final field.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.zaldanor.base.databinding.LayoutToolbarBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ActivityCollectionAlbumBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view, so its own views are reached through
   * this object.
   */
  @NonNull
  public final LayoutCollectionAlbumEmptyLayoutBinding icEmptyLayout;

  @NonNull
  public final LinearLayout llCollectionAlbumShare;

  @NonNull
  public final LinearLayout llRootContainer;

  /**
   * Included toolbar layout, also held as its binding object.
   */
  @NonNull
  public final LayoutToolbarBinding naviBar;

  @NonNull
  public final RecyclerView rvCollectionAlbum;

  /**
   * _localFieldCount goes to the base class, which uses it to size its tracking of observed local
   * fields; the subclass passes 2, one per included binding.
   */
  protected ActivityCollectionAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCollectionAlbumEmptyLayoutBinding icEmptyLayout, LinearLayout llCollectionAlbumShare, LinearLayout llRootContainer, LayoutToolbarBinding naviBar, RecyclerView rvCollectionAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icEmptyLayout = icEmptyLayout;
    this.llCollectionAlbumShare = llCollectionAlbumShare;
    this.llRootContainer = llRootContainer;
    this.naviBar = naviBar;
    this.rvCollectionAlbum = rvCollectionAlbum;
  }

  /**
   * Forwards with the default component; when attachToRoot is true the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityCollectionAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionAlbumBinding>inflateInternal(inflater, R.layout.activity_collection_album, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload.
   */
  @NonNull
  public static ActivityCollectionAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionAlbumBinding>inflateInternal(inflater, R.layout.activity_collection_album, null, false, component);
  }

  /**
   * Wraps an already inflated view; the layout id passed below ties the lookup to
   * activity_collection_album.
   */
  public static ActivityCollectionAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectionAlbumBinding)bind(component, view, R.layout.activity_collection_album);
  }
}
