/*
 * Abstract holder for the fragment_distribution layout. It exposes a map view, a pageable list,
 * two image views, a ConstraintLayout and the binding of an included toolbar. A subclass passes
 * these through the protected constructor. The static inflate and bind methods create or wrap the
 * layout with the default binding component and return the concrete binding typed as this class.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the views of fragment_distribution.
 */
public abstract class FragmentDistributionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMapDirect;

  @NonNull
  public final android.widget.ImageView ivMapDirectPoint;

  @NonNull
  public final android.widget.ImageView ivMapType;

  /**
   * A Google Maps MapView, whose lifecycle calls such as onCreate and onResume must be forwarded
   * by its host. Nothing here forwards them.
   */
  @NonNull
  public final com.google.android.gms.maps.MapView mapView;

  /**
   * A nested binding for the included toolbar, not a view. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  /**
   * Typed as the app's own PageableRecyclerView, so its methods need no cast.
   */
  @NonNull
  public final com.zaldanor.base.widget.PageableRecyclerView rv;

  /**
   * The toolbar binding arrives as a parameter like the views, so the subclass must create it
   * before calling this constructor.
   */
  protected FragmentDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clMapDirect, android.widget.ImageView ivMapDirectPoint, android.widget.ImageView ivMapType, com.google.android.gms.maps.MapView mapView, com.zaldanor.base.databinding.LayoutToolbarBinding naviBar, com.zaldanor.base.widget.PageableRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMapDirect = clMapDirect;
    this.ivMapDirectPoint = ivMapDirectPoint;
    this.ivMapType = ivMapType;
    this.mapView = mapView;
    this.naviBar = naviBar;
    this.rv = rv;
  }

  @NonNull
  public static FragmentDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; otherwise parent only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDistributionBinding>inflateInternal(inflater, R.layout.fragment_distribution, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until it is placed in a
    // container.
    return ViewDataBinding.<FragmentDistributionBinding>inflateInternal(inflater, R.layout.fragment_distribution, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDistributionBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an inflated fragment_distribution layout.
    return (FragmentDistributionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_distribution);
  }
}
