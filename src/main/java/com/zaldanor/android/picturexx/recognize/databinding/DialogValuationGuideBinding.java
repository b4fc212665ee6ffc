/*
 * Holds typed references to the views of the dialog_valuation_guide layout: six sample cards, a
 * close icon, a bottom LinearLayout, a ConstraintLayout field named rootView and a continue label.
 * Unlike the other bindings here, it offers only the inflate overload that takes a parent, plus
 * the bind factory. Callers must therefore state the parent and whether to attach to it. Both
 * factories pass the layout resource and the default binding component to ViewDataBinding, which
 * builds the concrete subclass.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the views of dialog_valuation_guide.
 */
public abstract class DialogValuationGuideBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvSample1;

  @NonNull
  public final androidx.cardview.widget.CardView cvSample2;

  @NonNull
  public final androidx.cardview.widget.CardView cvSample3;

  @NonNull
  public final androidx.cardview.widget.CardView cvSample4;

  @NonNull
  public final androidx.cardview.widget.CardView cvSample5;

  @NonNull
  public final androidx.cardview.widget.CardView cvSample6;

  @NonNull
  public final android.widget.ImageView ivCloseDialog;

  @NonNull
  public final android.widget.LinearLayout llBottonContainer;

  /**
   * Held separately from the root passed to the constructor. Whether both refer to the same view
   * depends on the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView tvContinue;

  /**
   * Only subclasses call this constructor. It stores each of the ten mapped views unchanged after
   * the base class records the root and the observed-field count.
   */
  protected DialogValuationGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvSample1, androidx.cardview.widget.CardView cvSample2, androidx.cardview.widget.CardView cvSample3, androidx.cardview.widget.CardView cvSample4, androidx.cardview.widget.CardView cvSample5, androidx.cardview.widget.CardView cvSample6, android.widget.ImageView ivCloseDialog, android.widget.LinearLayout llBottonContainer, androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSample1 = cvSample1;
    this.cvSample2 = cvSample2;
    this.cvSample3 = cvSample3;
    this.cvSample4 = cvSample4;
    this.cvSample5 = cvSample5;
    this.cvSample6 = cvSample6;
    this.ivCloseDialog = ivCloseDialog;
    this.llBottonContainer = llBottonContainer;
    this.rootView = rootView;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static DialogValuationGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated tree is added to parent at once. With false, parent
    // only supplies layout parameters. A null parent skips those parameters entirely.
    return ViewDataBinding.<DialogValuationGuideBinding>inflateInternal(inflater, R.layout.dialog_valuation_guide, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogValuationGuideBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_valuation_guide. The cast relies on the base bind
    // producing this layout's binding.
    return (DialogValuationGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_valuation_guide);
  }
}
