/*
 * Holds typed references to the views of the item_home_real_vs_fake_card layout and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * All four inflate overloads end in ViewDataBinding.inflateInternal with the same layout id. The
 * forms without a component argument supply DataBindingUtil.getDefaultComponent(), and the two
 * bind overloads follow the same pattern through ViewDataBinding.bind. The view fields are filled
 * once by the protected constructor, which a concrete subclass calls with views it has already
 * located, so callers can read them directly after creation.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemHomeRealVsFakeCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRealFakeCardBg;

  @NonNull
  public final ImageView ivRealFakeCardBg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvRealFakeName;

  @NonNull
  public final TextView tvRealFakeVsLabel;

  /**
   * Hands the component, root view and count of observed fields to ViewDataBinding before storing
   * the views, so the base state exists before any field is set.
   */
  protected ItemHomeRealVsFakeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRealFakeCardBg, ImageView ivRealFakeCardBg, LinearLayout llContainer,
      TextView tvRealFakeName, TextView tvRealFakeVsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRealFakeCardBg = clRealFakeCardBg;
    this.ivRealFakeCardBg = ivRealFakeCardBg;
    this.llContainer = llContainer;
    this.tvRealFakeName = tvRealFakeName;
    this.tvRealFakeVsLabel = tvRealFakeVsLabel;
  }

  @NonNull
  public static ItemHomeRealVsFakeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRealVsFakeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<ItemHomeRealVsFakeCardBinding>inflateInternal(inflater, R.layout.item_home_real_vs_fake_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRealVsFakeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRealVsFakeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRealVsFakeCardBinding>inflateInternal(inflater, R.layout.item_home_real_vs_fake_card, null, false, component);
  }

  public static ItemHomeRealVsFakeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRealVsFakeCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeRealVsFakeCardBinding)bind(component, view, R.layout.item_home_real_vs_fake_card);
  }
}
