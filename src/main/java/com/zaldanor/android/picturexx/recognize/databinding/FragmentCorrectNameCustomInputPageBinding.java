/*
 * Gives typed access to the EditText and the submit TextView of the
 * fragment_correct_name_custom_input_page layout. Static factories inflate that layout, with or
 * without a parent, or wrap a view already inflated from it. ViewDataBinding builds the concrete
 * subclass from the layout resource and the default binding component.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the views of fragment_correct_name_custom_input_page.
 */
public abstract class FragmentCorrectNameCustomInputPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSuggestName;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Only subclasses call this constructor. It stores the two mapped views unchanged after the base
   * class records the root and the observed-field count.
   */
  protected FragmentCorrectNameCustomInputPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSuggestName, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSuggestName = etSuggestName;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentCorrectNameCustomInputPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<FragmentCorrectNameCustomInputPageBinding>inflateInternal(inflater, R.layout.fragment_correct_name_custom_input_page, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCorrectNameCustomInputPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching skips the root's XML layout parameters, so the caller
    // attaches the returned root itself.
    return ViewDataBinding.<FragmentCorrectNameCustomInputPageBinding>inflateInternal(inflater, R.layout.fragment_correct_name_custom_input_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCorrectNameCustomInputPageBinding bind(@NonNull View view) {
    // The cast relies on the base bind returning the binding generated for this layout's resource
    // id.
    return (FragmentCorrectNameCustomInputPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_correct_name_custom_input_page);
  }
}
