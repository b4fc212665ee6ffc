/*
 * Base binding type for item_more_arrow_down with no named views; it only offers ways to obtain a
 * binding for that layout. Both inflate overloads and bind pass R.layout.item_more_arrow_down and
 * the default binding component to the base class, which returns the matching binding.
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
 * Holds the views of item_more_arrow_down.
 */
public abstract class ItemMoreArrowDownBinding extends ViewDataBinding {

  protected ItemMoreArrowDownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ItemMoreArrowDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the new root is added to parent as part of inflation.
    return ViewDataBinding.<ItemMoreArrowDownBinding>inflateInternal(inflater, R.layout.item_more_arrow_down, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoreArrowDownBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMoreArrowDownBinding>inflateInternal(inflater, R.layout.item_more_arrow_down, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMoreArrowDownBinding bind(@NonNull View view) {
    return (ItemMoreArrowDownBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_more_arrow_down);
  }
}
