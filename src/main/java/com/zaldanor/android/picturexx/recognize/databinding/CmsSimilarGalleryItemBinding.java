/*
 * Typed handle for the cms_similar_gallery_item layout, created either by inflating that layout or
 * by binding an already inflated view. Every factory uses the default binding component from
 * DataBindingUtil, so a custom component set elsewhere is not applied here. No child views are
 * exposed, so the root is the only view a caller gets.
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
 * Holds the views of cms_similar_gallery_item.
 */
public abstract class CmsSimilarGalleryItemBinding extends ViewDataBinding {

  protected CmsSimilarGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed through unchanged; the concrete binding passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static CmsSimilarGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<CmsSimilarGalleryItemBinding>inflateInternal(inflater, R.layout.cms_similar_gallery_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmsSimilarGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CmsSimilarGalleryItemBinding>inflateInternal(inflater, R.layout.cms_similar_gallery_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CmsSimilarGalleryItemBinding bind(@NonNull View view) {
    return (CmsSimilarGalleryItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cms_similar_gallery_item);
  }
}
