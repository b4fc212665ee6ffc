/*
 * Provides inflate and bind helpers for the value estimate activity layout through data binding.
 * No view carries an id and no variable is declared, so there are no fields. Every helper uses the
 * default binding component.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the views of activity_value_estimate.
 */
public abstract class ActivityValueEstimateBinding extends ViewDataBinding {

  protected ActivityValueEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ActivityValueEstimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, this returns the binding of a tree already added to parent; with
    // false, adding it is left to the caller.
    return ViewDataBinding.<ActivityValueEstimateBinding>inflateInternal(inflater, R.layout.activity_value_estimate, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityValueEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityValueEstimateBinding>inflateInternal(inflater, R.layout.activity_value_estimate, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityValueEstimateBinding bind(@NonNull View view) {
    // Wraps a view inflated from activity_value_estimate.
    return (ActivityValueEstimateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_value_estimate);
  }
}
