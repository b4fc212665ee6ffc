/*
 * Wraps the item_home_recommendation_article_section layout, whose only exposed view is a
 * RecyclerView, and supplies factory methods that inflate the layout or attach to a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads. Those overloads name the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The RecyclerView field is set once, in the protected constructor.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemHomeRecommendationArticleSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemHomeRecommendationArticleSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The base constructor must run first, since ViewDataBinding keeps the root view and the
    // component that later binding passes use.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemHomeRecommendationArticleSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendationArticleSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated views to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemHomeRecommendationArticleSectionBinding>inflateInternal(inflater, R.layout.item_home_recommendation_article_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendationArticleSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendationArticleSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendationArticleSectionBinding>inflateInternal(inflater, R.layout.item_home_recommendation_article_section, null, false, component);
  }

  public static ItemHomeRecommendationArticleSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendationArticleSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeRecommendationArticleSectionBinding)bind(component, view, R.layout.item_home_recommendation_article_section);
  }
}
