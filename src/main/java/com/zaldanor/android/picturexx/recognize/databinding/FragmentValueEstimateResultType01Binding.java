/*
 * Exposes the first result type layout: an included feedback binding, containers for the estimated
 * value and the value range, their two text views, and a bindable isJewelry flag. The subclass
 * maps the views, while setIsJewelry and getIsJewelry move the flag in and out of mIsJewelry. The
 * factories inflate the layout or bind a view already inflated from it.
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
 * Holds the views of fragment_value_estimate_result_type01.
 */
public abstract class FragmentValueEstimateResultType01Binding extends ViewDataBinding {
  /**
   * Binding of the included feedback item rather than a view, so it has its own variables and
   * pending state.
   */
  @NonNull
  public final ItemValuationEstimateResultFeedbackBinding icFeedbackView;

  @NonNull
  public final android.widget.LinearLayout llEstimateValueContainer;

  @NonNull
  public final android.widget.LinearLayout llValueRangeContainer;

  @NonNull
  public final android.widget.TextView tvEstimateValue;

  @NonNull
  public final android.widget.TextView tvPossibleValueRange;

  /**
   * Boxed Boolean, so it can be null as well as true or false; it stays null until setIsJewelry
   * runs.
   */
  @Bindable
  protected Boolean mIsJewelry;

  protected FragmentValueEstimateResultType01Binding(Object _bindingComponent, View _root, int _localFieldCount, ItemValuationEstimateResultFeedbackBinding icFeedbackView, android.widget.LinearLayout llEstimateValueContainer, android.widget.LinearLayout llValueRangeContainer, android.widget.TextView tvEstimateValue, android.widget.TextView tvPossibleValueRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFeedbackView = icFeedbackView;
    this.llEstimateValueContainer = llEstimateValueContainer;
    this.llValueRangeContainer = llValueRangeContainer;
    this.tvEstimateValue = tvEstimateValue;
    this.tvPossibleValueRange = tvPossibleValueRange;
  }

  /**
   * Abstract so the concrete binding records the value and marks itself for rebinding.
   */
  public abstract void setIsJewelry(@Nullable Boolean isJewelry);

  @Nullable
  public Boolean getIsJewelry() {
    return mIsJewelry;
  }

  @NonNull
  public static FragmentValueEstimateResultType01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<FragmentValueEstimateResultType01Binding>inflateInternal(inflater, R.layout.fragment_value_estimate_result_type01, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentValueEstimateResultType01Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentValueEstimateResultType01Binding>inflateInternal(inflater, R.layout.fragment_value_estimate_result_type01, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout using the default component.
   */
  public static FragmentValueEstimateResultType01Binding bind(@NonNull View view) {
    return (FragmentValueEstimateResultType01Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_value_estimate_result_type01);
  }
}
