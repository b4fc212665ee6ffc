/*
 * Holds the views of the item_avatar_layout layout: two CircleImageView avatars and an ImageView
 * badge, all kept as final fields. Its static factories either inflate that layout or attach to a
 * view that was already inflated. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload. Both paths end in
 * ViewDataBinding's inflateInternal or bind, called with R.layout.item_avatar_layout.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;
import com.zaldanor.base.widget.CircleImageView;

public abstract class ItemAvatarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarVipSymbol;

  @NonNull
  public final CircleImageView meAvatarBg;

  protected ItemAvatarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivAvatarVipSymbol, CircleImageView meAvatarBg) {
    // The views are assigned once here and never reassigned. The local field count tells
    // ViewDataBinding how many observed slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarVipSymbol = ivAvatarVipSymbol;
    this.meAvatarBg = meAvatarBg;
  }

  @NonNull
  public static ItemAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Here root must not be null. Even when attachToRoot is false, LayoutInflater uses root to
    // build the layout params of the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarLayoutBinding>inflateInternal(inflater, R.layout.item_avatar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, null and false are passed. The result is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemAvatarLayoutBinding>inflateInternal(inflater, R.layout.item_avatar_layout, null, false, component);
  }

  public static ItemAvatarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for the given layout id. The cast expects the view to
    // come from item_avatar_layout.
    return (ItemAvatarLayoutBinding)bind(component, view, R.layout.item_avatar_layout);
  }
}
