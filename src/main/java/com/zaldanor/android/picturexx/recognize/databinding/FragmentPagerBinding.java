/*
 * Abstract holder for the fragment_pager layout. It exposes no view fields, so it provides only
 * the static inflate and bind entry points that use the default binding component.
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
 * Holds the views of fragment_pager.
 */
public abstract class FragmentPagerBinding extends ViewDataBinding {

  /**
   * No views to store, so only the parent constructor runs.
   */
  protected FragmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_ attributes wait until it is placed in a
    // container.
    return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPagerBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an inflated fragment_pager layout. With no view fields,
    // the root is reached through getRoot.
    return (FragmentPagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pager);
  }
}
