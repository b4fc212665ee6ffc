/*
 * Gives callers typed access to the premium center screen: the included toolbar's own binding and
 * the list. The static inflate and bind methods resolve R.layout.fragment_premium_center and
 * return what the data binding library builds for it. A concrete subclass fills these fields
 * through the protected constructor.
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
 * Holds the id-carrying views of R.layout.fragment_premium_center.
 */
public abstract class FragmentPremiumCenterBinding extends ViewDataBinding {
  /**
   * The toolbar comes from an include, so this field is a whole binding rather than a view, and
   * its views are reached through it.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  protected FragmentPremiumCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.rv = rv;
  }

  @NonNull
  public static FragmentPremiumCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which is null when none was
    // ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumCenterBinding>inflateInternal(inflater, R.layout.fragment_premium_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left detached and its layout_
    // attributes are not turned into layout params. The caller places it itself.
    return ViewDataBinding.<FragmentPremiumCenterBinding>inflateInternal(inflater, R.layout.fragment_premium_center, null, false, component);
  }

  @NonNull
  public static FragmentPremiumCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPremiumCenterBinding)bind(component, view, R.layout.fragment_premium_center);
  }
}
