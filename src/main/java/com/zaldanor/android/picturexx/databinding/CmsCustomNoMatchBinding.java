/*
 * Exposes the two Buttons of the no-match layout, btnChangeResult and btnRetake, and the static
 * factories that produce its binding. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.cms_custom_no_match. bind asks the runtime for the
 * binding of a view already inflated from that layout.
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
 * Holds the id-carrying views of R.layout.cms_custom_no_match.
 */
public abstract class CmsCustomNoMatchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnChangeResult;

  @NonNull
  public final android.widget.Button btnRetake;

  /**
   * Receives views the subclass already cast from its mapped array and only stores them;
   * _localFieldCount is passed through as given.
   */
  protected CmsCustomNoMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnChangeResult,
      android.widget.Button btnRetake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeResult = btnChangeResult;
    this.btnRetake = btnRetake;
  }

  @NonNull
  public static CmsCustomNoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent; otherwise parent and attachToRoot follow
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsCustomNoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmsCustomNoMatchBinding>inflateInternal(inflater, R.layout.cms_custom_no_match, root, attachToRoot, component);
  }

  @NonNull
  public static CmsCustomNoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsCustomNoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root stands alone until a caller
    // attaches it.
    return ViewDataBinding.<CmsCustomNoMatchBinding>inflateInternal(inflater, R.layout.cms_custom_no_match, null, false, component);
  }

  @NonNull
  public static CmsCustomNoMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsCustomNoMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by layout id through ViewDataBinding's bind, so view should be the root of
    // cms_custom_no_match for the cast to hold.
    return (CmsCustomNoMatchBinding)bind(component, view, R.layout.cms_custom_no_match);
  }
}
