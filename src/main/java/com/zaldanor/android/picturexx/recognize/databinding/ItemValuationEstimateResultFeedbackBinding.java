/*
 * Base binding type for item_valuation_estimate_result_feedback that exposes two LinearLayout
 * containers as the final fields llDissatisfiedContainer and llSatisfiedContainer. Both inflate
 * overloads and bind pass this layout id with the default binding component to the base class. The
 * subclass constructor fills the fields in the order its parameters declare.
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
 * Holds the views of item_valuation_estimate_result_feedback.
 */
public abstract class ItemValuationEstimateResultFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llDissatisfiedContainer;

  @NonNull
  public final android.widget.LinearLayout llSatisfiedContainer;

  /**
   * Parameter order is dissatisfied first, then satisfied, so the subclass must pass its mapped
   * views in this order rather than in id-map order.
   */
  protected ItemValuationEstimateResultFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llDissatisfiedContainer, android.widget.LinearLayout llSatisfiedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDissatisfiedContainer = llDissatisfiedContainer;
    this.llSatisfiedContainer = llSatisfiedContainer;
  }

  @NonNull
  public static ItemValuationEstimateResultFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent; false only uses parent for layout
    // parameters.
    return ViewDataBinding.<ItemValuationEstimateResultFeedbackBinding>inflateInternal(inflater, R.layout.item_valuation_estimate_result_feedback, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemValuationEstimateResultFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemValuationEstimateResultFeedbackBinding>inflateInternal(inflater, R.layout.item_valuation_estimate_result_feedback, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemValuationEstimateResultFeedbackBinding bind(@NonNull View view) {
    return (ItemValuationEstimateResultFeedbackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_valuation_estimate_result_feedback);
  }
}
