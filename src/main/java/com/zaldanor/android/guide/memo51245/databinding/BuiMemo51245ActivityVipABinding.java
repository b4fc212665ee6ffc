// Binding of layout bui_memo51245_activity_vip_a, written by hand in the form of the generated view bindings (no binding
// compiler runs in this build).
package com.zaldanor.android.guide.memo51245.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.guide.memo51245.R;

/** The views of bui_memo51245_activity_vip_a; bind throws when one is missing. */
public final class BuiMemo51245ActivityVipABinding implements ViewBinding {
  /**
   * The root given to bind, kept as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMonthly;

  @NonNull
  public final LinearLayout llTrail;

  @NonNull
  public final LinearLayout llWeekly;

  @NonNull
  public final ScrollView svTop;

  @NonNull
  public final TextView tv7DaysFree;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDataPolicy;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvWeeklyPrice;

  /**
   * Finds the eleven required views in the order written; the first one absent below the root
   * throws a NullPointerException carrying its resource name, and no binding is returned.
   */
  private BuiMemo51245ActivityVipABinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivClose = find(rootView, R.id.iv_close);
    llMonthly = find(rootView, R.id.ll_monthly);
    llTrail = find(rootView, R.id.ll_trail);
    llWeekly = find(rootView, R.id.ll_weekly);
    svTop = find(rootView, R.id.sv_top);
    tv7DaysFree = find(rootView, R.id.tv_7_days_free);
    tvContent2 = find(rootView, R.id.tv_content_2);
    tvDataPolicy = find(rootView, R.id.tv_data_policy);
    tvMonthlyPrice = find(rootView, R.id.tv_monthly_price);
    tvRestore = find(rootView, R.id.tv_restore);
    tvWeeklyPrice = find(rootView, R.id.tv_weekly_price);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuiMemo51245ActivityVipABinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and the root's layout_
    // attributes are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuiMemo51245ActivityVipABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so parent supplies layout params only; adding is left to the
    // flag.
    View root = inflater.inflate(R.layout.bui_memo51245_activity_vip_a, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, otherwise this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuiMemo51245ActivityVipABinding bind(@NonNull View rootView) {
    // A root of any class other than LinearLayout throws ClassCastException here.
    return new BuiMemo51245ActivityVipABinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    // The lookup skips the root view itself; a view found under the id but of a class other than
    // the field's fails when assigned in the constructor.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
