/*
 * Holds five views of the fragment_explore layout, including a MapView, and gives one inflate and
 * one bind entry point, both using DataBindingUtil's default component. inflate creates the tree
 * through ViewDataBinding.inflateInternal. bind wraps a view already inflated from that layout and
 * casts the result to this type.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

// Written by hand in the form of the generated bindings (no binding compiler runs here).
public abstract class FragmentExploreBinding extends ViewDataBinding {
  public final android.widget.ImageView ivAuth;

  public final android.widget.ImageView ivLocate;

  public final android.widget.ImageView ivRefresh;

  public final android.widget.LinearLayout llRefresh;

  public final com.google.android.gms.maps.MapView mapView;

  /**
   * The subclass must pass the views in this order; the three ImageViews share a type, so swapping
   * two of them would compile but wire the wrong view to a field.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAuth,
      android.widget.ImageView ivLocate,
      android.widget.ImageView ivRefresh,
      android.widget.LinearLayout llRefresh,
      com.google.android.gms.maps.MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuth = ivAuth;
    this.ivLocate = ivLocate;
    this.ivRefresh = ivRefresh;
    this.llRefresh = llRefresh;
    this.mapView = mapView;
  }

  public static FragmentExploreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExploreBinding bind(View view) {
    return (FragmentExploreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_explore);
  }
}
