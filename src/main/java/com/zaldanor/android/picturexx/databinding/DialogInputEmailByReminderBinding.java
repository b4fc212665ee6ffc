/*
 * Gives typed access to the single ComposeView of the email reminder input dialog. Instances are
 * created by inflating R.layout.dialog_input_email_by_reminder or by binding a view already
 * inflated from it. The four inflate overloads converge on ViewDataBinding.inflateInternal and the
 * two bind overloads on ViewDataBinding.bind; those taking no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldanor.android.picturexx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.R;

/**
 * Holds the id-carrying views of R.layout.dialog_input_email_by_reminder.
 */
public abstract class DialogInputEmailByReminderBinding extends ViewDataBinding {
  /**
   * This is the only exposed view; the root container has no field here, so reach it through
   * getRoot().
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  /**
   * A subclass locates the ComposeView and passes it in, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected DialogInputEmailByReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static DialogInputEmailByReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new views are attached to root only when attachToRoot is true and root is non-null; with
    // a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputEmailByReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputEmailByReminderBinding>inflateInternal(inflater, R.layout.dialog_input_email_by_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputEmailByReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputEmailByReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputEmailByReminderBinding>inflateInternal(inflater, R.layout.dialog_input_email_by_reminder, null, false, component);
  }

  @NonNull
  public static DialogInputEmailByReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputEmailByReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns for this layout id.
    return (DialogInputEmailByReminderBinding)bind(component, view, R.layout.dialog_input_email_by_reminder);
  }
}
