/*
 * Gives typed access to the views of the name suggestion dialog: a LinearLayout root holding a
 * name field and cancel and confirm text views. inflate builds the tree and hands it to bind,
 * which looks up each child by id and stores it in a public final field. getRoot returns the root.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the views of dialog_suggest_name (a view binding: the layout has no data-binding tag).
 */
public final class DialogSuggestNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogSuggestNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent's layout params still apply. It joins parent
    // below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_suggest_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggestNameBinding bind(@NonNull View rootView) {
    // The generic findViewById takes each argument's type from the constructor parameter, so no
    // casts are written. rootView itself must be a LinearLayout, or the cast throws
    // ClassCastException.
    return new DialogSuggestNameBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.et_name), rootView.findViewById(R.id.tv_cancel),
        rootView.findViewById(R.id.tv_confirm));
  }
}
