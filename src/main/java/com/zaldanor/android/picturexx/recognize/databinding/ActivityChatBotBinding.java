/*
 * Lets callers inflate or bind the chat bot activity layout through data binding. The layout has
 * no id-carrying views or variables, so the class adds only factory methods, each using the app's
 * default binding component.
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
 * Holds the views of activity_chat_bot.
 */
public abstract class ActivityChatBotBinding extends ViewDataBinding {

  protected ActivityChatBotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ActivityChatBotBinding>inflateInternal(inflater, R.layout.activity_chat_bot, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent, which the caller places itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityChatBotBinding>inflateInternal(inflater, R.layout.activity_chat_bot, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_chat_bot.
   */
  public static ActivityChatBotBinding bind(@NonNull View view) {
    return (ActivityChatBotBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat_bot);
  }
}
