/*
 * Declares the four views of dialog_net_promoter_score as fields of a data binding; both static
 * inflate methods go through ViewDataBinding.inflateInternal with the default binding component,
 * which returns the binding the library maps to this layout.
 */
package com.zaldanor.android.netpromoterscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.netpromoterscore.R;

public abstract class DialogNetPromoterScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNpsClose;

  @NonNull
  public final LinearLayout llNpsScores;

  @NonNull
  public final TextView tvNpsSubmit;

  @NonNull
  public final TextView tvNpsTitle;

  /**
   * Subclasses pass the looked-up views in this order; _localFieldCount is the number of observed
   * fields the binding tracks.
   */
  protected DialogNetPromoterScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNpsClose, LinearLayout llNpsScores, TextView tvNpsSubmit, TextView tvNpsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNpsClose = ivNpsClose;
    this.llNpsScores = llNpsScores;
    this.tvNpsSubmit = tvNpsSubmit;
    this.tvNpsTitle = tvNpsTitle;
  }

  @NonNull
  public static DialogNetPromoterScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the root, as NetPromoterScoreDialog does with
    // setContentView.
    return ViewDataBinding.<DialogNetPromoterScoreBinding>inflateInternal(inflater, R.layout.dialog_net_promoter_score, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNetPromoterScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<DialogNetPromoterScoreBinding>inflateInternal(inflater, R.layout.dialog_net_promoter_score, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
