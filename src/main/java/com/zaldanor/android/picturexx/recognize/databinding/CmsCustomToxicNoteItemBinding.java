/*
 * Declares the typed handle for the cms_custom_toxic_note_item layout and its static entry points.
 * Both inflate overloads and bind pass R.layout.cms_custom_toxic_note_item and the default binding
 * component to ViewDataBinding, which builds the concrete binding or finds the one already
 * attached to the view. The layout exposes no child views as fields, so callers reach only the
 * root through the base class.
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
 * Holds the views of cms_custom_toxic_note_item.
 */
public abstract class CmsCustomToxicNoteItemBinding extends ViewDataBinding {

  protected CmsCustomToxicNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static CmsCustomToxicNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<CmsCustomToxicNoteItemBinding>inflateInternal(inflater, R.layout.cms_custom_toxic_note_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmsCustomToxicNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to any container and
    // the caller must add it.
    return ViewDataBinding.<CmsCustomToxicNoteItemBinding>inflateInternal(inflater, R.layout.cms_custom_toxic_note_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CmsCustomToxicNoteItemBinding bind(@NonNull View view) {
    return (CmsCustomToxicNoteItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cms_custom_toxic_note_item);
  }
}
