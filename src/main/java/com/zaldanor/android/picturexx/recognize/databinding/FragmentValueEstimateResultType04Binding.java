/*
 * Exposes the fourth result type layout: two carat selection containers, two flow layouts, the
 * included feedback binding, the estimated price text and a bindable carat-range listener. The
 * subclass maps the views and supplies setListener, and getListener returns mListener as stored.
 * The three-argument inflate and the bind factory create the typed binding.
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
 * Holds the views of fragment_value_estimate_result_type04.
 */
public abstract class FragmentValueEstimateResultType04Binding extends ViewDataBinding {
  /**
   * There are two distinct ConstraintLayout fields whose names differ only in Select versus
   * Selected, so check which one is meant before editing.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCaratSelectContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCaratSelectedContainer;

  /**
   * Same AppFlowLayout type as flowLayout, but a separate view of the layout.
   */
  @NonNull
  public final com.zaldanor.android.cmsui.widget.AppFlowLayout flDiamondLabel;

  @NonNull
  public final com.zaldanor.android.cmsui.widget.AppFlowLayout flowLayout;

  @NonNull
  public final ItemValuationEstimateResultFeedbackBinding icFeedbackView;

  @NonNull
  public final android.widget.TextView tvEstimatedPrice;

  /**
   * Null until setListener stores a value; getListener returns it without any check.
   */
  @Bindable
  protected com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener mListener;

  public abstract void setListener(@Nullable com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener listener);

  @Nullable
  public com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener getListener() {
    return mListener;
  }

  /**
   * Parameters follow the field order, so a subclass must pass the views in exactly this sequence.
   */
  protected FragmentValueEstimateResultType04Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clCaratSelectContainer, androidx.constraintlayout.widget.ConstraintLayout clCaratSelectedContainer, com.zaldanor.android.cmsui.widget.AppFlowLayout flDiamondLabel, com.zaldanor.android.cmsui.widget.AppFlowLayout flowLayout, ItemValuationEstimateResultFeedbackBinding icFeedbackView, android.widget.TextView tvEstimatedPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCaratSelectContainer = clCaratSelectContainer;
    this.clCaratSelectedContainer = clCaratSelectedContainer;
    this.flDiamondLabel = flDiamondLabel;
    this.flowLayout = flowLayout;
    this.icFeedbackView = icFeedbackView;
    this.tvEstimatedPrice = tvEstimatedPrice;
  }

  /**
   * Parent supplies the layout params; with attachToParent true the root is also added to it.
   */
  @NonNull
  public static FragmentValueEstimateResultType04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<FragmentValueEstimateResultType04Binding>inflateInternal(inflater, R.layout.fragment_value_estimate_result_type04, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentValueEstimateResultType04Binding bind(@NonNull View view) {
    return (FragmentValueEstimateResultType04Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_value_estimate_result_type04);
  }
}
