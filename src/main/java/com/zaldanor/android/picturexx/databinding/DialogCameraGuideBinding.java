/*
 * Exposes the close icon, capture guide container and got-it text of the camera guide dialog
 * layout, plus the static factories for its binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_camera_guide. bind obtains the binding for
 * a view already inflated from it.
 */
package com.zaldanor.android.picturexx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.R;

/**
 * Holds the id-carrying views of R.layout.dialog_camera_guide.
 */
public abstract class DialogCameraGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.FrameLayout flCaptureGuideContainer;

  @NonNull
  public final android.widget.TextView gotIt;

  /**
   * Arguments come in the order close, container, got-it, which is not the order of their ids in
   * the concrete binding, since that class maps them by slot.
   */
  protected DialogCameraGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      android.widget.FrameLayout flCaptureGuideContainer,
      android.widget.TextView gotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.flCaptureGuideContainer = flCaptureGuideContainer;
    this.gotIt = gotIt;
  }

  @NonNull
  public static DialogCameraGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and leaves parent and attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCameraGuideBinding>inflateInternal(inflater, R.layout.dialog_camera_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCameraGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller decides where getRoot() goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCameraGuideBinding>inflateInternal(inflater, R.layout.dialog_camera_guide, null, false, component);
  }

  @NonNull
  public static DialogCameraGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCameraGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from dialog_camera_guide, as the cast relies on the runtime's
    // lookup for that layout id.
    return (DialogCameraGuideBinding)bind(component, view, R.layout.dialog_camera_guide);
  }
}
