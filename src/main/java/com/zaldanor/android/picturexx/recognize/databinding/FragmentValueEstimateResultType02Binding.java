/*
 * Exposes the second result type layout, whose only named member is the included feedback item's
 * binding. Its factories inflate the layout or attach to a view inflated from it.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the views of fragment_value_estimate_result_type02.
 */
public abstract class FragmentValueEstimateResultType02Binding extends ViewDataBinding {
  /**
   * Child binding of the included feedback layout; its views and state are reached through this
   * reference.
   */
  @NonNull
  public final ItemValuationEstimateResultFeedbackBinding icFeedbackView;

  /**
   * Stores the child binding handed over by the subclass after it has mapped the view tree.
   */
  protected FragmentValueEstimateResultType02Binding(Object _bindingComponent, View _root, int _localFieldCount, ItemValuationEstimateResultFeedbackBinding icFeedbackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFeedbackView = icFeedbackView;
  }

  @NonNull
  public static FragmentValueEstimateResultType02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<FragmentValueEstimateResultType02Binding>inflateInternal(inflater, R.layout.fragment_value_estimate_result_type02, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets default layout params and stays unattached.
   */
  @NonNull
  public static FragmentValueEstimateResultType02Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentValueEstimateResultType02Binding>inflateInternal(inflater, R.layout.fragment_value_estimate_result_type02, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentValueEstimateResultType02Binding bind(@NonNull View view) {
    return (FragmentValueEstimateResultType02Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_value_estimate_result_type02);
  }
}
