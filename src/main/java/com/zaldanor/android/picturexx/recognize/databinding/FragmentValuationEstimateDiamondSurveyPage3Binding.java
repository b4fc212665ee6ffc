/*
 * Declares the base binding for the page 3 clarity survey layout. It holds the flow layout view
 * and a bindable clarity-selected listener whose setter is left to a concrete subclass. Every
 * static inflate and bind overload ends in ViewDataBinding with the page3 layout id. Overloads
 * without a component pass the default component from DataBindingUtil.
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

import com.zaldanor.android.cmsui.widget.AppFlowLayout;
import com.zaldanor.android.picturexx.recognize.R;
import com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener;

public abstract class FragmentValuationEstimateDiamondSurveyPage3Binding extends ViewDataBinding {
  @NonNull
  public final AppFlowLayout flowLayout;

  /**
   * Written by the subclass's setter and read back by the getter; it stays null until a listener
   * is set.
   */
  @Bindable
  protected OnDiamondClaritySelectedListener mOnClaritySelectedListener;

  protected FragmentValuationEstimateDiamondSurveyPage3Binding(Object _bindingComponent,
      View _root, int _localFieldCount, AppFlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  public abstract void setOnClaritySelectedListener(
      @Nullable OnDiamondClaritySelectedListener onClaritySelectedListener);

  @Nullable
  public OnDiamondClaritySelectedListener getOnClaritySelectedListener() {
    return mOnClaritySelectedListener;
  }

  @NonNull
  public static FragmentValuationEstimateDiamondSurveyPage3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentValuationEstimateDiamondSurveyPage3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the page3 layout and builds its binding in one step. attachToParent decides whether
    // the new root is added to the given parent.
    return ViewDataBinding.<FragmentValuationEstimateDiamondSurveyPage3Binding>inflateInternal(inflater, R.layout.fragment_valuation_estimate_diamond_survey_page3, root, attachToParent, component);
  }

  @NonNull
  public static FragmentValuationEstimateDiamondSurveyPage3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentValuationEstimateDiamondSurveyPage3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentValuationEstimateDiamondSurveyPage3Binding>inflateInternal(inflater, R.layout.fragment_valuation_estimate_diamond_survey_page3, null, false, component);
  }

  @Nullable
  public static FragmentValuationEstimateDiamondSurveyPage3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentValuationEstimateDiamondSurveyPage3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already-inflated view of the page3 layout and casts the result to
    // this type.
    return (FragmentValuationEstimateDiamondSurveyPage3Binding)bind(component, view, R.layout.fragment_valuation_estimate_diamond_survey_page3);
  }
}
