/*
 * Declares the typed handle for the cms_user_similar_gallery_item layout along with its static
 * factories. Each factory forwards R.layout.cms_user_similar_gallery_item and DataBindingUtil's
 * default component to ViewDataBinding, and the results are typed as this class. The layout
 * exposes no child views as fields, so only the root view is reachable through the base class.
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
 * Holds the views of cms_user_similar_gallery_item.
 */
public abstract class CmsUserSimilarGalleryItemBinding extends ViewDataBinding {

  protected CmsUserSimilarGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static CmsUserSimilarGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<CmsUserSimilarGalleryItemBinding>inflateInternal(inflater, R.layout.cms_user_similar_gallery_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmsUserSimilarGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no container-derived layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<CmsUserSimilarGalleryItemBinding>inflateInternal(inflater, R.layout.cms_user_similar_gallery_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CmsUserSimilarGalleryItemBinding bind(@NonNull View view) {
    return (CmsUserSimilarGalleryItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cms_user_similar_gallery_item);
  }
}
