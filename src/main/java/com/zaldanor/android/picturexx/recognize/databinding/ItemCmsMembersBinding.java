/*
 * Wraps item_cms_members in a binding type with no view fields. Callers get an instance by
 * inflating the layout, with an optional parent, or by binding a view already inflated from it.
 * The default binding component is used throughout.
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
 * Holds the views of item_cms_members.
 */
public abstract class ItemCmsMembersBinding extends ViewDataBinding {

  protected ItemCmsMembersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ItemCmsMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, no layout parameters come from it and nothing is attached.
    return ViewDataBinding.<ItemCmsMembersBinding>inflateInternal(inflater, R.layout.item_cms_members, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCmsMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCmsMembersBinding>inflateInternal(inflater, R.layout.item_cms_members, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCmsMembersBinding bind(@NonNull View view) {
    // The result is cast, so the view's binding is expected to be of this type.
    return (ItemCmsMembersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cms_members);
  }
}
