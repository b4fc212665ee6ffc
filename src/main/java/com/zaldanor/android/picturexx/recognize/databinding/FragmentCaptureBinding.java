/*
 * Declares typed references to the views of the fragment_capture layout, plus one bindable value,
 * hintResource, that supplies the tips text. The inflate and bind overloads get the default
 * component from DataBindingUtil and pass the fragment_capture layout to ViewDataBinding.
 * Subclasses supply the views through the protected constructor and implement the setter that
 * schedules a rebind.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;
import com.zaldanor.android.picturexx.recognize.widget.VerticalSeekBar;
import com.zaldanor.camera.CameraView;
import com.zaldanor.widget.GlTextView;

public abstract class FragmentCaptureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgWhite;

  @NonNull
  public final Button btnAllowAccess;

  @NonNull
  public final ConstraintLayout clCaptureTopContainer;

  @NonNull
  public final CameraView cv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivFocusSquare;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Button ivShot;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final GlTextView lightTipsTv;

  @NonNull
  public final LinearLayout llAccessContainer;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llSnapTips;

  @NonNull
  public final LinearLayout llZoomContainer;

  @NonNull
  public final VerticalSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final LinearLayout tvUnlock;

  @NonNull
  public final View vHeader;

  /**
   * Boxed so it can be null, and the implementation unboxes null to 0 before handing it to the
   * tips view. It is read through getHintResource and written by the implementation's
   * setHintResource.
   */
  @Bindable
  protected Integer mHintResource;

  /**
   * _localFieldCount counts the observable fields the subclass watches, and the implementation
   * passes 0. Views are stored in parameter order, so the implementation must pass them in exactly
   * this order.
   */
  protected FragmentCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgWhite, Button btnAllowAccess, ConstraintLayout clCaptureTopContainer,
      CameraView cv, ImageView ivClose, ImageView ivFlash, ImageView ivFocusSquare,
      ImageView ivImage, Button ivShot, ImageView ivZoomIn, ImageView ivZoomOut,
      GlTextView lightTipsTv, LinearLayout llAccessContainer, LinearLayout llAlbum,
      LinearLayout llSnapTips, LinearLayout llZoomContainer, VerticalSeekBar seekBar,
      AppCompatTextView tipsTv, LinearLayout tvUnlock, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgWhite = bgWhite;
    this.btnAllowAccess = btnAllowAccess;
    this.clCaptureTopContainer = clCaptureTopContainer;
    this.cv = cv;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivFocusSquare = ivFocusSquare;
    this.ivImage = ivImage;
    this.ivShot = ivShot;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.lightTipsTv = lightTipsTv;
    this.llAccessContainer = llAccessContainer;
    this.llAlbum = llAlbum;
    this.llSnapTips = llSnapTips;
    this.llZoomContainer = llZoomContainer;
    this.seekBar = seekBar;
    this.tipsTv = tipsTv;
    this.tvUnlock = tvUnlock;
    this.vHeader = vHeader;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers of BR.hintResource and
   * requests a rebind. The text therefore changes on the next binding pass, not during this call.
   */
  public abstract void setHintResource(@Nullable Integer hintResource);

  /**
   * Returns the stored value without starting a pass. It stays null until a hint is set.
   */
  @Nullable
  public Integer getHintResource() {
    return mHintResource;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent. Either way, parent can supply
    // its layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCaptureBinding>inflateInternal(inflater, R.layout.fragment_capture, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root stays detached and gets no parent-derived layout parameters.
    return ViewDataBinding.<FragmentCaptureBinding>inflateInternal(inflater, R.layout.fragment_capture, null, false, component);
  }

  public static FragmentCaptureBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_capture layout.
    return (FragmentCaptureBinding)bind(component, view, R.layout.fragment_capture);
  }
}
