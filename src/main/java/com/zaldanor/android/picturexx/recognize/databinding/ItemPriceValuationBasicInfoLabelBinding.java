/*
 * Base binding type for item_price_valuation_basic_info_label that exposes the layout's label
 * TextView as the final field tvLabel. The inflate overloads create a fresh view tree, and bind
 * wraps one already inflated. Each passes this layout id and the default binding component, and
 * the subclass constructor fills tvLabel from its mapped views.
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
 * Holds the views of item_price_valuation_basic_info_label.
 */
public abstract class ItemPriceValuationBasicInfoLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLabel;

  /**
   * tvLabel is set once here and is final, so it always refers to the view found when the binding
   * was built.
   */
  protected ItemPriceValuationBasicInfoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemPriceValuationBasicInfoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemPriceValuationBasicInfoLabelBinding>inflateInternal(inflater, R.layout.item_price_valuation_basic_info_label, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPriceValuationBasicInfoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent.
    return ViewDataBinding.<ItemPriceValuationBasicInfoLabelBinding>inflateInternal(inflater, R.layout.item_price_valuation_basic_info_label, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPriceValuationBasicInfoLabelBinding bind(@NonNull View view) {
    return (ItemPriceValuationBasicInfoLabelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_price_valuation_basic_info_label);
  }
}
