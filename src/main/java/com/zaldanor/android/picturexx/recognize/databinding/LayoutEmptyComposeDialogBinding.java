/*
 * Base binding type for layout_empty_compose_dialog that exposes the layout's ComposeView as the
 * final field composeView. The inflate overloads and bind resolve this layout with the default
 * binding component. The subclass constructor supplies composeView from its mapped views, so
 * callers can set its content right after creating the binding.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the views of layout_empty_compose_dialog.
 */
public abstract class LayoutEmptyComposeDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  /**
   * composeView is final, so a binding keeps the same ComposeView for its whole life.
   */
  protected LayoutEmptyComposeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static LayoutEmptyComposeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<LayoutEmptyComposeDialogBinding>inflateInternal(inflater, R.layout.layout_empty_compose_dialog, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmptyComposeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a window or container.
    return ViewDataBinding.<LayoutEmptyComposeDialogBinding>inflateInternal(inflater, R.layout.layout_empty_compose_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEmptyComposeDialogBinding bind(@NonNull View view) {
    return (LayoutEmptyComposeDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_empty_compose_dialog);
  }
}
