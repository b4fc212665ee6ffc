/*
 * Holds typed handles for the leaderboard layout's app bar, two text views and view pager, and the
 * static entry points that build them. inflate without a component passes DataBindingUtil's
 * default one to the deprecated overload, which gives the layout id to inflateInternal. bind
 * likewise forwards and casts the result. The protected constructor sets the fields once, called
 * from the concrete subclass with views it has found.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * Typed access to fragment_leaderboard: the toolbar bar, the two ranking tabs and their pager.
 */
public abstract class FragmentLeaderboardBinding extends ViewDataBinding {
  /**
   * Held as an AppBarLayout view here, not as a binding object.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout naviBar;

  @NonNull
  public final android.widget.TextView tvIdentifiers;

  @NonNull
  public final android.widget.TextView tvObservers;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  protected FragmentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout naviBar, android.widget.TextView tvIdentifiers, android.widget.TextView tvObservers, androidx.viewpager.widget.ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tvIdentifiers = tvIdentifiers;
    this.tvObservers = tvObservers;
    this.vp = vp;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type is inferred from the return type, so no explicit type argument is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leaderboard, root, attachToRoot, component);
  }

  public static FragmentLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_leaderboard.
    return (FragmentLeaderboardBinding)bind(component, view, R.layout.fragment_leaderboard);
  }
}
