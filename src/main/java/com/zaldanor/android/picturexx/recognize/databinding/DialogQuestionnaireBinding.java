/*
 * Gives typed access to the views of the questionnaire dialog: a button to take the questionnaire,
 * a close image and a title text. The static inflate and bind methods pass this layout's id and
 * the default binding component to ViewDataBinding, which builds the concrete subclass. That
 * subclass gives the found views to the protected constructor, which stores them in the public
 * final fields.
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
 * Holds the views of dialog_questionnaire.
 */
public abstract class DialogQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnTakeQuestionnaire;

  @NonNull
  public final android.widget.ImageView ivDialogClose;

  @NonNull
  public final android.widget.TextView tvQuestionnaireTitle;

  /**
   * _localFieldCount is the number of observed fields, and the concrete subclass passes 0.
   */
  protected DialogQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnTakeQuestionnaire, android.widget.ImageView ivDialogClose, android.widget.TextView tvQuestionnaireTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakeQuestionnaire = btnTakeQuestionnaire;
    this.ivDialogClose = ivDialogClose;
    this.tvQuestionnaireTitle = tvQuestionnaireTitle;
  }

  /**
   * The new view is inflated against parent's layout params, and it is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogQuestionnaireBinding>inflateInternal(inflater, R.layout.dialog_questionnaire, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false.
   */
  @NonNull
  public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogQuestionnaireBinding>inflateInternal(inflater, R.layout.dialog_questionnaire, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view of this layout that is already inflated. The library's result is cast to this
   * type.
   */
  public static DialogQuestionnaireBinding bind(@NonNull View view) {
    return (DialogQuestionnaireBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_questionnaire);
  }
}
