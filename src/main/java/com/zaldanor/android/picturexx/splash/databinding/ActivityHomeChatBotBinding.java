/*
 * Wraps the activity_home_chat_bot layout in a typed binding whose one exposed view is the
 * FrameLayout flChatBotContainer. The static inflate overloads build the view tree, and bind
 * attaches to a tree that already exists. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes an explicit
 * component, so all paths reach ViewDataBinding with R.layout.activity_home_chat_bot.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * Holds no state beyond the final view reference; a library-built subclass supplies the concrete
 * instance.
 */
public abstract class ActivityHomeChatBotBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChatBotContainer;

  /**
   * The base constructor receives the component, the root view and the observed-field count as
   * given.
   */
  protected ActivityHomeChatBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChatBotContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChatBotContainer = flChatBotContainer;
  }

  @NonNull
  public static ActivityHomeChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and then attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityHomeChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument is what lets inflateInternal's result be returned as this class
    // without a cast.
    return ViewDataBinding.<ActivityHomeChatBotBinding>inflateInternal(inflater, R.layout.activity_home_chat_bot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityHomeChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root's layout parameters from the XML are not applied
    // until the caller adds the view to a parent.
    return ViewDataBinding.<ActivityHomeChatBotBinding>inflateInternal(inflater, R.layout.activity_home_chat_bot, null, false, component);
  }

  public static ActivityHomeChatBotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ActivityHomeChatBotBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for view under this layout id. A view
    // inflated from another layout fails the cast.
    return (ActivityHomeChatBotBinding)bind(component, view, R.layout.activity_home_chat_bot);
  }
}
