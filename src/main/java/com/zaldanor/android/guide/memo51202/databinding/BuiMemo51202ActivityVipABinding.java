// Binding of layout bui_memo51202_activity_vip_a, written by hand in the form of the generated view bindings (no binding
// compiler runs in this build).
package com.zaldanor.android.guide.memo51202.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.guide.memo51202.R;

/** The views of bui_memo51202_activity_vip_a; bind throws when one is missing. */
public final class BuiMemo51202ActivityVipABinding implements ViewBinding {
  /**
   * The inflated root; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView svTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPaymentDeclare;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final LinearLayout llBottomPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSubsTerms;

  /**
   * The two included sections are bound through their own bindings, on the child found by each
   * include's id.
   */
  @NonNull
  public final BuiMemo51202LayoutPurchaseSectionBinding llPurchaseSection;

  @NonNull
  public final BuiMemo51202LayoutPrivilegeBinding llPrivilege;

  /**
   * Every view is looked up once here, so a layout missing any of these ids fails while binding
   * rather than on later use.
   */
  private BuiMemo51202ActivityVipABinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    svTop = find(rootView, R.id.sv_top);
    ivClose = find(rootView, R.id.iv_close);
    tvPaymentDeclare = find(rootView, R.id.tv_payment_declare);
    tvRestore = find(rootView, R.id.tv_restore);
    llBottomPolicy = find(rootView, R.id.ll_bottom_policy);
    tvTermsOfUse = find(rootView, R.id.tv_terms_of_use);
    tvPrivacyPolicy = find(rootView, R.id.tv_privacy_policy);
    tvSubsTerms = find(rootView, R.id.tv_subs_terms);
    llPurchaseSection = BuiMemo51202LayoutPurchaseSectionBinding.bind(find(rootView, R.id.ll_purchase_section));
    llPrivilege = BuiMemo51202LayoutPrivilegeBinding.bind(find(rootView, R.id.ll_privilege));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuiMemo51202ActivityVipABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuiMemo51202ActivityVipABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards, so the returned root is the
    // inflated FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.bui_memo51202_activity_vip_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuiMemo51202ActivityVipABinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here, before any lookup.
    return new BuiMemo51202ActivityVipABinding((FrameLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    // Searches the root's descendants by id; a null result means the view is absent from this
    // layout.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message carries the id's resource name rather than its number, so the missing view can
      // be found in the layout.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
