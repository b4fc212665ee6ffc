/*
 * Typed handle for the dialog_custom_toxic_note_warning layout that exposes its close TextView as
 * a public final field. The concrete binding finds that view with mapBindings and passes it to the
 * constructor. The inflate and bind factories forward this layout id and the default binding
 * component to ViewDataBinding.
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
 * Holds the views of dialog_custom_toxic_note_warning.
 */
public abstract class DialogCustomToxicNoteWarningBinding extends ViewDataBinding {
  /**
   * Filled from the view with id tv_close; the field is final, so it cannot be replaced after
   * construction.
   */
  @NonNull
  public final android.widget.TextView tvClose;

  /**
   * The close view must already be located when this runs, since the final field is assigned only
   * here.
   */
  protected DialogCustomToxicNoteWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
  }

  @NonNull
  public static DialogCustomToxicNoteWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogCustomToxicNoteWarningBinding>inflateInternal(inflater, R.layout.dialog_custom_toxic_note_warning, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomToxicNoteWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no container and is returned unattached.
    return ViewDataBinding.<DialogCustomToxicNoteWarningBinding>inflateInternal(inflater, R.layout.dialog_custom_toxic_note_warning, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCustomToxicNoteWarningBinding bind(@NonNull View view) {
    return (DialogCustomToxicNoteWarningBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_custom_toxic_note_warning);
  }
}
