/*
 * Exposes the three TextViews of the no-notification layout and the static factories for its
 * binding. The inflate overloads differ only in parent, attachment and DataBindingComponent. All
 * of them reach ViewDataBinding.inflateInternal with R.layout.activity_no_notification_layout.
 * bind wraps a view that is already inflated.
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
 * Holds the id-carrying views of R.layout.activity_no_notification_layout.
 */
public abstract class ActivityNoNotificationLayoutBinding extends ViewDataBinding {
  /**
   * Each of the three is filled by a cast in the concrete binding, so a widget type changed in the
   * layout must change here too.
   */
  @NonNull
  public final android.widget.TextView goSettingTv;

  @NonNull
  public final android.widget.TextView laterTv;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ActivityNoNotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView goSettingTv,
      android.widget.TextView laterTv,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goSettingTv = goSettingTv;
    this.laterTv = laterTv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNoNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent on to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoNotificationLayoutBinding>inflateInternal(inflater, R.layout.activity_no_notification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root gets no layout params from a container
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoNotificationLayoutBinding>inflateInternal(inflater, R.layout.activity_no_notification_layout, null, false, component);
  }

  @NonNull
  public static ActivityNoNotificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoNotificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding's bind with this layout id; the cast holds only if view is the
    // root of this layout.
    return (ActivityNoNotificationLayoutBinding)bind(component, view, R.layout.activity_no_notification_layout);
  }
}
