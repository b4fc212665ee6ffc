/*
 * Binds the item_me_tab_layout layout and exposes two text views: tvMeTabCategory as an
 * AppCompatTextView and tvMeTabCount as a plain TextView. The inflate overloads create the view
 * tree from that layout id, and the bind overloads wrap an existing one. Both paths reach
 * ViewDataBinding, and the variants without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets both fields once, so they
 * cannot change after creation.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemMeTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMeTabCategory;

  @NonNull
  public final TextView tvMeTabCount;

  protected ItemMeTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMeTabCategory, TextView tvMeTabCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMeTabCategory = tvMeTabCategory;
    this.tvMeTabCount = tvMeTabCount;
  }

  @NonNull
  public static ItemMeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_me_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_me_tab_layout, null, false, component);
  }

  public static ItemMeTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding for item_me_tab_layout back to this type, so the view passed in
    // must come from that layout.
    return (ItemMeTabLayoutBinding)bind(component, view, R.layout.item_me_tab_layout);
  }
}
