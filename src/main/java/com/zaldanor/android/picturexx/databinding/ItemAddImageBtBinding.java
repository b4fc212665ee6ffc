/*
 * Gives typed access to the add-image item's ImageView. Instances are created by inflating
 * R.layout.item_add_image_bt or by binding a view already inflated from it. The inflate overloads
 * reach ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() supplied where no component is passed.
 */
package com.zaldanor.android.picturexx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.R;

/**
 * Holds the id-carrying views of R.layout.item_add_image_bt.
 */
public abstract class ItemAddImageBtBinding extends ViewDataBinding {
  /**
   * This is the only exposed view; click handling must be attached by the caller, since none is
   * set here.
   */
  @NonNull
  public final android.widget.ImageView addBt;

  protected ItemAddImageBtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBt = addBt;
  }

  @NonNull
  public static ItemAddImageBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; otherwise a non-null root only
    // supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddImageBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddImageBtBinding>inflateInternal(inflater, R.layout.item_add_image_bt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddImageBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddImageBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so layout parameters declared on the root element are not applied from a
    // parent.
    return ViewDataBinding.<ItemAddImageBtBinding>inflateInternal(inflater, R.layout.item_add_image_bt, null, false, component);
  }

  @NonNull
  public static ItemAddImageBtBinding bind(@NonNull View view) {
    // Uses the default component so that callers need none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddImageBtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddImageBtBinding)bind(component, view, R.layout.item_add_image_bt);
  }
}
