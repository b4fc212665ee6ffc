/*
 * Typed binding for the dialog_request_rating layout. It exposes the ImageView ivClose and two
 * TextViews, tvGoToFeedback and tvGoToRate. The static inflate overloads create the view tree and
 * bind attaches to one that already exists. Every overload without an explicit component supplies
 * DataBindingUtil.getDefaultComponent() and delegates, so each path reaches ViewDataBinding with
 * R.layout.dialog_request_rating. A concrete subclass passes the mapped views to the constructor,
 * which stores them in parameter order.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * All three view fields are final and set once in the constructor.
 */
public abstract class DialogRequestRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGoToFeedback;

  @NonNull
  public final TextView tvGoToRate;

  /**
   * The argument order must match the field order: ivClose, then tvGoToFeedback, then tvGoToRate.
   */
  protected DialogRequestRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvGoToFeedback, TextView tvGoToRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvGoToFeedback = tvGoToFeedback;
    this.tvGoToRate = tvGoToRate;
  }

  @NonNull
  public static DialogRequestRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static DialogRequestRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns it as this class.
    return ViewDataBinding.<DialogRequestRatingBinding>inflateInternal(inflater, R.layout.dialog_request_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static DialogRequestRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from the XML root apply only once the caller
    // attaches the view.
    return ViewDataBinding.<DialogRequestRatingBinding>inflateInternal(inflater, R.layout.dialog_request_rating, null, false, component);
  }

  public static DialogRequestRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static DialogRequestRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_request_rating. For another layout the lookup yields
    // a different binding type and the cast fails.
    return (DialogRequestRatingBinding)bind(component, view, R.layout.dialog_request_rating);
  }
}
