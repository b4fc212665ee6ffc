/*
 * Exposes the one id-bearing TextView of identifying_view as a public field. Static methods give a
 * binding either by inflating a new copy of the layout, optionally into a parent, or by binding a
 * view tree already inflated from it. Each entry point uses DataBindingUtil's default binding
 * component.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the views of identifying_view.
 */
public abstract class IdentifyingViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvIdentifying;

  protected IdentifyingViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvIdentifying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIdentifying = tvIdentifying;
  }

  @NonNull
  public static IdentifyingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<IdentifyingViewBinding>inflateInternal(inflater, R.layout.identifying_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdentifyingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<IdentifyingViewBinding>inflateInternal(inflater, R.layout.identifying_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IdentifyingViewBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view passed in should be the root of
    // identifying_view.
    return (IdentifyingViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.identifying_view);
  }
}
