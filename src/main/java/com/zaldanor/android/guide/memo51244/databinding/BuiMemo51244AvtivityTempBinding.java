// Binding of layout bui_memo51244_avtivity_temp, written by hand in the form of the generated view bindings (no binding
// compiler runs in this build).
package com.zaldanor.android.guide.memo51244.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zaldanor.widget.GlTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.guide.memo51244.R;

/** The views of bui_memo51244_avtivity_temp; bind throws when one is missing. */
public final class BuiMemo51244AvtivityTempBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; every field below is a descendant of it, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDataPolicy;

  @NonNull
  public final TextView tvTextEnjoyFirst7days;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final GlTextView tv1month;

  @NonNull
  public final TextView tvPriceThen1;

  @NonNull
  public final TextView tvRestore;

  /**
   * animView0 is a TextView while animView1 to animView4 are LinearLayouts, so code treating the
   * five alike can rely only on View.
   */
  @NonNull
  public final TextView animView0;

  @NonNull
  public final LinearLayout animView1;

  @NonNull
  public final LinearLayout animView2;

  @NonNull
  public final LinearLayout animView3;

  @NonNull
  public final LinearLayout animView4;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final RelativeLayout layoutPrice1;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final RelativeLayout layoutPrice2;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final LinearLayout llReminderSwitchContainer;

  @NonNull
  public final SwitchCompat reminderSwitch;

  @NonNull
  public final AppCompatTextView tvReminderSwitchText;

  @NonNull
  public final ConstraintLayout clTryAndContinue;

  @NonNull
  public final AppCompatTextView continueTv;

  @NonNull
  public final ScrollView svTop;

  /**
   * Resolves all twenty-three required ids one after another in field order; the first id with no
   * matching view ends construction with a NullPointerException naming that id, so a layout edit
   * that drops or renames any of them fails at bind time rather than later on use.
   */
  private BuiMemo51244AvtivityTempBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivClose = find(rootView, R.id.iv_close);
    tvDataPolicy = find(rootView, R.id.tv_data_policy);
    tvTextEnjoyFirst7days = find(rootView, R.id.tv_text_enjoy_first7days);
    tvContent2 = find(rootView, R.id.tv_content_2);
    tv1month = find(rootView, R.id.tv_1month);
    tvPriceThen1 = find(rootView, R.id.tv_price_then1);
    tvRestore = find(rootView, R.id.tv_restore);
    animView0 = find(rootView, R.id.anim_view_0);
    animView1 = find(rootView, R.id.anim_view_1);
    animView2 = find(rootView, R.id.anim_view_2);
    animView3 = find(rootView, R.id.anim_view_3);
    animView4 = find(rootView, R.id.anim_view_4);
    layoutPrice = find(rootView, R.id.layout_price);
    layoutPrice1 = find(rootView, R.id.layout_price_1);
    ivCheck1 = find(rootView, R.id.iv_check_1);
    layoutPrice2 = find(rootView, R.id.layout_price_2);
    ivCheck2 = find(rootView, R.id.iv_check_2);
    llReminderSwitchContainer = find(rootView, R.id.ll_reminder_switch_container);
    reminderSwitch = find(rootView, R.id.reminder_switch);
    tvReminderSwitchText = find(rootView, R.id.tv_reminder_switch_text);
    clTryAndContinue = find(rootView, R.id.cl_try_and_continue);
    continueTv = find(rootView, R.id.continue_tv);
    svTop = find(rootView, R.id.sv_top);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuiMemo51244AvtivityTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuiMemo51244AvtivityTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build the root's layout params; attachment is decided by
    // the flag below.
    View root = inflater.inflate(R.layout.bui_memo51244_avtivity_temp, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the add happens before bind, so a
      // failed lookup leaves the root already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuiMemo51244AvtivityTempBinding bind(@NonNull View rootView) {
    // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
    // before any lookup.
    return new BuiMemo51244AvtivityTempBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    // Searches below rootView, skipping rootView itself; because T comes from the assigned field,
    // a view of the wrong class under the id surfaces as ClassCastException in the constructor
    // rather than here.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric id into its package:type/name form for the message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
