package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the four answer containers of the stone form page. They are exposed as fields and have no
 * bound variables.
 */
public abstract class FragmentValuationEstimateSurveyPage1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStoneFormAnswer1;

  @NonNull
  public final LinearLayout llStoneFormAnswer2;

  @NonNull
  public final LinearLayout llStoneFormAnswer3;

  @NonNull
  public final LinearLayout llStoneFormAnswer4;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each answer
   * container is expected to be non-null.
   */
  protected FragmentValuationEstimateSurveyPage1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llStoneFormAnswer1, LinearLayout llStoneFormAnswer2,
      LinearLayout llStoneFormAnswer3, LinearLayout llStoneFormAnswer4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStoneFormAnswer1 = llStoneFormAnswer1;
    this.llStoneFormAnswer2 = llStoneFormAnswer2;
    this.llStoneFormAnswer3 = llStoneFormAnswer3;
    this.llStoneFormAnswer4 = llStoneFormAnswer4;
  }

  @NonNull
  public static FragmentValuationEstimateSurveyPage1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * In most cases, you don't have to call this method with custom type for
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentValuationEstimateSurveyPage1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable
      Object bindingComponent) {
    // Inflates the survey page 1 layout and returns its binding. When attachToRoot is true, the
    // root is added to the given parent.
    return ViewDataBinding.<FragmentValuationEstimateSurveyPage1Binding>inflateInternal(inflater, R.layout.fragment_valuation_estimate_survey_page1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentValuationEstimateSurveyPage1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * In most cases, you don't have to call this method with custom type for
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentValuationEstimateSurveyPage1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, layout params from the XML root are not applied, and the view is not
    // attached.
    return ViewDataBinding.<FragmentValuationEstimateSurveyPage1Binding>inflateInternal(inflater, R.layout.fragment_valuation_estimate_survey_page1, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentValuationEstimateSurveyPage1Binding bind(@NonNull View view) {
    // Binds a view that was already inflated from the survey page 1 layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * In most cases, you don't have to call this method with custom type for
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentValuationEstimateSurveyPage1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the binder which binding class to build for the view.
    return (FragmentValuationEstimateSurveyPage1Binding)ViewDataBinding.<FragmentValuationEstimateSurveyPage1Binding>bind(bindingComponent, view, R.layout.fragment_valuation_estimate_survey_page1);
  }
}
