/*
 * Declares the typed view fields for the dialog_request_rating_new layout and the static entry
 * points that build a binding for it. The inflate overloads inflate that layout resource and
 * return the binding attached to it, while the bind overloads wrap a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil's default component. A
 * subclass constructor supplies the three views, which stay fixed for the binding's life.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldanor.android.picturexx.splash.R;

public abstract class DialogRequestRatingNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvWriteReview;

  /**
   * Callers pass the views already found in the inflated tree; each is assigned once to a final
   * field.
   */
  protected DialogRequestRatingNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvNotNow, TextView tvWriteReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvNotNow = tvNotNow;
    this.tvWriteReview = tvWriteReview;
  }

  @NonNull
  public static DialogRequestRatingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestRatingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogRequestRatingNewBinding>inflateInternal(inflater, R.layout.dialog_request_rating_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestRatingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestRatingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new root view is not attached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<DialogRequestRatingNewBinding>inflateInternal(inflater, R.layout.dialog_request_rating_new, null, false, component);
  }

  public static DialogRequestRatingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestRatingNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRequestRatingNewBinding)bind(component, view, R.layout.dialog_request_rating_new);
  }
}
