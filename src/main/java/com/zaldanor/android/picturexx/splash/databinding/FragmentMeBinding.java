/*
 * Declares the binding for the profile layout, exposing an app bar, a tabbed ViewPager, several
 * toolbar icons and an avatar include as final fields filled once by the constructor. The static
 * overloads either inflate R.layout.fragment_me or bind an existing view to it. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated counterpart.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaldanor.android.picturexx.splash.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMeBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ConstraintLayout clMeBuyNow;

  public final ConstraintLayout clMeTop;

  /**
   * Nested binding for the included avatar layout rather than a plain view, so its own views are
   * reached through it.
   */
  public final ItemAvatarLayoutBinding icMeAvatar;

  public final ImageView ivMeSettings;

  public final ImageView ivMeShare;

  public final ImageView ivMeSort;

  public final ImageView ivMeVipSupport;

  public final LinearLayout llNicknameContainer;

  public final TabLayout meTabs;

  public final ViewPager meVp;

  public final TextView tvMeNickname;

  public final TextView tvMeSearch;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The concrete
   * subclass passes 1, for the avatar include.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clMeBuyNow, ConstraintLayout clMeTop,
      ItemAvatarLayoutBinding icMeAvatar, ImageView ivMeSettings, ImageView ivMeShare,
      ImageView ivMeSort, ImageView ivMeVipSupport, LinearLayout llNicknameContainer,
      TabLayout meTabs, ViewPager meVp, TextView tvMeNickname, TextView tvMeSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clMeBuyNow = clMeBuyNow;
    this.clMeTop = clMeTop;
    this.icMeAvatar = icMeAvatar;
    this.ivMeSettings = ivMeSettings;
    this.ivMeShare = ivMeShare;
    this.ivMeSort = ivMeSort;
    this.ivMeVipSupport = ivMeVipSupport;
    this.llNicknameContainer = llNicknameContainer;
    this.meTabs = meTabs;
    this.meVp = meVp;
    this.tvMeNickname = tvMeNickname;
    this.tvMeSearch = tvMeSearch;
  }

  /**
   * Delegates with the default component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  public static FragmentMeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the root view to a
   * hierarchy.
   */
  @Deprecated
  public static FragmentMeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view by casting the base result for R.layout.fragment_me.
   */
  @Deprecated
  public static FragmentMeBinding bind(View view, Object component) {
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
