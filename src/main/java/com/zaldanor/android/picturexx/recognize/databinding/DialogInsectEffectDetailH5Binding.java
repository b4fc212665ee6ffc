/*
 * Gives typed access to the views of the insect effect detail dialog: a close image, a name text
 * and a CmsFixedWebView. The static inflate and bind methods pass this layout's id and the default
 * binding component to ViewDataBinding, which builds the concrete subclass. That subclass gives
 * the found views to the protected constructor, which stores them in the public final fields.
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
 * Holds the views of dialog_insect_effect_detail_h5.
 */
public abstract class DialogInsectEffectDetailH5Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Typed as CmsFixedWebView, so that class's own methods are reachable without a cast.
   */
  @NonNull
  public final com.zaldanor.android.cmsui2.widget.CmsFixedWebView webview;

  /**
   * _localFieldCount is the number of observed fields, and the concrete subclass passes 0.
   */
  protected DialogInsectEffectDetailH5Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvName, com.zaldanor.android.cmsui2.widget.CmsFixedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.webview = webview;
  }

  @NonNull
  public static DialogInsectEffectDetailH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogInsectEffectDetailH5Binding>inflateInternal(inflater, R.layout.dialog_insect_effect_detail_h5, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false.
   */
  @NonNull
  public static DialogInsectEffectDetailH5Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogInsectEffectDetailH5Binding>inflateInternal(inflater, R.layout.dialog_insect_effect_detail_h5, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view of this layout that is already inflated. The library's result is cast to this
   * type.
   */
  public static DialogInsectEffectDetailH5Binding bind(@NonNull View view) {
    return (DialogInsectEffectDetailH5Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_insect_effect_detail_h5);
  }
}
