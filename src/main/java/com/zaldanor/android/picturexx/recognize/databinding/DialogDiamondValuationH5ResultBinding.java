/*
 * Gives typed access to the views of the diamond valuation result dialog: an included result
 * section and a close text view. The static inflate and bind methods pass this layout's id and the
 * default binding component to ViewDataBinding, which builds the concrete subclass. That subclass
 * hands the found views to the protected constructor, which stores them in the public final
 * fields.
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
 * Holds the views of dialog_diamond_valuation_h5_result.
 */
public abstract class DialogDiamondValuationH5ResultBinding extends ViewDataBinding {
  /**
   * Binding of the included result layout. The views inside that layout are reached through this
   * object, not by separate fields here.
   */
  @NonNull
  public final FragmentValueEstimateResultType04Binding icResult;

  @NonNull
  public final android.widget.TextView tvCloseDialog;

  protected DialogDiamondValuationH5ResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentValueEstimateResultType04Binding icResult, android.widget.TextView tvCloseDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icResult = icResult;
    this.tvCloseDialog = tvCloseDialog;
  }

  /**
   * The new view is inflated against parent's layout params, and it is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static DialogDiamondValuationH5ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogDiamondValuationH5ResultBinding>inflateInternal(inflater, R.layout.dialog_diamond_valuation_h5_result, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDiamondValuationH5ResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogDiamondValuationH5ResultBinding>inflateInternal(inflater, R.layout.dialog_diamond_valuation_h5_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one. The
   * library's result is cast to this type.
   */
  public static DialogDiamondValuationH5ResultBinding bind(@NonNull View view) {
    return (DialogDiamondValuationH5ResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_diamond_valuation_h5_result);
  }
}
