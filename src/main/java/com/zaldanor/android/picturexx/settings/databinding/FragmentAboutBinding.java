/*
 * Exposes the id-carrying children of the fragment_about layout: two TextViews and the binding of
 * an included toolbar layout. It also offers static factories that inflate the layout or attach to
 * an existing root. Each factory goes through a ViewDataBinding call keyed by this layout's id,
 * which returns the concrete subclass that fills the fields. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
 * Holds the id-carrying views of R.layout.fragment_about.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  /**
   * naviBar is a binding object for the included toolbar, not a View. Reach its views through its
   * own fields or through getRoot().
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvContactEmail;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * Parameters run alphabetically: naviBar, tvContactEmail, tvVersion. A subclass must pass the
   * views in this order, and the two TextViews could be swapped without a compile error.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.TextView tvContactEmail,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tvContactEmail = tvContactEmail;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: nothing is attached and the root's layout_ attributes are not resolved.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates by layout id; view should be this layout's root.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
