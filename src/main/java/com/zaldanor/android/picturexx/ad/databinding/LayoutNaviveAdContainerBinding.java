/*
 * Holds the views of the native ad container layout as public final fields, set once by a concrete
 * binding's constructor from views it has already found in the inflated tree.
 */
package com.zaldanor.android.picturexx.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNaviveAdContainerBinding extends ViewDataBinding {
  /**
   * Each field is filled by a cast in the subclass, so a view of another type fails there with a
   * ClassCastException before this constructor body runs.
   */
  @NonNull
  public final TextView btnNativeAdNoThanks;

  @NonNull
  public final TextView btnNativeAdRemoveAds;

  @NonNull
  public final ConstraintLayout clNativeAdFeedback;

  @NonNull
  public final CardView clRootContainer;

  @NonNull
  public final FrameLayout flNativeAdContainer;

  @NonNull
  public final ImageView ivNativeAdClose;

  /**
   * Typed only as View, so it offers no widget methods without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvNativeAdDesc;

  protected LayoutNaviveAdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNativeAdNoThanks, TextView btnNativeAdRemoveAds, ConstraintLayout clNativeAdFeedback,
      CardView clRootContainer, FrameLayout flNativeAdContainer, ImageView ivNativeAdClose,
      View separator, TextView tvNativeAdDesc) {
    // _localFieldCount goes to ViewDataBinding unchanged; LayoutNaviveAdContainerBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNativeAdNoThanks = btnNativeAdNoThanks;
    this.btnNativeAdRemoveAds = btnNativeAdRemoveAds;
    this.clNativeAdFeedback = clNativeAdFeedback;
    this.clRootContainer = clRootContainer;
    this.flNativeAdContainer = flNativeAdContainer;
    this.ivNativeAdClose = ivNativeAdClose;
    this.separator = separator;
    this.tvNativeAdDesc = tvNativeAdDesc;
  }
}
