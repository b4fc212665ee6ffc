/*
 * Gives typed access to the views of one layout whose root is a ConstraintLayout. The inflate
 * overloads inflate that layout resource, optionally add it to a parent, and pass the root to
 * bind. bind looks up each required child by ID and builds the holder. The constructor is private,
 * so bind is the only way to get an instance, and every field is final and set once there.
 */
package com.zaldanor.android.guide.memo51249.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.guide.memo51249.R;

public final class BuiMemo51249ActivityVipABinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException before the holder is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind refuses to build the
   * holder if any of its eleven lookups fails.
   */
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
   * Private so that instances only come from bind, after every view has been found.
   */
  private BuiMemo51249ActivityVipABinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llMonthly, @NonNull LinearLayout llTrail,
      @NonNull LinearLayout llWeekly, @NonNull ScrollView svTop, @NonNull TextView tv7DaysFree,
      @NonNull TextView tvContent2, @NonNull TextView tvDataPolicy, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvRestore, @NonNull TextView tvWeeklyPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llMonthly = llMonthly;
    this.llTrail = llTrail;
    this.llWeekly = llWeekly;
    this.svTop = svTop;
    this.tv7DaysFree = tv7DaysFree;
    this.tvContent2 = tvContent2;
    this.tvDataPolicy = tvDataPolicy;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvRestore = tvRestore;
    this.tvWeeklyPrice = tvWeeklyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is detached and no parent supplies layout parameters
   * for it.
   */
  @NonNull
  public static BuiMemo51249ActivityVipABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuiMemo51249ActivityVipABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand, so the
    // returned binding always wraps the layout's own root rather than the parent; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bui_memo51249_activity_vip_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuiMemo51249ActivityVipABinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error message names the
    // exact view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and the return inside
    // runs only when all eleven views are found.
    missingId: {
      id = R.id.iv_close;
      // Lookups run in a fixed order, so when several views are missing the exception reports the
      // first one in this sequence, here iv_close.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_monthly;
      LinearLayout llMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llMonthly == null) {
        break missingId;
      }

      id = R.id.ll_trail;
      LinearLayout llTrail = ViewBindings.findChildViewById(rootView, id);
      if (llTrail == null) {
        break missingId;
      }

      id = R.id.ll_weekly;
      LinearLayout llWeekly = ViewBindings.findChildViewById(rootView, id);
      if (llWeekly == null) {
        break missingId;
      }

      id = R.id.sv_top;
      ScrollView svTop = ViewBindings.findChildViewById(rootView, id);
      if (svTop == null) {
        break missingId;
      }

      id = R.id.tv_7_days_free;
      TextView tv7DaysFree = ViewBindings.findChildViewById(rootView, id);
      if (tv7DaysFree == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_data_policy;
      TextView tvDataPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPolicy == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_weekly_price;
      TextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast of rootView is what requires the root
      // to be a ConstraintLayout.
      return new BuiMemo51249ActivityVipABinding((ConstraintLayout) rootView, ivClose, llMonthly,
          llTrail, llWeekly, svTop, tv7DaysFree, tvContent2, tvDataPolicy, tvMonthlyPrice,
          tvRestore, tvWeeklyPrice);
    }
    // Converts the numeric ID into its resource name; for example, a missing ll_trail is reported
    // by its full resource name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
