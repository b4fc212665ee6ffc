/*
 * Gives typed access to the views of the name editing dialog: a keyword text field, two linear
 * layouts, and close and submit text views. The static inflate and bind methods pass this layout's
 * id and the default binding component to ViewDataBinding, which builds the concrete subclass.
 * That subclass hands the found views to the protected constructor in its parameter order.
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
 * Holds the views of dialog_edit_name.
 */
public abstract class DialogEditNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etKeyword;

  @NonNull
  public final android.widget.LinearLayout llCommonNamesContainer;

  @NonNull
  public final android.widget.LinearLayout nameFlowLayout;

  @NonNull
  public final android.widget.TextView tvCloseDialog;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * _localFieldCount is the number of observed fields, and the concrete subclass passes 0.
   */
  protected DialogEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etKeyword, android.widget.LinearLayout llCommonNamesContainer, android.widget.LinearLayout nameFlowLayout, android.widget.TextView tvCloseDialog, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.llCommonNamesContainer = llCommonNamesContainer;
    this.nameFlowLayout = nameFlowLayout;
    this.tvCloseDialog = tvCloseDialog;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The new view is inflated against parent's layout params, and it is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogEditNameBinding>inflateInternal(inflater, R.layout.dialog_edit_name, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false.
   */
  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogEditNameBinding>inflateInternal(inflater, R.layout.dialog_edit_name, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view of this layout that is already inflated. The library's result is cast to this
   * type.
   */
  public static DialogEditNameBinding bind(@NonNull View view) {
    return (DialogEditNameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_edit_name);
  }
}
