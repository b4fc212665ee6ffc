/*
 * Exposes the LetterView of the item_home_top_letterview layout as a final field and provides the
 * standard ways to get an instance: inflating the layout, with or without a parent, or binding to
 * a view already inflated from it. Each path fixes the layout id and uses
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.letter.LetterView;
import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemHomeTopLetterviewBinding extends ViewDataBinding {
  @NonNull
  public final LetterView clHomeLetter;

  /**
   * The view arrives already cast to LetterView, so the layout must declare that type for this
   * field to be filled.
   */
  protected ItemHomeTopLetterviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LetterView clHomeLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeLetter = clHomeLetter;
  }

  @NonNull
  public static ItemHomeTopLetterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTopLetterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTopLetterviewBinding>inflateInternal(inflater, R.layout.item_home_top_letterview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTopLetterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTopLetterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTopLetterviewBinding>inflateInternal(inflater, R.layout.item_home_top_letterview, null, false, component);
  }

  /**
   * Uses whatever component DataBindingUtil currently holds as its default, which is null when
   * none has been set.
   */
  public static ItemHomeTopLetterviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTopLetterviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeTopLetterviewBinding)bind(component, view, R.layout.item_home_top_letterview);
  }
}
