/*
 * Exposes the header ConstraintLayout, the back icon, a TabLayout and a ViewPager from the
 * fragment_cms_collection_detail layout. It also supplies static factories that inflate the layout
 * or bind a view already inflated from it. ViewDataBinding creates the concrete subclass from the
 * layout resource and the default binding component. Callers then work with the views through the
 * public final fields.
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
 * Holds the views of fragment_cms_collection_detail.
 */
public abstract class FragmentCmsCollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Only subclasses call this constructor. It stores the four mapped views unchanged, and
   * _localFieldCount tells the base class how many observable fields it watches.
   */
  protected FragmentCmsCollectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clHeader, android.widget.ImageView ivBack, com.google.android.material.tabs.TabLayout tabs, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCmsCollectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<FragmentCmsCollectionDetailBinding>inflateInternal(inflater, R.layout.fragment_cms_collection_detail, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCmsCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root's XML layout parameters unapplied,
    // so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentCmsCollectionDetailBinding>inflateInternal(inflater, R.layout.fragment_cms_collection_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCmsCollectionDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. The cast depends on the base bind returning
    // the binding for this layout's resource id.
    return (FragmentCmsCollectionDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cms_collection_detail);
  }
}
