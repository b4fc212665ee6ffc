/*
 * Exposes typed references to the four id-bearing views of the
 * dialog_valuation_estimate_diamond_survey layout: a close label, a continue label, a page-index
 * label and a NoScrollViewPager. It also supplies static factories that either inflate that layout
 * or wrap a view already inflated from it. Both inflate overloads and bind pass the layout
 * resource and the default binding component to ViewDataBinding, which builds the concrete
 * subclass. Callers then reach the views through the public final fields.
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
 * Holds the views of dialog_valuation_estimate_diamond_survey.
 */
public abstract class DialogValuationEstimateDiamondSurveyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCloseSurvey;

  @NonNull
  public final android.widget.TextView tvContinue;

  @NonNull
  public final android.widget.TextView tvPagerIndex;

  @NonNull
  public final com.zaldanor.android.picturexx.recognize.widget.NoScrollViewPager viewPager;

  /**
   * Only subclasses call this, after they have mapped the view tree. Each view argument is stored
   * unchanged, and _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected DialogValuationEstimateDiamondSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCloseSurvey, android.widget.TextView tvContinue, android.widget.TextView tvPagerIndex, com.zaldanor.android.picturexx.recognize.widget.NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCloseSurvey = tvCloseSurvey;
    this.tvContinue = tvContinue;
    this.tvPagerIndex = tvPagerIndex;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogValuationEstimateDiamondSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogValuationEstimateDiamondSurveyBinding>inflateInternal(inflater, R.layout.dialog_valuation_estimate_diamond_survey, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogValuationEstimateDiamondSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters from the XML are not
    // applied, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<DialogValuationEstimateDiamondSurveyBinding>inflateInternal(inflater, R.layout.dialog_valuation_estimate_diamond_survey, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogValuationEstimateDiamondSurveyBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout. The cast relies on
    // ViewDataBinding.bind returning the binding generated for the same layout id.
    return (DialogValuationEstimateDiamondSurveyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_valuation_estimate_diamond_survey);
  }
}
