package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the size answer views of survey page 2: a grid container, three image answers and a
 * constraint layout as the fourth answer.
 */
public abstract class FragmentValuationEstimateSurveyPage2Binding extends ViewDataBinding {
  @NonNull
  public final GridLayout content;

  @NonNull
  public final ImageView viewSizeAnswer1;

  @NonNull
  public final ImageView viewSizeAnswer2;

  @NonNull
  public final ImageView viewSizeAnswer3;

  @NonNull
  public final ConstraintLayout viewSizeAnswer4;

  /**
   * The fourth answer is a ConstraintLayout rather than an ImageView, so code that handles all
   * four answers must not treat it as an image.
   */
  protected FragmentValuationEstimateSurveyPage2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, GridLayout content, ImageView viewSizeAnswer1,
      ImageView viewSizeAnswer2, ImageView viewSizeAnswer3, ConstraintLayout viewSizeAnswer4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.viewSizeAnswer1 = viewSizeAnswer1;
    this.viewSizeAnswer2 = viewSizeAnswer2;
    this.viewSizeAnswer3 = viewSizeAnswer3;
    this.viewSizeAnswer4 = viewSizeAnswer4;
  }

  @NonNull
  public static FragmentValuationEstimateSurveyPage2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * In most cases, you don't have to call this method with custom type for
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentValuationEstimateSurveyPage2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable
      Object bindingComponent) {
    // Inflates the survey page 2 layout and returns its binding. When attachToRoot is true, the
    // root is added to the given parent.
    return ViewDataBinding.<FragmentValuationEstimateSurveyPage2Binding>inflateInternal(inflater, R.layout.fragment_valuation_estimate_survey_page2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentValuationEstimateSurveyPage2Binding inflate(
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
  public static FragmentValuationEstimateSurveyPage2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, layout params from the XML root are not applied, and the view is not
    // attached.
    return ViewDataBinding.<FragmentValuationEstimateSurveyPage2Binding>inflateInternal(inflater, R.layout.fragment_valuation_estimate_survey_page2, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentValuationEstimateSurveyPage2Binding bind(@NonNull View view) {
    // Binds a view that was already inflated from the survey page 2 layout, using the default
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
  public static FragmentValuationEstimateSurveyPage2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the binder which binding class to build for the view.
    return (FragmentValuationEstimateSurveyPage2Binding)ViewDataBinding.<FragmentValuationEstimateSurveyPage2Binding>bind(bindingComponent, view, R.layout.fragment_valuation_estimate_survey_page2);
  }
}
