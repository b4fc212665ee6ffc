/*
 * Declares the typed view holder for the identify error layout, exposing the retake instruction
 * container, bottom buttons container, retake and tips rows, scroll view and the identify-anyway
 * text as final fields. Construction is left to a subclass that locates the views in the inflated
 * tree. The static inflate and bind overloads route to ViewDataBinding with
 * R.layout.identify_error_view, filling in DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class IdentifyErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInstructionRetake;

  @NonNull
  public final LinearLayout llBottomButtonsContainer;

  @NonNull
  public final LinearLayout llRetake;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvIdentifyAnyway;

  /**
   * Stores views that a subclass has already found; _localFieldCount goes to ViewDataBinding as
   * the number of observed slots.
   */
  protected IdentifyErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInstructionRetake, LinearLayout llBottomButtonsContainer,
      LinearLayout llRetake, LinearLayout llTips, NestedScrollView scrollview,
      TextView tvIdentifyAnyway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInstructionRetake = clInstructionRetake;
    this.llBottomButtonsContainer = llBottomButtonsContainer;
    this.llRetake = llRetake;
    this.llTips = llTips;
    this.scrollview = scrollview;
    this.tvIdentifyAnyway = tvIdentifyAnyway;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true, with the default
   * component.
   */
  @NonNull
  public static IdentifyErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentifyErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdentifyErrorViewBinding>inflateInternal(inflater, R.layout.identify_error_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree.
   */
  @NonNull
  public static IdentifyErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentifyErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdentifyErrorViewBinding>inflateInternal(inflater, R.layout.identify_error_view, null, false, component);
  }

  /**
   * Binds a view already inflated from the identify error layout; the cast in the overload below
   * relies on the view coming from that layout.
   */
  public static IdentifyErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentifyErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IdentifyErrorViewBinding)bind(component, view, R.layout.identify_error_view);
  }
}
