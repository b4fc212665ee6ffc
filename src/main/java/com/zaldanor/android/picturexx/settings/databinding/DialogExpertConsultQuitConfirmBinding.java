/*
 * Exposes the two id-carrying TextViews of the dialog_expert_consult_quit_confirm layout and
 * offers static factories that inflate the layout or attach to an existing root. Every inflate and
 * bind overload ends in a ViewDataBinding call keyed by this layout's id, and that call returns
 * the concrete subclass. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The fields are final, so a binding keeps pointing at the
 * views it was built with.
 */
package com.zaldanor.android.picturexx.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.settings.R;

/**
 * Holds the id-carrying views of R.layout.dialog_expert_consult_quit_confirm.
 */
public abstract class DialogExpertConsultQuitConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvDiscard;

  /**
   * Parameters run alphabetically, tvCancel before tvDiscard, and a subclass must pass the views
   * in that order. Swapping them would wire the cancel field to the discard view, and no type
   * check would catch it because both are TextViews.
   */
  protected DialogExpertConsultQuitConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvDiscard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDiscard = tvDiscard;
  }

  @NonNull
  public static DialogExpertConsultQuitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpertConsultQuitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot is ignored and the view stays detached.
    return ViewDataBinding.<DialogExpertConsultQuitConfirmBinding>inflateInternal(inflater, R.layout.dialog_expert_consult_quit_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExpertConsultQuitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpertConsultQuitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not
    // resolved.
    return ViewDataBinding.<DialogExpertConsultQuitConfirmBinding>inflateInternal(inflater, R.layout.dialog_expert_consult_quit_confirm, null, false, component);
  }

  @NonNull
  public static DialogExpertConsultQuitConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpertConsultQuitConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding; view should be this layout's root.
    return (DialogExpertConsultQuitConfirmBinding)bind(component, view, R.layout.dialog_expert_consult_quit_confirm);
  }
}
