/*
 * Holds the panel and column views as fixed public fields and supplies the static ways to get a
 * binding for that layout. inflate builds a new view tree from the layout resource and can attach
 * it to a parent. bind wraps a view that was inflated from the same layout. The two-argument forms
 * fill in DataBindingUtil's default component.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * Typed access to fragment_common_vertical_list_dialog: the white panel and the column its rows are added to.
 */
public abstract class FragmentCommonVerticalListDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutBackgroundContainer;

  @NonNull
  public final android.widget.LinearLayout llContainer;

  /**
   * Stores the two views passed in by the subclass, which has already looked them up in the
   * inflated tree.
   */
  protected FragmentCommonVerticalListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout layoutBackgroundContainer, android.widget.LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBackgroundContainer = layoutBackgroundContainer;
    this.llContainer = llContainer;
  }

  @NonNull
  public static FragmentCommonVerticalListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonVerticalListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // No inflate(LayoutInflater) overload exists here, so callers always supply a parent argument,
    // which may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_vertical_list_dialog, root, attachToRoot, component);
  }

  public static FragmentCommonVerticalListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonVerticalListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonVerticalListDialogBinding)bind(component, view, R.layout.fragment_common_vertical_list_dialog);
  }
}
