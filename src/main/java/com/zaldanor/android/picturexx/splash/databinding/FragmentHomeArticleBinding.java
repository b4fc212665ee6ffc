/*
 * Declares the typed view handles for the article screen layout and the static ways to obtain
 * them: inflating the layout, or wrapping a view already inflated from it. Each inflate overload
 * without a component argument fills in DataBindingUtil's default component. It then forwards to
 * the deprecated overload that takes one, which hands the layout id to inflateInternal. The
 * concrete subclass supplies the views to the protected constructor, so every public field is set
 * once and never reassigned.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zaldanor.base.databinding.LayoutToolbarBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class FragmentHomeArticleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llArticleIdentify;

  /**
   * The toolbar comes from an included layout, so this field holds that layout's own binding
   * object rather than a View.
   */
  @NonNull
  public final LayoutToolbarBinding naviBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  protected FragmentHomeArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, LinearLayout llArticleIdentify, LayoutToolbarBinding naviBar, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llArticleIdentify = llArticleIdentify;
    this.naviBar = naviBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeArticleBinding>inflateInternal(inflater, R.layout.fragment_home_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentHomeArticleBinding>inflateInternal(inflater, R.layout.fragment_home_article, null, false, component);
  }

  public static FragmentHomeArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_home_article.
    return (FragmentHomeArticleBinding)bind(component, view, R.layout.fragment_home_article);
  }
}
