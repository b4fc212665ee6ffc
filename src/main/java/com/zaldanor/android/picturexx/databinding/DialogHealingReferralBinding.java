/*
 * Gives typed access to the healing referral dialog's ComposeView and close ImageView. Instances
 * are created by inflating R.layout.dialog_healing_referral or by binding a view already inflated
 * from it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and hands them to the
 * protected constructor.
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
 * Holds the id-carrying views of R.layout.dialog_healing_referral.
 */
public abstract class DialogHealingReferralBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the view array the subclass builds, and never reassigned after
   * construction.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected DialogHealingReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView composeView,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogHealingReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHealingReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHealingReferralBinding>inflateInternal(inflater, R.layout.dialog_healing_referral, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHealingReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHealingReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<DialogHealingReferralBinding>inflateInternal(inflater, R.layout.dialog_healing_referral, null, false, component);
  }

  @NonNull
  public static DialogHealingReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHealingReferralBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHealingReferralBinding)bind(component, view, R.layout.dialog_healing_referral);
  }
}
