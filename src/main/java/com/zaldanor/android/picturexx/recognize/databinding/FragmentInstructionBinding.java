/*
 * Abstract holder for the fragment_instruction layout, whose single exposed view is a
 * RecyclerView. The static methods inflate or wrap that layout with the default binding component
 * and return the concrete binding typed as this class.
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
 * Holds the views of fragment_instruction.
 */
public abstract class FragmentInstructionBinding extends ViewDataBinding {
  /**
   * The only view with an id in this layout. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInstructions;

  /**
   * Stores the list passed by the subclass.
   */
  protected FragmentInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInstructions = rvInstructions;
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentInstructionBinding>inflateInternal(inflater, R.layout.fragment_instruction, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not yet applied.
    return ViewDataBinding.<FragmentInstructionBinding>inflateInternal(inflater, R.layout.fragment_instruction, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstructionBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an inflated fragment_instruction layout.
    return (FragmentInstructionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_instruction);
  }
}
