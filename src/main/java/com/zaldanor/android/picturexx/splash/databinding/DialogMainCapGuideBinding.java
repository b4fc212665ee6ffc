/*
 * Binds the dialog_main_cap_guide layout and exposes two views: the ImageView ivClose and the
 * LinearLayout llMainCapGuideContainer. A caller either inflates the layout through a static
 * inflate overload or wraps an existing tree with bind. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent(), so all routes end in ViewDataBinding with this layout's
 * id.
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

/**
 * Holds only the two final view references. A subclass built by the data binding library supplies
 * the instance.
 */
public abstract class DialogMainCapGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMainCapGuideContainer;

  /**
   * The component, root and local field count go to ViewDataBinding unchanged before the views are
   * stored.
   */
  protected DialogMainCapGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llMainCapGuideContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llMainCapGuideContainer = llMainCapGuideContainer;
  }

  @NonNull
  public static DialogMainCapGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then there is nothing to attach to, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static DialogMainCapGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_main_cap_guide through DataBindingUtil and returns
    // it typed as this class.
    return ViewDataBinding.<DialogMainCapGuideBinding>inflateInternal(inflater, R.layout.dialog_main_cap_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMainCapGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static DialogMainCapGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the XML root's layout parameters are not applied until the caller adds the
    // view somewhere.
    return ViewDataBinding.<DialogMainCapGuideBinding>inflateInternal(inflater, R.layout.dialog_main_cap_guide, null, false, component);
  }

  public static DialogMainCapGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static DialogMainCapGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_main_cap_guide.
    return (DialogMainCapGuideBinding)bind(component, view, R.layout.dialog_main_cap_guide);
  }
}
