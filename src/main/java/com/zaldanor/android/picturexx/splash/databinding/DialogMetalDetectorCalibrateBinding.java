/*
 * Wraps the dialog_metal_detector_calibrate layout so its one TextView is reachable as tvGotIt.
 * The static inflate overloads build the tree, and bind adopts a tree already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * variants that take one, and those reach ViewDataBinding with
 * R.layout.dialog_metal_detector_calibrate.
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

/**
 * A concrete subclass made by the data binding library creates the instance, and this class only
 * stores its single view.
 */
public abstract class DialogMetalDetectorCalibrateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGotIt;

  /**
   * _localFieldCount is forwarded unchanged and sets how many observed fields ViewDataBinding
   * tracks.
   */
  protected DialogMetalDetectorCalibrateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGotIt = tvGotIt;
  }

  @NonNull
  public static DialogMetalDetectorCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static DialogMetalDetectorCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets the inflated binding for this layout id return as this class.
    return ViewDataBinding.<DialogMetalDetectorCalibrateBinding>inflateInternal(inflater, R.layout.dialog_metal_detector_calibrate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMetalDetectorCalibrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static DialogMetalDetectorCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and false returns a detached tree.
    return ViewDataBinding.<DialogMetalDetectorCalibrateBinding>inflateInternal(inflater, R.layout.dialog_metal_detector_calibrate, null, false, component);
  }

  public static DialogMetalDetectorCalibrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static DialogMetalDetectorCalibrateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for view under this layout id. A view
    // from any other layout fails the cast.
    return (DialogMetalDetectorCalibrateBinding)bind(component, view, R.layout.dialog_metal_detector_calibrate);
  }
}
