/*
 * Typed binding for the dialog_force_update layout. It exposes a LinearLayout and three TextViews:
 * tvContent, tvDescription and tvUpdate. A caller gets an instance from one of the static inflate
 * overloads, or from bind on an already inflated view. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the variants that take one, which
 * pass R.layout.dialog_force_update to ViewDataBinding. The constructor only stores the views a
 * concrete subclass hands it.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * The four public fields are final, so they point at the same views for the binding's whole life.
 */
public abstract class DialogForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llUpdateContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this sequence.
   */
  protected DialogForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llUpdateContent, TextView tvContent, TextView tvDescription, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUpdateContent = llUpdateContent;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root contributes only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal's result come back as this class for
    // R.layout.dialog_force_update.
    return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree unattached.
    return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, null, false, component);
  }

  public static DialogForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static DialogForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view was inflated from dialog_force_update.
    return (DialogForceUpdateBinding)bind(component, view, R.layout.dialog_force_update);
  }
}
