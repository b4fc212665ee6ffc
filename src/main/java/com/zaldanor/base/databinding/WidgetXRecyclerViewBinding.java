/*
 * Exposes the views of the recycler widget layout as final fields: a header frame and its text,
 * the RecyclerView, and a footer frame and its text. It also offers static inflate and bind entry
 * points. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.widget_x_recycler_view, and each bind overload ends in ViewDataBinding.bind with that
 * id. The overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the five views by id and passes them, in header, list, footer order, to the
 * protected constructor.
 */
package com.zaldanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;

/**
 * Holds the id-carrying views of R.layout.widget_x_recycler_view.
 */
public abstract class WidgetXRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout flFooter;

  @NonNull
  public final TextView tvFooter;

  /**
   * All five arguments are children found by id. The root LinearLayout is not among them and stays
   * private to the subclass. _localFieldCount is passed as 0.
   */
  protected WidgetXRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHeader,
      TextView tvHeader,
      RecyclerView rv,
      FrameLayout flFooter,
      TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHeader = flHeader;
    this.tvHeader = tvHeader;
    this.rv = rv;
    this.flFooter = flFooter;
    this.tvFooter = tvFooter;
  }

  @NonNull
  public static WidgetXRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the widget is added to root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WidgetXRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetXRecyclerViewBinding>inflateInternal(inflater, R.layout.widget_x_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetXRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WidgetXRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetXRecyclerViewBinding>inflateInternal(inflater, R.layout.widget_x_recycler_view, null, false, component);
  }

  @NonNull
  public static WidgetXRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WidgetXRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from R.layout.widget_x_recycler_view, and inflates
    // nothing.
    return (WidgetXRecyclerViewBinding)bind(component, view, R.layout.widget_x_recycler_view);
  }
}
