/*
 * Exposes the ComposeView of the how-to reminder layout and the static ways to obtain a binding
 * for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_how_to_reminder. bind resolves the concrete class for that layout id through
 * the data-binding runtime.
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
 * Holds the id-carrying views of R.layout.activity_how_to_reminder.
 */
public abstract class ActivityHowToReminderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  protected ActivityHowToReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ActivityHowToReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityHowToReminderBinding>inflateInternal(inflater, R.layout.activity_how_to_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHowToReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHowToReminderBinding>inflateInternal(inflater, R.layout.activity_how_to_reminder, null, false, component);
  }

  @NonNull
  public static ActivityHowToReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowToReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_how_to_reminder, since the cast relies on the
    // runtime returning that layout's binding.
    return (ActivityHowToReminderBinding)bind(component, view, R.layout.activity_how_to_reminder);
  }
}
