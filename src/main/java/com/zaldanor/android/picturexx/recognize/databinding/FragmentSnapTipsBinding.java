/*
 * Exposes the views of the snap-tips screen layout as typed fields. Its factories either inflate
 * that layout or attach to a view already inflated from it, and the concrete subclass fills the
 * fields from the mapped view tree.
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
 * Holds the views of fragment_snap_tips.
 */
public abstract class FragmentSnapTipsBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  protected FragmentSnapTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zaldanor.base.databinding.LayoutToolbarBinding naviBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
  }

  @NonNull
  public static FragmentSnapTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<FragmentSnapTipsBinding>inflateInternal(inflater, R.layout.fragment_snap_tips, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentSnapTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSnapTipsBinding>inflateInternal(inflater, R.layout.fragment_snap_tips, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSnapTipsBinding bind(@NonNull View view) {
    return (FragmentSnapTipsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_snap_tips);
  }
}
