/*
 * Holds the views of the layout_vip_portrait layout: four constraint Guidelines, an ImageView and
 * a plain View. Callers get an instance from inflate, or from bind over an existing tree, and in
 * both cases the runtime resolves the subclass by layout id. The rank list item includes this
 * layout and reaches it through its icAvatar field, which is also how that item's binding
 * invalidates it and forwards its lifecycle owner.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class LayoutVipPortraitBinding extends ViewDataBinding {
  /**
   * The four Guideline fields are ConstraintLayout guides, so this layout places its other views
   * against them rather than drawing them.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as a plain View, so callers only get generic View methods on it.
   */
  @NonNull
  public final View vBackground;

  protected LayoutVipPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glBottom, Guideline glEnd, Guideline glStart, Guideline glTop, ImageView ivAvatar,
      View vBackground) {
    // Fields are final and assigned once here, so they stay fixed for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.ivAvatar = ivAvatar;
    this.vBackground = vBackground;
  }

  @NonNull
  public static LayoutVipPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVipPortraitBinding>inflateInternal(inflater, R.layout.layout_vip_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVipPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false the root stays detached, and parent layout params on it
    // are not resolved.
    return ViewDataBinding.<LayoutVipPortraitBinding>inflateInternal(inflater, R.layout.layout_vip_portrait, null, false, component);
  }

  public static LayoutVipPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_vip_portrait, since that layout id picks
    // the binding type.
    return (LayoutVipPortraitBinding)bind(component, view, R.layout.layout_vip_portrait);
  }
}
