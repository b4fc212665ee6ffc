/*
 * Base binding type for item_more_arrow_right, carrying no named view fields. The two inflate
 * overloads differ only in how they handle the parent, and bind adopts an existing view. All three
 * give the base class this layout id and the default binding component.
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
 * Holds the views of item_more_arrow_right.
 */
public abstract class ItemMoreArrowRightBinding extends ViewDataBinding {

  protected ItemMoreArrowRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is forwarded unchanged; the concrete subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ItemMoreArrowRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemMoreArrowRightBinding>inflateInternal(inflater, R.layout.item_more_arrow_right, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoreArrowRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent set to false.
    return ViewDataBinding.<ItemMoreArrowRightBinding>inflateInternal(inflater, R.layout.item_more_arrow_right, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMoreArrowRightBinding bind(@NonNull View view) {
    return (ItemMoreArrowRightBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_more_arrow_right);
  }
}
