// Binding of layout bui_memo51202_layout_privilege, written by hand in the form of the generated view bindings (no binding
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

/** The views of bui_memo51202_layout_privilege; bind throws when one is missing. */
public final class BuiMemo51202LayoutPrivilegeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  /**
   * Each id is looked up below the root in the order written, so the first missing one is the id
   * named in the exception and no binding is returned.
   */
  private BuiMemo51202LayoutPrivilegeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvContent2 = find(rootView, R.id.tv_content_2);
    tvContent3 = find(rootView, R.id.tv_content_3);
    tvContent4 = find(rootView, R.id.tv_content_4);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuiMemo51202LayoutPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuiMemo51202LayoutPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take its layout params from parent,
    // while adding it stays under attachToParent.
    View root = inflater.inflate(R.layout.bui_memo51202_layout_privilege, parent, false);
    if (attachToParent) {
      // parent must be non-null here; bind runs after the add, so a missing view throws with the
      // root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuiMemo51202LayoutPrivilegeBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new BuiMemo51202LayoutPrivilegeBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    // T is set by the field being assigned, so a view of another class under this id fails with
    // ClassCastException at that assignment.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
