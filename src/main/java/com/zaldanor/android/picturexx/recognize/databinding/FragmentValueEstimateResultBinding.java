/*
 * Gives typed access to the close icon and the user image of the value-estimate result layout. Its
 * factories either inflate that layout or bind an existing view from it.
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
 * Holds the views of fragment_value_estimate_result.
 */
public abstract class FragmentValueEstimateResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivUserImage;

  /**
   * The views arrive already looked up by the subclass; this constructor only stores them, so both
   * final fields are set once here.
   */
  protected FragmentValueEstimateResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivUserImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivUserImage = ivUserImage;
  }

  /**
   * When attachToParent is true the inflated root is added to parent; when parent is null nothing
   * is attached.
   */
  @NonNull
  public static FragmentValueEstimateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<FragmentValueEstimateResultBinding>inflateInternal(inflater, R.layout.fragment_value_estimate_result, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentValueEstimateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentValueEstimateResultBinding>inflateInternal(inflater, R.layout.fragment_value_estimate_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout; the result is cast from the base bind call.
   */
  public static FragmentValueEstimateResultBinding bind(@NonNull View view) {
    return (FragmentValueEstimateResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_value_estimate_result);
  }
}
