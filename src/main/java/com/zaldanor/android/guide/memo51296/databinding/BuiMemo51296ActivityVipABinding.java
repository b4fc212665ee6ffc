/*
 * Base binding for a layout with four LinearLayout rows, a scroll view, a close image and several
 * text views, plus one bindable string, sku. Instances come from the inflate and bind factories,
 * which pass this layout resource to ViewDataBinding. The concrete subclass supplies setSku and
 * the logic that reacts to it. The overloads without a component use DataBindingUtil's default
 * component and delegate to the overloads that take one.
 */
package com.zaldanor.android.guide.memo51296.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.guide.memo51296.R;

public abstract class BuiMemo51296ActivityVipABinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final LinearLayout llMonthly;

  @NonNull
  public final LinearLayout llWeekly;

  @NonNull
  public final LinearLayout llYearly;

  @NonNull
  public final ScrollView svTop;

  @NonNull
  public final TextView tv17000Local;

  @NonNull
  public final TextView tv80Scholars;

  @NonNull
  public final TextView tvDataPolicy;

  @NonNull
  public final TextView tvMoneyPerMonth;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvNearly5Years;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSavePercent;

  @NonNull
  public final TextView tvSpecialOffer;

  @NonNull
  public final TextView tvWeeklyPrice;

  @NonNull
  public final TextView tvYearlyPrice;

  /**
   * Written by the subclass's setSku and read back by getSku; it is null until a value is set.
   */
  @Bindable
  protected String mSku;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed local fields; the view
   * arguments are stored in the fields unchanged.
   */
  protected BuiMemo51296ActivityVipABinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llContinue, LinearLayout llMonthly, LinearLayout llWeekly,
      LinearLayout llYearly, ScrollView svTop, TextView tv17000Local, TextView tv80Scholars,
      TextView tvDataPolicy, TextView tvMoneyPerMonth, TextView tvMonthlyPrice,
      TextView tvNearly5Years, TextView tvRestore, TextView tvSavePercent, TextView tvSpecialOffer,
      TextView tvWeeklyPrice, TextView tvYearlyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llContinue = llContinue;
    this.llMonthly = llMonthly;
    this.llWeekly = llWeekly;
    this.llYearly = llYearly;
    this.svTop = svTop;
    this.tv17000Local = tv17000Local;
    this.tv80Scholars = tv80Scholars;
    this.tvDataPolicy = tvDataPolicy;
    this.tvMoneyPerMonth = tvMoneyPerMonth;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvNearly5Years = tvNearly5Years;
    this.tvRestore = tvRestore;
    this.tvSavePercent = tvSavePercent;
    this.tvSpecialOffer = tvSpecialOffer;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.tvYearlyPrice = tvYearlyPrice;
  }

  /**
   * Abstract so that the subclass, besides storing the value, can mark it dirty and schedule a
   * rebind.
   */
  public abstract void setSku(@Nullable String sku);

  @Nullable
  public String getSku() {
    return mSku;
  }

  @NonNull
  public static BuiMemo51296ActivityVipABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never configured one still get a working
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuiMemo51296ActivityVipABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding cast to this type;
    // root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<BuiMemo51296ActivityVipABinding>inflateInternal(inflater, R.layout.bui_memo51296_activity_vip_a, root, attachToRoot, component);
  }

  @NonNull
  public static BuiMemo51296ActivityVipABinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuiMemo51296ActivityVipABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuiMemo51296ActivityVipABinding>inflateInternal(inflater, R.layout.bui_memo51296_activity_vip_a, null, false, component);
  }

  @NonNull
  public static BuiMemo51296ActivityVipABinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuiMemo51296ActivityVipABinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view under this layout's ID; the cast holds only if the mapper
    // builds this layout's binding type for that ID.
    return (BuiMemo51296ActivityVipABinding)bind(component, view, R.layout.bui_memo51296_activity_vip_a);
  }
}
