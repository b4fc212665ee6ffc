// Binding of layout bui_memo51202_layout_purchase_section, written by hand in the form of the generated view bindings (no binding
// compiler runs in this build).
package com.zaldanor.android.guide.memo51202.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.guide.memo51202.R;

/** The views of bui_memo51202_layout_purchase_section; bind throws when one is missing. */
public final class BuiMemo51202LayoutPurchaseSectionBinding implements ViewBinding {
  /**
   * Root view given to bind; it must be a LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeekly;

  @NonNull
  public final LinearLayout ll7DayFree;

  @NonNull
  public final LinearLayout llMonthly;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSpecialOffer;

  @NonNull
  public final TextView tvWeeklyPrice;

  @NonNull
  public final TextView tvThenSYear;

  @NonNull
  public final TextView tvMonthlyPrice;

  /**
   * Looks up the eight required views in the order listed; lookup stops at the first id not found
   * below the root, and that id's resource name goes into the NullPointerException.
   */
  private BuiMemo51202LayoutPurchaseSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    llWeekly = find(rootView, R.id.ll_weekly);
    ll7DayFree = find(rootView, R.id.ll_7_day_free);
    llMonthly = find(rootView, R.id.ll_monthly);
    tvContinue = find(rootView, R.id.tv_continue);
    tvSpecialOffer = find(rootView, R.id.tv_special_offer);
    tvWeeklyPrice = find(rootView, R.id.tv_weekly_price);
    tvThenSYear = find(rootView, R.id.tv_then_s_year);
    tvMonthlyPrice = find(rootView, R.id.tv_monthly_price);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuiMemo51202LayoutPurchaseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no parent to resolve against, and the
    // view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuiMemo51202LayoutPurchaseSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false means parent only supplies layout params; the add is done by hand
    // below.
    View root = inflater.inflate(R.layout.bui_memo51202_layout_purchase_section, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuiMemo51202LayoutPurchaseSectionBinding bind(@NonNull View rootView) {
    // bind also works on a root inflated elsewhere, as long as it is a LinearLayout containing all
    // eight ids.
    return new BuiMemo51202LayoutPurchaseSectionBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    // The search covers the root's children and their descendants, not the root itself; the
    // unchecked T is checked only when the caller assigns the result.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
