/*
 * Exposes the one id-carrying text view of the premium center top card, plus the static ways to
 * get a binding for that layout. Each inflate either attaches the tree to a given parent or
 * returns a detached root, and bind wraps a view already inflated from this layout. All of them
 * end in the data binding library, which builds the concrete subclass.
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
 * Holds the id-carrying views of R.layout.item_premium_center_top_card.
 */
public abstract class ItemPremiumCenterTopCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPrivilegeManageMembership;

  protected ItemPremiumCenterTopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPrivilegeManageMembership) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivilegeManageMembership = tvPrivilegeManageMembership;
  }

  @NonNull
  public static ItemPremiumCenterTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPremiumCenterTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once. With false, root only
    // supplies the layout params.
    return ViewDataBinding.<ItemPremiumCenterTopCardBinding>inflateInternal(inflater, R.layout.item_premium_center_top_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPremiumCenterTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPremiumCenterTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPremiumCenterTopCardBinding>inflateInternal(inflater, R.layout.item_premium_center_top_card, null, false, component);
  }

  @NonNull
  public static ItemPremiumCenterTopCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPremiumCenterTopCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, for example without data binding. The cast
    // assumes the layout id maps to this binding type.
    return (ItemPremiumCenterTopCardBinding)bind(component, view, R.layout.item_premium_center_top_card);
  }
}
