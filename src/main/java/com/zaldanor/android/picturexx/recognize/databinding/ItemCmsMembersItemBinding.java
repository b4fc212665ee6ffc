/*
 * Gives a binding type for item_cms_members_item with no public views. It is obtained by inflating
 * the layout or by binding an already inflated root. Every factory passes the layout id with
 * DataBindingUtil's default component.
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
 * Holds the views of item_cms_members_item.
 */
public abstract class ItemCmsMembersItemBinding extends ViewDataBinding {

  protected ItemCmsMembersItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ItemCmsMembersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null; attachToParent decides whether the new root is added to it.
    return ViewDataBinding.<ItemCmsMembersItemBinding>inflateInternal(inflater, R.layout.item_cms_members_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCmsMembersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCmsMembersItemBinding>inflateInternal(inflater, R.layout.item_cms_members_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCmsMembersItemBinding bind(@NonNull View view) {
    // The result is cast to this type, so pass the root of item_cms_members_item.
    return (ItemCmsMembersItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cms_members_item);
  }
}
