/*
 * Holds typed references to the views of the fragment_wallpaper_pager layout: four ImageViews, a
 * LinearLayout, a PageableRecyclerView and a TextView. Callers get an instance from an inflate
 * overload, which creates the view tree, or from bind, which wraps a tree already inflated from
 * that layout. Either way the data binding runtime picks the concrete subclass by layout id and
 * supplies the views through the protected constructor. No field is a nested binding, so unlike
 * the list and tab bindings nothing is registered with setContainedBinding.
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
import com.zaldanor.base.widget.PageableRecyclerView;

public abstract class FragmentWallpaperPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAction;

  /**
   * The list here is a PageableRecyclerView from the shared base widget package, not the plain
   * RecyclerView the list and tab layouts use.
   */
  @NonNull
  public final PageableRecyclerView rv;

  @NonNull
  public final TextView tvLikeCount;

  protected FragmentWallpaperPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDownload, ImageView ivLike, ImageView ivLock,
      ImageView ivShare, LinearLayout llAction, PageableRecyclerView rv, TextView tvLikeCount) {
    // Each field is final and assigned once, so it points at the same view for the binding's whole
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivLike = ivLike;
    this.ivLock = ivLock;
    this.ivShare = ivShare;
    this.llAction = llAction;
    this.rv = rv;
    this.tvLikeCount = tvLikeCount;
  }

  @NonNull
  public static FragmentWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on whatever default component has been set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the runtime unchanged and may be null.
    return ViewDataBinding.<FragmentWallpaperPagerBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root, and layout params the root declares
    // for a parent are not resolved.
    return ViewDataBinding.<FragmentWallpaperPagerBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_pager, null, false, component);
  }

  public static FragmentWallpaperPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects this binding type, so the view must have been inflated
    // from fragment_wallpaper_pager for the cast to hold.
    return (FragmentWallpaperPagerBinding)bind(component, view, R.layout.fragment_wallpaper_pager);
  }
}
