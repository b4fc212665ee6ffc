/*
 * Holds the views of the item_home_buttons_card layout: an ImageView and four LinearLayouts, all
 * kept in final fields. Factories either inflate the layout or bind an existing view. Each
 * overload without a component argument forwards with DataBindingUtil.getDefaultComponent(). The
 * deprecated component forms then call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_buttons_card.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemHomeButtonsCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconMetalDetector;

  @NonNull
  public final LinearLayout llHomeIdentify;

  @NonNull
  public final LinearLayout llHomeMetalDetector;

  @NonNull
  public final LinearLayout llHomePriceEstimate;

  @NonNull
  public final LinearLayout llHomeService;

  protected ItemHomeButtonsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconMetalDetector, LinearLayout llHomeIdentify,
      LinearLayout llHomeMetalDetector, LinearLayout llHomePriceEstimate,
      LinearLayout llHomeService) {
    // A subclass must pass its views in the parameter order: the ImageView, then the identify,
    // metal-detector, price-estimate and service layouts. Each is stored once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconMetalDetector = ivIconMetalDetector;
    this.llHomeIdentify = llHomeIdentify;
    this.llHomeMetalDetector = llHomeMetalDetector;
    this.llHomePriceEstimate = llHomePriceEstimate;
    this.llHomeService = llHomeService;
  }

  @NonNull
  public static ItemHomeButtonsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // A parent is required here. LayoutInflater takes layout params from it, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeButtonsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed unchanged, along with
    // R.layout.item_home_buttons_card, to inflateInternal.
    return ViewDataBinding.<ItemHomeButtonsCardBinding>inflateInternal(inflater, R.layout.item_home_buttons_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeButtonsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeButtonsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is detached and has no layout params from a
    // parent.
    return ViewDataBinding.<ItemHomeButtonsCardBinding>inflateInternal(inflater, R.layout.item_home_buttons_card, null, false, component);
  }

  public static ItemHomeButtonsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeButtonsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_home_buttons_card, because bind looks it up with that layout id
    // and the result is cast to this type.
    return (ItemHomeButtonsCardBinding)bind(component, view, R.layout.item_home_buttons_card);
  }
}
