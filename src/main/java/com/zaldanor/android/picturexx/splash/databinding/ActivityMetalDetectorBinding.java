/*
 * Binds the activity_metal_detector layout, exposing a MetalMeterView, the binding of an included
 * toolbar layout and a TextView. The inflate overloads create the tree and bind wraps an existing
 * one. Overloads without a component fill in DataBindingUtil.getDefaultComponent() before reaching
 * ViewDataBinding with R.layout.activity_metal_detector. ActivityMetalDetectorBindingImpl supplies
 * the concrete instance and keeps naviBar in step with the outer binding.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;
import com.zaldanor.android.picturexx.splash.widget.MetalMeterView;
import com.zaldanor.base.databinding.LayoutToolbarBinding;

public abstract class ActivityMetalDetectorBinding extends ViewDataBinding {
  @NonNull
  public final MetalMeterView meterView;

  /**
   * naviBar is a nested binding rather than a view, so the toolbar's own views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutToolbarBinding naviBar;

  @NonNull
  public final TextView tvIndicatorNumber;

  /**
   * The three views arrive already cast from the mapped binding slots, and they are stored in the
   * order the subclass passes them.
   */
  protected ActivityMetalDetectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MetalMeterView meterView, LayoutToolbarBinding naviBar, TextView tvIndicatorNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meterView = meterView;
    this.naviBar = naviBar;
    this.tvIndicatorNumber = tvIndicatorNumber;
  }

  @NonNull
  public static ActivityMetalDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityMetalDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_metal_detector through DataBindingUtil and
    // returns it typed as this class.
    return ViewDataBinding.<ActivityMetalDetectorBinding>inflateInternal(inflater, R.layout.activity_metal_detector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMetalDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityMetalDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree.
    return ViewDataBinding.<ActivityMetalDetectorBinding>inflateInternal(inflater, R.layout.activity_metal_detector, null, false, component);
  }

  public static ActivityMetalDetectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ActivityMetalDetectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_metal_detector.
    return (ActivityMetalDetectorBinding)bind(component, view, R.layout.activity_metal_detector);
  }
}
