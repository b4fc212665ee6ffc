/*
 * Binds the fragment_wallpaper_tab layout to an included toolbar binding, a RecyclerView and a
 * SwipeRefreshLayout. It has the same shape as the list binding, but the toolbar field is called
 * navBar and the layout id differs. Callers get an instance from inflate, which creates the views,
 * or from bind, which wraps an existing tree from this layout. The runtime fills the final fields
 * once through the protected constructor.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldanor.android.picturexx.splash.R;
import com.zaldanor.base.databinding.LayoutToolbarBinding;

public abstract class FragmentWallpaperTabBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding navBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  protected FragmentWallpaperTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding navBar, RecyclerView rv, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    // Marks the toolbar binding as contained so the subclass can pass invalidation, pending checks
    // and the lifecycle owner down to it.
    setContainedBinding(this.navBar);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentWallpaperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component currently set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperTabBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root detached, and layout params meant for a
    // parent are not resolved.
    return ViewDataBinding.<FragmentWallpaperTabBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_tab, null, false, component);
  }

  public static FragmentWallpaperTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the view must come
    // from fragment_wallpaper_tab, since the layout id picks the type.
    return (FragmentWallpaperTabBinding)bind(component, view, R.layout.fragment_wallpaper_tab);
  }
}
