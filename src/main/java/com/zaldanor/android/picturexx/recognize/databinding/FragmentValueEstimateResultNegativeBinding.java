/*
 * Exposes the retake container of the negative value-estimate result layout. Its factories inflate
 * that layout or bind to a view already inflated from it.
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
 * Holds the views of fragment_value_estimate_result_negative.
 */
public abstract class FragmentValueEstimateResultNegativeBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so callers can use it as a container view without a cast.
   */
  @NonNull
  public final android.widget.LinearLayout llRetake;

  protected FragmentValueEstimateResultNegativeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llRetake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRetake = llRetake;
  }

  /**
   * Uses the default binding component; with attachToParent false the root is returned unattached,
   * though parent still supplies layout params.
   */
  @NonNull
  public static FragmentValueEstimateResultNegativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<FragmentValueEstimateResultNegativeBinding>inflateInternal(inflater, R.layout.fragment_value_estimate_result_negative, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentValueEstimateResultNegativeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentValueEstimateResultNegativeBinding>inflateInternal(inflater, R.layout.fragment_value_estimate_result_negative, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses the default component and casts the base bind result; the view should be this layout's
   * root.
   */
  public static FragmentValueEstimateResultNegativeBinding bind(@NonNull View view) {
    return (FragmentValueEstimateResultNegativeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_value_estimate_result_negative);
  }
}
