/*
 * Typed handle for the dialog_correct_result_options layout that exposes three TextViews as public
 * final fields: cancel, correct result and edit name. The concrete binding locates them through
 * mapBindings and passes them into the constructor, so each field is assigned once. The static
 * inflate and bind methods use this layout id and the default binding component.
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
 * Holds the views of dialog_correct_result_options.
 */
public abstract class DialogCorrectResultOptionsBinding extends ViewDataBinding {
  /**
   * Filled from the view with id tv_cancel.
   */
  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Filled from the view with id tv_correct_result.
   */
  @NonNull
  public final android.widget.TextView tvCorrectResult;

  /**
   * Filled from the view with id tv_edit_name.
   */
  @NonNull
  public final android.widget.TextView tvEditName;

  /**
   * The three views arrive in the order cancel, correct result, edit name, and the concrete
   * binding must pass its slots in that same order.
   */
  protected DialogCorrectResultOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvCorrectResult, android.widget.TextView tvEditName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCorrectResult = tvCorrectResult;
    this.tvEditName = tvEditName;
  }

  @NonNull
  public static DialogCorrectResultOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only shapes the root's layout parameters.
    return ViewDataBinding.<DialogCorrectResultOptionsBinding>inflateInternal(inflater, R.layout.dialog_correct_result_options, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCorrectResultOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCorrectResultOptionsBinding>inflateInternal(inflater, R.layout.dialog_correct_result_options, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCorrectResultOptionsBinding bind(@NonNull View view) {
    return (DialogCorrectResultOptionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_correct_result_options);
  }
}
