/*
 * Exposes inflate and bind helpers for the detail activity layout through data binding. No views
 * carry ids and no variables are declared, so the class holds no fields of its own. Every helper
 * uses the default binding component.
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
 * Holds the views of activity_detail.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {

  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the parent only supplies layout params for the root.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_detail, since the cast expects the matching binding type.
   */
  public static ActivityDetailBinding bind(@NonNull View view) {
    return (ActivityDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_detail);
  }
}
