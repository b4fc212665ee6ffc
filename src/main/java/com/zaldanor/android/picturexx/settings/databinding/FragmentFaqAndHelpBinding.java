/*
 * Exposes the id-carrying children of the fragment_faq_and_help layout: a TextView, a RecyclerView
 * and the binding of an included toolbar. It also offers static factories that inflate the layout
 * or attach to a root already inflated from it. Each factory goes through a ViewDataBinding call
 * keyed by this layout's id, and that call returns the concrete subclass. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
 * Holds the id-carrying views of R.layout.fragment_faq_and_help.
 */
public abstract class FragmentFaqAndHelpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnContactUs;

  /**
   * The binding configures nothing on this RecyclerView; adapter and layout manager are left to
   * the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * A binding object for the included toolbar, not a View; use its fields or getRoot() for its
   * views.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  /**
   * Parameters run alphabetically: btnContactUs, list, naviBar. A subclass must pass the views in
   * this order.
   */
  protected FragmentFaqAndHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnContactUs,
      androidx.recyclerview.widget.RecyclerView list,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactUs = btnContactUs;
    this.list = list;
    this.naviBar = naviBar;
  }

  @NonNull
  public static FragmentFaqAndHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqAndHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored.
    return ViewDataBinding.<FragmentFaqAndHelpBinding>inflateInternal(inflater, R.layout.fragment_faq_and_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqAndHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqAndHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: nothing is attached and the root's layout_ attributes are not resolved.
    return ViewDataBinding.<FragmentFaqAndHelpBinding>inflateInternal(inflater, R.layout.fragment_faq_and_help, null, false, component);
  }

  @NonNull
  public static FragmentFaqAndHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqAndHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates by layout id; view should be this layout's root.
    return (FragmentFaqAndHelpBinding)bind(component, view, R.layout.fragment_faq_and_help);
  }
}
