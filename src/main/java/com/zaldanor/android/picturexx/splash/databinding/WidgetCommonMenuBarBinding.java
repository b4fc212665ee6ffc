/*
 * Binds the widget_common_menu_bar layout and exposes seven of its views: an AppCompatImageView
 * named camera, two ConstraintLayouts (clMenuContainer and rlMenu) and four AppCompatTextViews
 * (tab0 through tab3). The protected constructor stores each view once in a final field, in the
 * order its parameters list them. Instances come from the static inflate overloads, which build
 * the view tree from the layout id, or from bind, which wraps an already inflated tree. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class WidgetCommonMenuBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView camera;

  @NonNull
  public final ConstraintLayout clMenuContainer;

  @NonNull
  public final ConstraintLayout rlMenu;

  @NonNull
  public final AppCompatTextView tab0;

  @NonNull
  public final AppCompatTextView tab1;

  @NonNull
  public final AppCompatTextView tab2;

  @NonNull
  public final AppCompatTextView tab3;

  /**
   * Parameters are matched by position, and tab0 through tab3 share one type. Swapping two of them
   * would still compile but would bind the wrong views.
   */
  protected WidgetCommonMenuBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView camera, ConstraintLayout clMenuContainer, ConstraintLayout rlMenu,
      AppCompatTextView tab0, AppCompatTextView tab1, AppCompatTextView tab2,
      AppCompatTextView tab3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.clMenuContainer = clMenuContainer;
    this.rlMenu = rlMenu;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
  }

  @NonNull
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both attach modes return this binding. When attachToRoot is true, the menu bar's root is
    // also added to root as a child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_common_menu_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_common_menu_bar, null, false, component);
  }

  public static WidgetCommonMenuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCommonMenuBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the binding for widget_common_menu_bar, and the
    // cast narrows it to this type.
    return (WidgetCommonMenuBarBinding)bind(component, view, R.layout.widget_common_menu_bar);
  }
}
