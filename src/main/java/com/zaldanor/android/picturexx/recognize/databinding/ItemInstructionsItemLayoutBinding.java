/*
 * Base binding type for item_instructions_item_layout that exposes the layout's image view and
 * text view as final public fields. The inflate overloads and bind all use the same layout id with
 * the default binding component. The subclass constructor supplies both views from its mapped view
 * array.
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
 * Holds the views of item_instructions_item_layout.
 */
public abstract class ItemInstructionsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivInstructionsImage;

  @NonNull
  public final android.widget.TextView tvInstructionText;

  /**
   * The views arrive already found by the subclass, so callers can use ivInstructionsImage and
   * tvInstructionText right after inflate without any lookup.
   */
  protected ItemInstructionsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivInstructionsImage, android.widget.TextView tvInstructionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInstructionsImage = ivInstructionsImage;
    this.tvInstructionText = tvInstructionText;
  }

  @NonNull
  public static ItemInstructionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemInstructionsItemLayoutBinding>inflateInternal(inflater, R.layout.item_instructions_item_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInstructionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemInstructionsItemLayoutBinding>inflateInternal(inflater, R.layout.item_instructions_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInstructionsItemLayoutBinding bind(@NonNull View view) {
    return (ItemInstructionsItemLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_instructions_item_layout);
  }
}
