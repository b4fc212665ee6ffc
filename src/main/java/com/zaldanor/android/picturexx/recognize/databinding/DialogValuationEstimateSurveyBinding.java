/*
 * Gives typed access to the skip label and the NoScrollViewPager of the
 * dialog_valuation_estimate_survey layout. It also supplies static factories that inflate the
 * layout or bind a view already inflated from it. ViewDataBinding builds the concrete subclass
 * from the layout resource and the default binding component, and callers then use the two public
 * final fields.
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
 * Holds the views of dialog_valuation_estimate_survey.
 */
public abstract class DialogValuationEstimateSurveyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSkipSurvey;

  @NonNull
  public final com.zaldanor.android.picturexx.recognize.widget.NoScrollViewPager viewPager;

  /**
   * Only subclasses call this constructor. It stores the two mapped views after the base class has
   * recorded the root and the count of observed fields.
   */
  protected DialogValuationEstimateSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSkipSurvey, com.zaldanor.android.picturexx.recognize.widget.NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSkipSurvey = tvSkipSurvey;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogValuationEstimateSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogValuationEstimateSurveyBinding>inflateInternal(inflater, R.layout.dialog_valuation_estimate_survey, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogValuationEstimateSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root's XML layout parameters unapplied, so the
    // caller adds the returned root itself.
    return ViewDataBinding.<DialogValuationEstimateSurveyBinding>inflateInternal(inflater, R.layout.dialog_valuation_estimate_survey, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogValuationEstimateSurveyBinding bind(@NonNull View view) {
    // The cast relies on the base bind producing the binding generated for this layout's resource
    // id.
    return (DialogValuationEstimateSurveyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_valuation_estimate_survey);
  }
}
