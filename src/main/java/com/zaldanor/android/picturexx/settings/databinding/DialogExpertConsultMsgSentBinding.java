/*
 * Exposes the one id-carrying view of the dialog_expert_consult_msg_sent layout as a typed field,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate and bind overload ends in a ViewDataBinding call keyed by the layout id,
 * and that call picks the concrete subclass, so callers never name it. The overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent().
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
 * Holds the id-carrying views of R.layout.dialog_expert_consult_msg_sent.
 */
public abstract class DialogExpertConsultMsgSentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvExpertConsultSentOk;

  /**
   * Only subclasses call this. They locate the TextView and pass it in, and it is stored once, so
   * the field never changes after construction.
   */
  protected DialogExpertConsultMsgSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvExpertConsultSentOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpertConsultSentOk = tvExpertConsultSentOk;
  }

  @NonNull
  public static DialogExpertConsultMsgSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpertConsultMsgSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has nothing to attach to and the inflated view stays
    // detached.
    return ViewDataBinding.<DialogExpertConsultMsgSentBinding>inflateInternal(inflater, R.layout.dialog_expert_consult_msg_sent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExpertConsultMsgSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpertConsultMsgSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // resolved against any container.
    return ViewDataBinding.<DialogExpertConsultMsgSentBinding>inflateInternal(inflater, R.layout.dialog_expert_consult_msg_sent, null, false, component);
  }

  @NonNull
  public static DialogExpertConsultMsgSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpertConsultMsgSentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the concrete binding through this layout's id; view is expected to be this layout's
    // root.
    return (DialogExpertConsultMsgSentBinding)bind(component, view, R.layout.dialog_expert_consult_msg_sent);
  }
}
