/*
 * Abstract holder for the fragment_distribution_detail layout. It has two parallel groups, mineral
 * and rock, each with a RecyclerView, a LinearLayout container and a load-more view. It also has a
 * header image, two address text views and an included toolbar binding. A subclass supplies them
 * through the protected constructor, and the static methods inflate or wrap the layout with the
 * default binding component.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the views of fragment_distribution_detail.
 */
public abstract class FragmentDistributionDetailBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so only View methods such as setVisibility are available. The same holds
   * for icRockLoadMore.
   */
  @NonNull
  public final android.view.View icMineralLoadMore;

  @NonNull
  public final android.view.View icRockLoadMore;

  @NonNull
  public final android.widget.ImageView ivHeaderIcon;

  /**
   * The container around the mineral list, separate from rvMineral itself.
   */
  @NonNull
  public final android.widget.LinearLayout llMineralListContainer;

  @NonNull
  public final android.widget.LinearLayout llRockListContainer;

  /**
   * A nested binding for the included toolbar rather than a view. Its views are reached through
   * its own fields.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMineral;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRock;

  @NonNull
  public final android.widget.TextView tvAddressFullName;

  @NonNull
  public final android.widget.TextView tvAddressName;

  /**
   * Ten references are stored as given. The two RecyclerViews, the two LinearLayouts, the two
   * TextViews and the two plain Views share types, so the subclass must pass them in this exact
   * order.
   */
  protected FragmentDistributionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View icMineralLoadMore, android.view.View icRockLoadMore, android.widget.ImageView ivHeaderIcon, android.widget.LinearLayout llMineralListContainer, android.widget.LinearLayout llRockListContainer, com.zaldanor.base.databinding.LayoutToolbarBinding naviBar, androidx.recyclerview.widget.RecyclerView rvMineral, androidx.recyclerview.widget.RecyclerView rvRock, android.widget.TextView tvAddressFullName, android.widget.TextView tvAddressName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMineralLoadMore = icMineralLoadMore;
    this.icRockLoadMore = icRockLoadMore;
    this.ivHeaderIcon = ivHeaderIcon;
    this.llMineralListContainer = llMineralListContainer;
    this.llRockListContainer = llRockListContainer;
    this.naviBar = naviBar;
    this.rvMineral = rvMineral;
    this.rvRock = rvRock;
    this.tvAddressFullName = tvAddressFullName;
    this.tvAddressName = tvAddressName;
  }

  @NonNull
  public static FragmentDistributionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; otherwise parent only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDistributionDetailBinding>inflateInternal(inflater, R.layout.fragment_distribution_detail, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDistributionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes wait until it is put in a container.
    return ViewDataBinding.<FragmentDistributionDetailBinding>inflateInternal(inflater, R.layout.fragment_distribution_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDistributionDetailBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an inflated fragment_distribution_detail layout.
    return (FragmentDistributionDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_distribution_detail);
  }
}
