/*
 * Exposes the root ConstraintLayout, background image and title text of the
 * item_home_recommendation_article_card layout as final fields, and builds instances either by
 * inflating that layout or by binding to an existing view. Inflate overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which
 * pass the layout id to ViewDataBinding.inflateInternal. The bind overloads follow the same
 * pattern through ViewDataBinding.bind. The protected constructor first sets up ViewDataBinding
 * with the root view, then stores the views a subclass passes in.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemHomeRecommendationArticleCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecommendationRootView;

  @NonNull
  public final ImageView ivRecommendationArticleBg;

  @NonNull
  public final TextView tvRecommendationArticleTitle;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; this class declares
   * no bindable variables of its own.
   */
  protected ItemHomeRecommendationArticleCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRecommendationRootView,
      ImageView ivRecommendationArticleBg, TextView tvRecommendationArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecommendationRootView = clRecommendationRootView;
    this.ivRecommendationArticleBg = ivRecommendationArticleBg;
    this.tvRecommendationArticleTitle = tvRecommendationArticleTitle;
  }

  @NonNull
  public static ItemHomeRecommendationArticleCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendationArticleCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendationArticleCardBinding>inflateInternal(inflater, R.layout.item_home_recommendation_article_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendationArticleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendationArticleCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendationArticleCardBinding>inflateInternal(inflater, R.layout.item_home_recommendation_article_card, null, false, component);
  }

  public static ItemHomeRecommendationArticleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendationArticleCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeRecommendationArticleCardBinding)bind(component, view, R.layout.item_home_recommendation_article_card);
  }
}
