/*
 * Provides the typed entry points for the dialog_chat_bot_guide layout. The two inflate overloads
 * and bind all hand this layout id and the default binding component to ViewDataBinding, which
 * creates or looks up the concrete binding. No child views are exposed, so the class holds no
 * fields of its own.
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
 * Holds the views of dialog_chat_bot_guide.
 */
public abstract class DialogChatBotGuideBinding extends ViewDataBinding {

  protected DialogChatBotGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static DialogChatBotGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is false, parent is still used for layout parameters but the root is not
    // added to it.
    return ViewDataBinding.<DialogChatBotGuideBinding>inflateInternal(inflater, R.layout.dialog_chat_bot_guide, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatBotGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogChatBotGuideBinding>inflateInternal(inflater, R.layout.dialog_chat_bot_guide, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChatBotGuideBinding bind(@NonNull View view) {
    return (DialogChatBotGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_chat_bot_guide);
  }
}
