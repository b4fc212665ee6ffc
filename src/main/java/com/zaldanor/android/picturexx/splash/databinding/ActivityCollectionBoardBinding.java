/*
 * Exposes the tab strip, the included toolbar binding and the pager of the
 * activity_collection_board layout, plus static factories for them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_collection_board, and every bind overload
 * ends in ViewDataBinding.bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass hands in the views through the protected
 * constructor.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.zaldanor.base.databinding.LayoutToolbarBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ActivityCollectionBoardBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout collectionBoardTabs;

  /**
   * Holds the binding of the included toolbar layout, not a bare view.
   */
  @NonNull
  public final LayoutToolbarBinding naviBar;

  @NonNull
  public final ViewPager vp;

  /**
   * The subclass passes a local field count of 1 for the single included binding it observes.
   */
  protected ActivityCollectionBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout collectionBoardTabs, LayoutToolbarBinding naviBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionBoardTabs = collectionBoardTabs;
    this.naviBar = naviBar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityCollectionBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionBoardBinding>inflateInternal(inflater, R.layout.activity_collection_board, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not added to any
   * parent.
   */
  @NonNull
  public static ActivityCollectionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionBoardBinding>inflateInternal(inflater, R.layout.activity_collection_board, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static ActivityCollectionBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectionBoardBinding)bind(component, view, R.layout.activity_collection_board);
  }
}
