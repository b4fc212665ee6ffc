/*
 * Gives typed access to the views of the email-input layout: the email EditText, the submit
 * TextView and the binding of the included toolbar. The inflate overloads build that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on. The final fields are filled once, through the
 * protected constructor, by FragmentMembershipManageEmailInputBindingImpl.
 */
package com.zaldanor.android.picturexx.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.settings.R;

/**
 * Holds the id-carrying views of R.layout.fragment_membership_manage_email_input.
 */
public abstract class FragmentMembershipManageEmailInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etEmail;

  /**
   * This is a nested binding rather than a view, so the toolbar's own views are reached through
   * it, as in naviBar.toolbar.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Only a subclass calls this, passing the views it found in the inflated tree in exactly this
   * parameter order.
   */
  protected FragmentMembershipManageEmailInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etEmail,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.naviBar = naviBar;
    this.tvSubmit = tvSubmit;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentMembershipManageEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipManageEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipManageEmailInputBinding>inflateInternal(inflater, R.layout.fragment_membership_manage_email_input, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view takes no layout parameters from a container until
   * one adds it.
   */
  @NonNull
  public static FragmentMembershipManageEmailInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipManageEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipManageEmailInputBinding>inflateInternal(inflater, R.layout.fragment_membership_manage_email_input, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentMembershipManageEmailInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipManageEmailInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMembershipManageEmailInputBinding)bind(component, view, R.layout.fragment_membership_manage_email_input);
  }
}
