/*
 * Typed handle for the dialog_correct_result layout that exposes its close TextView and its
 * NoScrollViewPager as public final fields. The concrete binding finds both views with mapBindings
 * and passes them to this constructor, so they are set once and never replaced. The static inflate
 * and bind methods delegate to ViewDataBinding with this layout id and the default binding
 * component.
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

/**
 * Holds the views of dialog_correct_result.
 */
public abstract class DialogCorrectResultBinding extends ViewDataBinding {
  /**
   * Filled from the view with id tv_close_dialog in the layout, as mapped by the concrete binding.
   */
  @NonNull
  public final android.widget.TextView tvCloseDialog;

  /**
   * Filled from the view with id view_pager; its paging behaviour belongs to the widget class, not
   * to this binding.
   */
  @NonNull
  public final com.zaldanor.android.picturexx.recognize.widget.NoScrollViewPager viewPager;

  /**
   * Both views must already be found when this runs, because the fields are final and are assigned
   * only here.
   */
  protected DialogCorrectResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCloseDialog, com.zaldanor.android.picturexx.recognize.widget.NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCloseDialog = tvCloseDialog;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogCorrectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogCorrectResultBinding>inflateInternal(inflater, R.layout.dialog_correct_result, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCorrectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCorrectResultBinding>inflateInternal(inflater, R.layout.dialog_correct_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCorrectResultBinding bind(@NonNull View view) {
    return (DialogCorrectResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_correct_result);
  }
}
