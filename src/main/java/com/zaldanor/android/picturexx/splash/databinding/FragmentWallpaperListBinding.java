/*
 * Binds the fragment_wallpaper_list layout to typed view references: an included toolbar binding,
 * a RecyclerView and a SwipeRefreshLayout. Callers get an instance in one of two ways. An inflate
 * overload creates the view tree. A bind overload wraps a tree already inflated from that layout.
 * Both paths end in the data binding runtime, which picks the concrete subclass for this layout id
 * and passes the views to the protected constructor. The fields are final and set once, so they
 * point at the same views for the binding's whole life.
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

public abstract class FragmentWallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding naviBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  protected FragmentWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding naviBar, RecyclerView rv, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    // Registering the included toolbar binding as contained ties it to this binding, so the
    // subclass can forward invalidation, pending-binding checks and the lifecycle owner to it.
    setContainedBinding(this.naviBar);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on whatever default component has been set in DataBindingUtil, so callers of this
    // overload never choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperListBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root comes back detached, and layout params the
    // root declares for a parent are not resolved.
    return ViewDataBinding.<FragmentWallpaperListBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_list, null, false, component);
  }

  public static FragmentWallpaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id
    // passed here selects this type, so the view must come from fragment_wallpaper_list.
    return (FragmentWallpaperListBinding)bind(component, view, R.layout.fragment_wallpaper_list);
  }
}
