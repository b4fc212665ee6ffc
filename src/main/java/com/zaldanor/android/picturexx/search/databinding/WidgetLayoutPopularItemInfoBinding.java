/*
 * Gives typed access to the three id-carrying views of the widget_layout_popular_item_info layout,
 * one of them a FoldTextView, and offers static ways to get a binding for it. inflate builds a new
 * view tree from the layout, and bind wraps a tree that is already inflated. The overloads without
 * a component use DataBindingUtil's default component. Each path ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, which return the concrete binding.
 */
package com.zaldanor.android.picturexx.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.search.R;

/**
 * Holds the id-carrying views of R.layout.widget_layout_popular_item_info.
 */
public abstract class WidgetLayoutPopularItemInfoBinding extends ViewDataBinding {
  /**
   * FoldTextView overrides setTextSize to take pixels rather than scaled points, so sizes passed
   * here must already be in pixels.
   */
  @NonNull
  public final com.zaldanor.android.picturexx.search.widgets.FoldTextView ftv;

  @NonNull
  public final android.widget.ImageView ivPopularItemAvatar;

  @NonNull
  public final android.widget.TextView tvPopularItemTitle;

  /**
   * Subclasses pass in the views they found by id; the fields are final, so they stay fixed for
   * the life of the binding.
   */
  protected WidgetLayoutPopularItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.android.picturexx.search.widgets.FoldTextView ftv,
      android.widget.ImageView ivPopularItemAvatar,
      android.widget.TextView tvPopularItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftv = ftv;
    this.ivPopularItemAvatar = ivPopularItemAvatar;
    this.tvPopularItemTitle = tvPopularItemTitle;
  }

  @NonNull
  public static WidgetLayoutPopularItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetLayoutPopularItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetLayoutPopularItemInfoBinding>inflateInternal(inflater, R.layout.widget_layout_popular_item_info, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetLayoutPopularItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetLayoutPopularItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached and without layout parameters from
    // any parent.
    return ViewDataBinding.<WidgetLayoutPopularItemInfoBinding>inflateInternal(inflater, R.layout.widget_layout_popular_item_info, null, false, component);
  }

  @NonNull
  public static WidgetLayoutPopularItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetLayoutPopularItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated widget_layout_popular_item_info tree, and the
    // result is cast to this type.
    return (WidgetLayoutPopularItemInfoBinding)bind(component, view, R.layout.widget_layout_popular_item_info);
  }
}
