/*
 * Gives typed access to the cms_more_examples_item layout through three static factories that
 * delegate to ViewDataBinding with this layout id and the default binding component. The layout
 * declares no id'd child views, so the class adds no fields and only forwards its local field
 * count to the base constructor.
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
 * Holds the views of cms_more_examples_item.
 */
public abstract class CmsMoreExamplesItemBinding extends ViewDataBinding {

  protected CmsMoreExamplesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static CmsMoreExamplesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout parameters and the root stays detached.
    return ViewDataBinding.<CmsMoreExamplesItemBinding>inflateInternal(inflater, R.layout.cms_more_examples_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmsMoreExamplesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CmsMoreExamplesItemBinding>inflateInternal(inflater, R.layout.cms_more_examples_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CmsMoreExamplesItemBinding bind(@NonNull View view) {
    return (CmsMoreExamplesItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cms_more_examples_item);
  }
}
