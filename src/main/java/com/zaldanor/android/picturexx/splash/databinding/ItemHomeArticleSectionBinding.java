/*
 * Holds the single LinearLayout of the item_home_article_section layout. Static factories either
 * inflate that layout or bind a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated forms that take one.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemHomeArticleSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHomeArticleContainer;

  protected ItemHomeArticleSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHomeArticleContainer) {
    // The local field count is passed to ViewDataBinding to size its observed slots, and the
    // container is then stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHomeArticleContainer = llHomeArticleContainer;
  }

  @NonNull
  public static ItemHomeArticleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The parent must not be null here. LayoutInflater uses it for layout params, and attaches the
    // view to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeArticleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_article_section with the caller's root, attach
    // choice and component.
    return ViewDataBinding.<ItemHomeArticleSectionBinding>inflateInternal(inflater, R.layout.item_home_article_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeArticleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeArticleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view that has no parent layout params.
    return ViewDataBinding.<ItemHomeArticleSectionBinding>inflateInternal(inflater, R.layout.item_home_article_section, null, false, component);
  }

  public static ItemHomeArticleSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeArticleSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is called with item_home_article_section's layout id, and the cast expects the view to
    // come from that layout.
    return (ItemHomeArticleSectionBinding)bind(component, view, R.layout.item_home_article_section);
  }
}
