/*
 * Gives typed access to the views of the ID limitation dialog: a close image, a description text
 * and an unlock text. The static inflate and bind methods pass this layout's id and the default
 * binding component to ViewDataBinding, which builds the concrete subclass. That subclass gives
 * the found views to the protected constructor, which stores them in the public final fields.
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
 * Holds the views of dialog_id_limitation.
 */
public abstract class DialogIdLimitationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvIdLimitationDescription;

  @NonNull
  public final android.widget.TextView tvIdUnlockLimitation;

  /**
   * _localFieldCount is the number of observed fields, and the concrete subclass passes 0.
   */
  protected DialogIdLimitationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvIdLimitationDescription, android.widget.TextView tvIdUnlockLimitation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvIdLimitationDescription = tvIdLimitationDescription;
    this.tvIdUnlockLimitation = tvIdUnlockLimitation;
  }

  /**
   * The new view is inflated against parent's layout params, and it is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static DialogIdLimitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogIdLimitationBinding>inflateInternal(inflater, R.layout.dialog_id_limitation, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false.
   */
  @NonNull
  public static DialogIdLimitationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogIdLimitationBinding>inflateInternal(inflater, R.layout.dialog_id_limitation, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view of this layout that is already inflated. The library's result is cast to this
   * type.
   */
  public static DialogIdLimitationBinding bind(@NonNull View view) {
    return (DialogIdLimitationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_id_limitation);
  }
}
