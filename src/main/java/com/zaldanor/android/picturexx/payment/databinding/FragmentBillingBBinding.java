/*
 * Declares thirteen views of R.layout.fragment_billing_b, its root among them, as final fields
 * that a subclass fills through the protected constructor. Every static inflate and bind overload
 * ends in ViewDataBinding with this layout id. The short forms pass DataBindingUtil's default
 * component. inflate without a parent uses a null root with attachToRoot false, so the caller adds
 * the root view itself. bind works on a view already inflated from this layout and casts the
 * binding found for it to this type.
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
 * Holds the id-carrying views of R.layout.fragment_billing_b.
 */
public abstract class FragmentBillingBBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView freeTrialTitle;

  @NonNull
  public final android.widget.TextView ivClose;

  @NonNull
  public final android.widget.LinearLayout llTrailEnabled;

  /**
   * The layout's root view, which the concrete binding takes from slot 0 of its view table.
   */
  @NonNull
  public final android.widget.ScrollView svBillingB;

  @NonNull
  public final android.widget.TextView tvDontLikeDontPay;

  @NonNull
  public final android.widget.TextView tvEnableFreeTrial;

  @NonNull
  public final android.widget.TextView tvFreeTrialEnabled;

  @NonNull
  public final android.widget.TextView tvNotSureYet;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvRestore;

  @NonNull
  public final android.widget.TextView tvStart;

  @NonNull
  public final android.widget.TextView tvSvcPvc;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat vChecked;

  protected FragmentBillingBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView freeTrialTitle,
      android.widget.TextView ivClose,
      android.widget.LinearLayout llTrailEnabled,
      android.widget.ScrollView svBillingB,
      android.widget.TextView tvDontLikeDontPay,
      android.widget.TextView tvEnableFreeTrial,
      android.widget.TextView tvFreeTrialEnabled,
      android.widget.TextView tvNotSureYet,
      android.widget.TextView tvPrice,
      android.widget.TextView tvRestore,
      android.widget.TextView tvStart,
      android.widget.TextView tvSvcPvc,
      androidx.appcompat.widget.SwitchCompat vChecked) {
    // _localFieldCount counts the observable fields the binding watches; the concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.freeTrialTitle = freeTrialTitle;
    this.ivClose = ivClose;
    this.llTrailEnabled = llTrailEnabled;
    this.svBillingB = svBillingB;
    this.tvDontLikeDontPay = tvDontLikeDontPay;
    this.tvEnableFreeTrial = tvEnableFreeTrial;
    this.tvFreeTrialEnabled = tvFreeTrialEnabled;
    this.tvNotSureYet = tvNotSureYet;
    this.tvPrice = tvPrice;
    this.tvRestore = tvRestore;
    this.tvStart = tvStart;
    this.tvSvcPvc = tvSvcPvc;
    this.vChecked = vChecked;
  }

  @NonNull
  public static FragmentBillingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, so the cast holds only
    // while this layout maps to this type.
    return ViewDataBinding.<FragmentBillingBBinding>inflateInternal(inflater, R.layout.fragment_billing_b, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against one and the view is
    // left unattached.
    return ViewDataBinding.<FragmentBillingBBinding>inflateInternal(inflater, R.layout.fragment_billing_b, null, false, component);
  }

  @NonNull
  public static FragmentBillingBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_billing_b.
    return (FragmentBillingBBinding)bind(component, view, R.layout.fragment_billing_b);
  }
}
