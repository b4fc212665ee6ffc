/*
 * Declares six views of R.layout.fragment_billing_retain, its root among them, as final fields
 * that a subclass fills through the protected constructor. The static inflate and bind overloads
 * all pass this layout id to ViewDataBinding, the short forms with DataBindingUtil's default
 * component. inflate without a parent uses a null root and leaves the view unattached. bind casts
 * the binding of an already inflated view to this type.
 */
package com.zaldanor.android.picturexx.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.payment.R;

/**
 * Holds the id-carrying views of R.layout.fragment_billing_retain.
 */
public abstract class FragmentBillingRetainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl;

  @NonNull
  public final android.widget.TextView ivClose;

  /**
   * The layout's root view, slot 0 of the concrete binding's view table.
   */
  @NonNull
  public final android.widget.ScrollView svBillingRetain;

  @NonNull
  public final android.widget.TextView tvRestore;

  @NonNull
  public final android.widget.Button tvRetainContinue;

  @NonNull
  public final android.widget.TextView tvSvcPvc;

  protected FragmentBillingRetainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cl,
      android.widget.TextView ivClose,
      android.widget.ScrollView svBillingRetain,
      android.widget.TextView tvRestore,
      android.widget.Button tvRetainContinue,
      android.widget.TextView tvSvcPvc) {
    // _localFieldCount is 0 from the concrete binding, which watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivClose = ivClose;
    this.svBillingRetain = svBillingRetain;
    this.tvRestore = tvRestore;
    this.tvRetainContinue = tvRetainContinue;
    this.tvSvcPvc = tvSvcPvc;
  }

  @NonNull
  public static FragmentBillingRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that inflateInternal builds for this cast.
    return ViewDataBinding.<FragmentBillingRetainBinding>inflateInternal(inflater, R.layout.fragment_billing_retain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against one and the view is
    // not attached.
    return ViewDataBinding.<FragmentBillingRetainBinding>inflateInternal(inflater, R.layout.fragment_billing_retain, null, false, component);
  }

  @NonNull
  public static FragmentBillingRetainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingRetainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_billing_retain.
    return (FragmentBillingRetainBinding)bind(component, view, R.layout.fragment_billing_retain);
  }
}
