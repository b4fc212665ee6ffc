/*
 * Declares the binding for the second survey page layout, which exposes one flowLayout view and a
 * bindable color-selection listener. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_valuation_estimate_diamond_survey_page2. A concrete subclass supplies
 * setColorSelectedListener.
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

public abstract class FragmentValuationEstimateDiamondSurveyPage2Binding extends ViewDataBinding {

    /**
     * Receives the flow layout once the subclass has mapped the views, and passes _localFieldCount
     * on to ViewDataBinding.
     */
    protected FragmentValuationEstimateDiamondSurveyPage2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zaldanor.android.cmsui.widget.AppFlowLayout flowLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
    }
    public final com.zaldanor.android.cmsui.widget.AppFlowLayout flowLayout;

    @Bindable
    protected com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener mColorSelectedListener;

    public abstract void setColorSelectedListener(@Nullable com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener colorSelectedListener);
    @Nullable
    public com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener getColorSelectedListener() {
        return mColorSelectedListener;
    }

    /**
     * Uses the default DataBindingComponent. The view is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static FragmentValuationEstimateDiamondSurveyPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentValuationEstimateDiamondSurveyPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentValuationEstimateDiamondSurveyPage2Binding>inflateInternal(inflater, R.layout.fragment_valuation_estimate_diamond_survey_page2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentValuationEstimateDiamondSurveyPage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent view and never attaches the result.
     */
    @NonNull
    @Deprecated
    public static FragmentValuationEstimateDiamondSurveyPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentValuationEstimateDiamondSurveyPage2Binding>inflateInternal(inflater, R.layout.fragment_valuation_estimate_diamond_survey_page2, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentValuationEstimateDiamondSurveyPage2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentValuationEstimateDiamondSurveyPage2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentValuationEstimateDiamondSurveyPage2Binding)bind(component, view, R.layout.fragment_valuation_estimate_diamond_survey_page2);
    }
}
