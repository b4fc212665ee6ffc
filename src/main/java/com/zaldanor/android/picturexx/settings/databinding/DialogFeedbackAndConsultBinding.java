/*
 * Exposes the five id-carrying views of the dialog_feedback_and_consult layout: a CardView, an
 * ImageView and three LinearLayouts. It also offers static factories that inflate that layout or
 * attach to an existing root. Each factory ends in a ViewDataBinding call keyed by this layout's
 * id, which builds the concrete subclass that locates the views. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). The binding only holds view references;
 * click handling and other behaviour must be set on these fields by the caller.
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
 * Holds the id-carrying views of R.layout.dialog_feedback_and_consult.
 */
public abstract class DialogFeedbackAndConsultBinding extends ViewDataBinding {
  /**
   * Declared as a CardView, so the view with id cv_ask_expert must be one, or the subclass's cast
   * fails with ClassCastException.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvAskExpert;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llConsultExpert;

  @NonNull
  public final android.widget.LinearLayout llFaqs;

  @NonNull
  public final android.widget.LinearLayout llSendFeedback;

  /**
   * Parameters run alphabetically by field name, and a subclass must pass the views in exactly
   * this order. The three LinearLayouts share a type, so a mix-up would compile and only show at
   * runtime.
   */
  protected DialogFeedbackAndConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvAskExpert,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llConsultExpert,
      android.widget.LinearLayout llFaqs,
      android.widget.LinearLayout llSendFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAskExpert = cvAskExpert;
    this.ivClose = ivClose;
    this.llConsultExpert = llConsultExpert;
    this.llFaqs = llFaqs;
    this.llSendFeedback = llSendFeedback;
  }

  @NonNull
  public static DialogFeedbackAndConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackAndConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the view stays detached.
    return ViewDataBinding.<DialogFeedbackAndConsultBinding>inflateInternal(inflater, R.layout.dialog_feedback_and_consult, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackAndConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackAndConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: nothing is attached and the root's layout_ attributes are not
    // resolved.
    return ViewDataBinding.<DialogFeedbackAndConsultBinding>inflateInternal(inflater, R.layout.dialog_feedback_and_consult, null, false, component);
  }

  @NonNull
  public static DialogFeedbackAndConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackAndConsultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete binding; view should be this layout's root.
    return (DialogFeedbackAndConsultBinding)bind(component, view, R.layout.dialog_feedback_and_consult);
  }
}
