/*
 * Exposes the ask-experts container of the third result type layout. Its factories inflate the
 * layout or bind a view already inflated from it.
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
 * Holds the views of fragment_value_estimate_result_type03.
 */
public abstract class FragmentValueEstimateResultType03Binding extends ViewDataBinding {
  /**
   * Typed as LinearLayout; it is the layout's only named view and carries no bindable data.
   */
  @NonNull
  public final android.widget.LinearLayout llAskExperts;

  protected FragmentValueEstimateResultType03Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llAskExperts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAskExperts = llAskExperts;
  }

  /**
   * Resolves the type03 layout resource through the default binding component; attachToParent true
   * adds the root to parent.
   */
  @NonNull
  public static FragmentValueEstimateResultType03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<FragmentValueEstimateResultType03Binding>inflateInternal(inflater, R.layout.fragment_value_estimate_result_type03, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentValueEstimateResultType03Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentValueEstimateResultType03Binding>inflateInternal(inflater, R.layout.fragment_value_estimate_result_type03, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for this layout; the view should be that layout's root.
   */
  public static FragmentValueEstimateResultType03Binding bind(@NonNull View view) {
    return (FragmentValueEstimateResultType03Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_value_estimate_result_type03);
  }
}
