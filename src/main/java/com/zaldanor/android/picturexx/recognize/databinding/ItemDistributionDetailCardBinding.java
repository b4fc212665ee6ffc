/*
 * Base binding type for the item_distribution_detail_card layout, which declares no named view
 * fields and only offers ways to obtain a binding. Both inflate overloads build that layout's
 * views through the default binding component, while bind wraps a view already inflated from it;
 * the subclass does the per-view work.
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
 * Holds the views of item_distribution_detail_card.
 */
public abstract class ItemDistributionDetailCardBinding extends ViewDataBinding {

  /**
   * _localFieldCount is forwarded unchanged; the concrete subclass passes 0 because it observes no
   * fields.
   */
  protected ItemDistributionDetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ItemDistributionDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemDistributionDetailCardBinding>inflateInternal(inflater, R.layout.item_distribution_detail_card, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDistributionDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ItemDistributionDetailCardBinding>inflateInternal(inflater, R.layout.item_distribution_detail_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDistributionDetailCardBinding bind(@NonNull View view) {
    return (ItemDistributionDetailCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_distribution_detail_card);
  }
}
