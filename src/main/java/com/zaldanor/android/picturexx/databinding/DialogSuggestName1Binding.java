/*
 * Gives typed access to the suggest-name dialog's cancel and confirm TextViews and its EditText.
 * Instances are created by inflating R.layout.dialog_suggest_name1 or by binding a view already
 * inflated from it. All inflate overloads reach ViewDataBinding.inflateInternal and both bind
 * overloads reach ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() used when no
 * component is given.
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
 * Holds the id-carrying views of R.layout.dialog_suggest_name1.
 */
public abstract class DialogSuggestName1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * This is the text entry field; reading its text is left to the caller, since no expression or
   * listener is attached here.
   */
  @NonNull
  public final android.widget.EditText et;

  /**
   * Parameters come in alphabetical order, not in the order of the layout's id table, so a
   * subclass must pass each view in the matching position.
   */
  protected DialogSuggestName1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      android.widget.TextView confirm,
      android.widget.EditText et) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.et = et;
  }

  @NonNull
  public static DialogSuggestName1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for callers that have no binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuggestName1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuggestName1Binding>inflateInternal(inflater, R.layout.dialog_suggest_name1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuggestName1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuggestName1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<DialogSuggestName1Binding>inflateInternal(inflater, R.layout.dialog_suggest_name1, null, false, component);
  }

  @NonNull
  public static DialogSuggestName1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuggestName1Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSuggestName1Binding)bind(component, view, R.layout.dialog_suggest_name1);
  }
}
