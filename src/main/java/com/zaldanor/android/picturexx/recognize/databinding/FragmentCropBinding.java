/*
 * Abstract holder for the seven views of the fragment_crop layout, exposed as public final fields
 * that a subclass supplies through the protected constructor. The static inflate overloads inflate
 * that layout with the default binding component and return the concrete binding typed as this
 * class. bind wraps a view tree that is already inflated, and callers then reach the views through
 * these fields.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the views of fragment_crop.
 */
public abstract class FragmentCropBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivCrop;

  @NonNull
  public final android.widget.ImageView ivGesture;

  /**
   * Typed as the app's own CropImageView, so its own methods can be called without a cast.
   */
  @NonNull
  public final com.zaldanor.android.picturexx.recognize.widget.CropImageView ivImage;

  @NonNull
  public final android.widget.LinearLayout llSnapTips;

  @NonNull
  public final android.widget.TextView tvAlbum;

  /**
   * Declared as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View vCover;

  /**
   * Stores each view as given. The subclass must pass them in this parameter order, since the
   * types alone do not tell the three ImageViews apart.
   */
  protected FragmentCropBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivCrop, android.widget.ImageView ivGesture, com.zaldanor.android.picturexx.recognize.widget.CropImageView ivImage, android.widget.LinearLayout llSnapTips, android.widget.TextView tvAlbum, android.view.View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCrop = ivCrop;
    this.ivGesture = ivGesture;
    this.ivImage = ivImage;
    this.llSnapTips = llSnapTips;
    this.tvAlbum = tvAlbum;
    this.vCover = vCover;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; otherwise parent only supplies
    // layout parameters for the root.
    return ViewDataBinding.<FragmentCropBinding>inflateInternal(inflater, R.layout.fragment_crop, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until it is placed in a
    // container.
    return ViewDataBinding.<FragmentCropBinding>inflateInternal(inflater, R.layout.fragment_crop, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCropBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an inflated fragment_crop layout.
    return (FragmentCropBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_crop);
  }
}
