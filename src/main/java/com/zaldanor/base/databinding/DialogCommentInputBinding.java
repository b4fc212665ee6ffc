/*
 * Holds the views of the dialog_comment_input layout together with the
 * CommentInputDialog.ViewModel bound to it. The static inflate methods create the layout and its
 * binding in one step, while bind attaches to a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component. After creation,
 * setViewModel supplies the model that the layout reads, and getViewModel returns whatever
 * mViewModel currently holds.
 */
package com.zaldanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;
import com.zaldanor.base.dialog.CommentInputDialog;

/**
 * Each view field below is final and assigned once by the constructor, so a binding instance
 * always refers to the same views.
 */
public abstract class DialogCommentInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final FrameLayout btnGallery;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final LinearLayout paneCommentInput;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CommentInputDialog.ViewModel mViewModel;

  protected DialogCommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, FrameLayout btnGallery, TextView btnSend, EditText editComment,
      LinearLayout paneCommentInput, TextView tvTextNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.btnSend = btnSend;
    this.editComment = editComment;
    this.paneCommentInput = paneCommentInput;
    this.tvTextNum = tvTextNum;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CommentInputDialog.ViewModel viewModel);

  @Nullable
  public CommentInputDialog.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentInputBinding>inflateInternal(inflater, R.layout.dialog_comment_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root with attachToRoot false.
   */
  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentInputBinding>inflateInternal(inflater, R.layout.dialog_comment_input, null, false, component);
  }

  public static DialogCommentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_comment_input layout, because the cast expects that
    // layout's binding type.
    return (DialogCommentInputBinding)bind(component, view, R.layout.dialog_comment_input);
  }
}
