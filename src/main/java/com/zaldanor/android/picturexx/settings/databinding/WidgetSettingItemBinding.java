/*
 * Gives typed access to a setting row's views from R.layout.widget_setting_item: a plain View, two
 * AppCompatImageViews and three AppCompatTextViews. Inflation goes through
 * ViewDataBinding.inflateInternal with that id, and bind wraps a row already inflated. Overloads
 * with no component pass DataBindingUtil.getDefaultComponent(). The protected constructor assigns
 * the six final fields once.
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
 * Holds the id-carrying views of R.layout.widget_setting_item.
 */
public abstract class WidgetSettingItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final android.view.View bottomLine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivRightIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRightInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Parameters follow the field names in alphabetical order; a subclass must pass its views in
   * exactly this order or a view lands in the wrong field.
   */
  protected WidgetSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomLine,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      androidx.appcompat.widget.AppCompatImageView ivRightIcon,
      androidx.appcompat.widget.AppCompatTextView tvRightInfo,
      androidx.appcompat.widget.AppCompatTextView tvSubtitle,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivIcon = ivIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvRightInfo = tvRightInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null; with attachToRoot false it only lends layout parameters, which matters for a
   * row inflated into a list or other container.
   */
  @NonNull
  public static WidgetSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static WidgetSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSettingItemBinding>inflateInternal(inflater, R.layout.widget_setting_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached; without a parent, the row's root gets no layout parameters until it is
   * added to one.
   */
  @NonNull
  public static WidgetSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetSettingItemBinding>inflateInternal(inflater, R.layout.widget_setting_item, null, false, component);
  }

  /**
   * Reuses a row already inflated from widget_setting_item.
   */
  @NonNull
  public static WidgetSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from widget_setting_item.
   */
  @Deprecated
  public static WidgetSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetSettingItemBinding)bind(component, view, R.layout.widget_setting_item);
  }
}
