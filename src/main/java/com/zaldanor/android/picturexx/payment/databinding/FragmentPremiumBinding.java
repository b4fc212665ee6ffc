/*
 * Declares three views of R.layout.fragment_premium as final fields, set once through the
 * protected constructor: a CountView, a PageableRecyclerView and the tvSkip TextView. The static
 * inflate overloads pass this layout id to ViewDataBinding.inflateInternal, the shorter ones with
 * DataBindingUtil's default component. inflate without a parent uses a null root with attachToRoot
 * false. bind casts the binding of a view already inflated from this layout.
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
 * Holds the id-carrying views of R.layout.fragment_premium.
 */
public abstract class FragmentPremiumBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldanor.base.widget.CountView countView;

  @NonNull
  public final com.zaldanor.base.widget.PageableRecyclerView rv;

  @NonNull
  public final android.widget.TextView tvSkip;

  protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.base.widget.CountView countView,
      com.zaldanor.base.widget.PageableRecyclerView rv,
      android.widget.TextView tvSkip) {
    // _localFieldCount tells ViewDataBinding how many observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.rv = rv;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that is built, so the cast holds only for this
    // layout.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is left unattached.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, null, false, component);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_premium.
    return (FragmentPremiumBinding)bind(component, view, R.layout.fragment_premium);
  }
}
