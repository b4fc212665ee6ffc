/*
 * Exposes item_cms_distribution as a binding type with no view fields. It is built by the static
 * inflate overloads from a LayoutInflater, or by bind from an existing root view. Each factory
 * supplies the layout id and the default component.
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
 * Holds the views of item_cms_distribution.
 */
public abstract class ItemCmsDistributionBinding extends ViewDataBinding {

  /**
   * No view references are taken, since this binding exposes none.
   */
  protected ItemCmsDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ItemCmsDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_cms_distribution, attaching it to parent only when attachToParent is true.
    return ViewDataBinding.<ItemCmsDistributionBinding>inflateInternal(inflater, R.layout.item_cms_distribution, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCmsDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCmsDistributionBinding>inflateInternal(inflater, R.layout.item_cms_distribution, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCmsDistributionBinding bind(@NonNull View view) {
    return (ItemCmsDistributionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cms_distribution);
  }
}
