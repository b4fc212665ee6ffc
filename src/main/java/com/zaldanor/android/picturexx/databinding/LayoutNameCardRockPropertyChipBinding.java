/*
 * Typed handle for the rock-property chip layout: it exposes the chip's icon and detail views as
 * final fields and offers static inflate and bind entry points. Each overload without a component
 * argument forwards the default component from DataBindingUtil. The component-taking overloads
 * hand the layout id to ViewDataBinding, which resolves the concrete binding through the
 * registered mappers.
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
 * Holds the id-carrying views of R.layout.layout_name_card_rock_property_chip.
 */
public abstract class LayoutNameCardRockPropertyChipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPropertyIcon;

  @NonNull
  public final android.widget.TextView tvPropertyDetail;

  /**
   * Only subclasses call this, passing the views their mapBindings pass found; the fields are set
   * once and never change.
   */
  protected LayoutNameCardRockPropertyChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPropertyIcon,
      android.widget.TextView tvPropertyDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPropertyIcon = ivPropertyIcon;
    this.tvPropertyDetail = tvPropertyDetail;
  }

  @NonNull
  public static LayoutNameCardRockPropertyChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNameCardRockPropertyChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNameCardRockPropertyChipBinding>inflateInternal(inflater, R.layout.layout_name_card_rock_property_chip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNameCardRockPropertyChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNameCardRockPropertyChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<LayoutNameCardRockPropertyChipBinding>inflateInternal(inflater, R.layout.layout_name_card_rock_property_chip, null, false, component);
  }

  @NonNull
  public static LayoutNameCardRockPropertyChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNameCardRockPropertyChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so view must be the root of this layout.
    return (LayoutNameCardRockPropertyChipBinding)bind(component, view, R.layout.layout_name_card_rock_property_chip);
  }
}
