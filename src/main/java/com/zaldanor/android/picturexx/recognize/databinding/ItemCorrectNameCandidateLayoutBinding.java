/*
 * Holds the name TextView of item_correct_name_candidate_layout as a public field. Static
 * factories inflate the layout, with or without a parent, or bind an existing root. The subclass
 * passes the TextView it finds by id into the constructor, and every factory uses the default
 * binding component.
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
 * Holds the views of item_correct_name_candidate_layout.
 */
public abstract class ItemCorrectNameCandidateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Stores the TextView once; the field is final, so it stays the same view for the life of this
   * binding.
   */
  protected ItemCorrectNameCandidateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCorrectNameCandidateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemCorrectNameCandidateLayoutBinding>inflateInternal(inflater, R.layout.item_correct_name_candidate_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCorrectNameCandidateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller adds the root.
    return ViewDataBinding.<ItemCorrectNameCandidateLayoutBinding>inflateInternal(inflater, R.layout.item_correct_name_candidate_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCorrectNameCandidateLayoutBinding bind(@NonNull View view) {
    return (ItemCorrectNameCandidateLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_correct_name_candidate_layout);
  }
}
