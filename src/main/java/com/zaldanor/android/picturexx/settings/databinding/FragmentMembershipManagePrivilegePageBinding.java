/*
 * Gives typed access to the privilege page's three TextViews and the binding of its included
 * toolbar. Inflation goes through ViewDataBinding.inflateInternal with this layout's id, while
 * bind wraps a tree that already exists. Every overload lacking a component passes
 * DataBindingUtil.getDefaultComponent() on. FragmentMembershipManagePrivilegePageBindingImpl sets
 * the final fields once, through the protected constructor.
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
 * Holds the id-carrying views of R.layout.fragment_membership_manage_privilege_page.
 */
public abstract class FragmentMembershipManagePrivilegePageBinding extends ViewDataBinding {
  /**
   * Holds the included toolbar's binding, not a view; its Toolbar is reached through this field.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvEndPlanBtn;

  @NonNull
  public final android.widget.TextView tvKeepPlanBtn;

  @NonNull
  public final android.widget.TextView tvPrivilegeTitle;

  /**
   * Parameters are ordered alphabetically by field name, and a subclass must pass its views in
   * exactly this order or a view lands in the wrong field.
   */
  protected FragmentMembershipManagePrivilegePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.TextView tvEndPlanBtn,
      android.widget.TextView tvKeepPlanBtn,
      android.widget.TextView tvPrivilegeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tvEndPlanBtn = tvEndPlanBtn;
    this.tvKeepPlanBtn = tvKeepPlanBtn;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
  }

  /**
   * root may be null; when attachToRoot is false it only lends layout parameters to the inflated
   * root.
   */
  @NonNull
  public static FragmentMembershipManagePrivilegePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipManagePrivilegePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipManagePrivilegePageBinding>inflateInternal(inflater, R.layout.fragment_membership_manage_privilege_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static FragmentMembershipManagePrivilegePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipManagePrivilegePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipManagePrivilegePageBinding>inflateInternal(inflater, R.layout.fragment_membership_manage_privilege_page, null, false, component);
  }

  /**
   * Reuses an existing tree inflated from this layout, so no new views are created.
   */
  @NonNull
  public static FragmentMembershipManagePrivilegePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from fragment_membership_manage_privilege_page.
   */
  @Deprecated
  public static FragmentMembershipManagePrivilegePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMembershipManagePrivilegePageBinding)bind(component, view, R.layout.fragment_membership_manage_privilege_page);
  }
}
