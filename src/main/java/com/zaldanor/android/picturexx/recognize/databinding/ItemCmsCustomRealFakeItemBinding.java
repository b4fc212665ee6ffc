/*
 * Offers a binding type for item_cms_custom_real_fake_item, which has no public view fields.
 * Instances come from inflating the layout, with or without a parent, or from binding an already
 * inflated root. All factories use the default binding component.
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
 * Holds the views of item_cms_custom_real_fake_item.
 */
public abstract class ItemCmsCustomRealFakeItemBinding extends ViewDataBinding {

  /**
   * Only the component, root and field count reach the parent, since this binding exposes no
   * views.
   */
  protected ItemCmsCustomRealFakeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ItemCmsCustomRealFakeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemCmsCustomRealFakeItemBinding>inflateInternal(inflater, R.layout.item_cms_custom_real_fake_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCmsCustomRealFakeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the caller to attach the root.
    return ViewDataBinding.<ItemCmsCustomRealFakeItemBinding>inflateInternal(inflater, R.layout.item_cms_custom_real_fake_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCmsCustomRealFakeItemBinding bind(@NonNull View view) {
    // Casts the result, so the view passed in should be this layout's root.
    return (ItemCmsCustomRealFakeItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cms_custom_real_fake_item);
  }
}
