/*
 * Gives typed access to the views of the sample dialog, without data-binding support: a
 * FrameLayout root, a shot button, two image views and a hint text. inflate builds the view tree
 * and passes it to bind. bind finds each child by id and stores it in a public final field, and
 * getRoot returns the FrameLayout.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * View binding of dialog_sample.
 */
public final class DialogSampleBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnShot;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  private DialogSampleBinding(@NonNull FrameLayout rootView, @NonNull Button btnShot,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnShot = btnShot;
    this.iv = iv;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent's layout params still apply. It joins parent
    // below only when attachToParent is asked for.
    View root = inflater.inflate(R.layout.dialog_sample, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSampleBinding bind(@NonNull View rootView) {
    // rootView must be a FrameLayout, or the cast throws ClassCastException. Each child is looked
    // up by its id under that root.
    return new DialogSampleBinding((FrameLayout) rootView,
        (Button) rootView.findViewById(R.id.btn_shot),
        (ImageView) rootView.findViewById(R.id.iv),
        (ImageView) rootView.findViewById(R.id.iv_close),
        (TextView) rootView.findViewById(R.id.tv_hint));
  }
}
