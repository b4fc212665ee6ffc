/*
 * Provides a binding type for item_cms_collection_label with no view fields. An instance is
 * created either by inflating the layout anew or by binding an existing tree. Each factory passes
 * R.layout.item_cms_collection_label and DataBindingUtil's default component.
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
 * Holds the views of item_cms_collection_label.
 */
public abstract class ItemCmsCollectionLabelBinding extends ViewDataBinding {

  protected ItemCmsCollectionLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ItemCmsCollectionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent. With false, the parent, if given, is
    // used only for layout parameters.
    return ViewDataBinding.<ItemCmsCollectionLabelBinding>inflateInternal(inflater, R.layout.item_cms_collection_label, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCmsCollectionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCmsCollectionLabelBinding>inflateInternal(inflater, R.layout.item_cms_collection_label, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCmsCollectionLabelBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view is expected to be the root of
    // item_cms_collection_label.
    return (ItemCmsCollectionLabelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cms_collection_label);
  }
}
