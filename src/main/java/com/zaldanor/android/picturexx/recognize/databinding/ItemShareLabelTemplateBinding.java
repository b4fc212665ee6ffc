/*
 * Base binding type for item_share_label_template that declares no view fields, so callers reach
 * its content through getRoot. The inflate overloads build the layout's views and bind attaches to
 * an existing root. All of them go through the default binding component with this layout id.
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
 * Holds the views of item_share_label_template.
 */
public abstract class ItemShareLabelTemplateBinding extends ViewDataBinding {

  protected ItemShareLabelTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ItemShareLabelTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root; with attachToParent true, the root is also
    // added to it.
    return ViewDataBinding.<ItemShareLabelTemplateBinding>inflateInternal(inflater, R.layout.item_share_label_template, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareLabelTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemShareLabelTemplateBinding>inflateInternal(inflater, R.layout.item_share_label_template, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShareLabelTemplateBinding bind(@NonNull View view) {
    // The cast relies on the layout id given, so the view must come from
    // item_share_label_template.
    return (ItemShareLabelTemplateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_share_label_template);
  }
}
