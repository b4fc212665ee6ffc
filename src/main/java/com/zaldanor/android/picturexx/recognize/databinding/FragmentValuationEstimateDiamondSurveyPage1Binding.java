/*
 * Exposes the first diamond survey page's flow layout and a bindable carat-range selection
 * listener variable. A subclass supplies setListener for storing the listener, and the inflate and
 * bind factories produce the typed binding for that layout.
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
 * Holds the views of fragment_valuation_estimate_diamond_survey_page1.
 */
public abstract class FragmentValuationEstimateDiamondSurveyPage1Binding extends ViewDataBinding {
  @NonNull
  public final com.zaldanor.android.cmsui.widget.AppFlowLayout flowLayout;

  /**
   * Holds whatever the subclass stored; getListener returns it as is and may return null before
   * any listener is set.
   */
  @Bindable
  protected com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener mListener;

  /**
   * Abstract so the concrete binding decides how a new listener is stored and what it rebinds.
   */
  public abstract void setListener(@Nullable com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener listener);

  @Nullable
  public com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener getListener() {
    return mListener;
  }

  protected FragmentValuationEstimateDiamondSurveyPage1Binding(Object _bindingComponent, View _root, int _localFieldCount, com.zaldanor.android.cmsui.widget.AppFlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  @NonNull
  public static FragmentValuationEstimateDiamondSurveyPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<FragmentValuationEstimateDiamondSurveyPage1Binding>inflateInternal(inflater, R.layout.fragment_valuation_estimate_diamond_survey_page1, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static FragmentValuationEstimateDiamondSurveyPage1Binding bind(@NonNull View view) {
    return (FragmentValuationEstimateDiamondSurveyPage1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_valuation_estimate_diamond_survey_page1);
  }
}
