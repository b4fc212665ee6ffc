/*
 * Gives typed entry points for inflating or binding the distribution activity layout with data
 * binding. The layout maps no views and declares no variables. The class therefore carries only
 * its constructor and static helpers, each passing the default binding component.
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
 * Holds the views of activity_distribution.
 */
public abstract class ActivityDistributionBinding extends ViewDataBinding {

  protected ActivityDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ActivityDistributionBinding>inflateInternal(inflater, R.layout.activity_distribution, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and its layout_ attributes are not applied.
    return ViewDataBinding.<ActivityDistributionBinding>inflateInternal(inflater, R.layout.activity_distribution, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDistributionBinding bind(@NonNull View view) {
    // For a view already inflated from activity_distribution.
    return (ActivityDistributionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_distribution);
  }
}
