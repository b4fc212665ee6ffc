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
 * Holds the views of fragment_compare_page.
 */
public abstract class FragmentComparePageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItemContainer;

  @NonNull
  public final com.zaldanor.base.widget.CountView cvIndicator;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivNext;

  @NonNull
  public final android.widget.ImageView ivPrevious;

  @NonNull
  public final com.zaldanor.base.widget.ImageViewer ivRaw;

  @NonNull
  public final android.widget.LinearLayout llBottomInfoContainer;

  @NonNull
  public final android.widget.LinearLayout llCopyrightsContainer;

  @NonNull
  public final android.widget.LinearLayout llTopCopyrightsContainer;

  /**
   * Declared as ViewPager2, so any adapter set on it must be a RecyclerView.Adapter.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 rvImages;

  @NonNull
  public final android.widget.TextView tvCopyrightContent;

  @NonNull
  public final android.widget.TextView tvCopyrightSymbol;

  @NonNull
  public final android.widget.TextView tvFlowerInfo;

  @NonNull
  public final android.widget.TextView tvTopCopyrightContent;

  @NonNull
  public final android.widget.TextView tvTopCopyrightSymbol;

  /**
   * Receives the fifteen views in the same order in which the subclass reads them from bindings
   * slots 1 to 15, and stores each one unchanged. For example, rvImages arrives tenth, from slot
   * 10.
   */
  protected FragmentComparePageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clItemContainer, com.zaldanor.base.widget.CountView cvIndicator, android.widget.ImageView ivBack, android.widget.ImageView ivNext, android.widget.ImageView ivPrevious, com.zaldanor.base.widget.ImageViewer ivRaw, android.widget.LinearLayout llBottomInfoContainer, android.widget.LinearLayout llCopyrightsContainer, android.widget.LinearLayout llTopCopyrightsContainer, androidx.viewpager2.widget.ViewPager2 rvImages, android.widget.TextView tvCopyrightContent, android.widget.TextView tvCopyrightSymbol, android.widget.TextView tvFlowerInfo, android.widget.TextView tvTopCopyrightContent, android.widget.TextView tvTopCopyrightSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemContainer = clItemContainer;
    this.cvIndicator = cvIndicator;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivRaw = ivRaw;
    this.llBottomInfoContainer = llBottomInfoContainer;
    this.llCopyrightsContainer = llCopyrightsContainer;
    this.llTopCopyrightsContainer = llTopCopyrightsContainer;
    this.rvImages = rvImages;
    this.tvCopyrightContent = tvCopyrightContent;
    this.tvCopyrightSymbol = tvCopyrightSymbol;
    this.tvFlowerInfo = tvFlowerInfo;
    this.tvTopCopyrightContent = tvTopCopyrightContent;
    this.tvTopCopyrightSymbol = tvTopCopyrightSymbol;
  }

  @NonNull
  public static FragmentComparePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the tree is added to parent immediately. With false, parent only
    // supplies layout parameters for the root.
    return ViewDataBinding.<FragmentComparePageBinding>inflateInternal(inflater, R.layout.fragment_compare_page, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentComparePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's XML layout parameters are dropped, and the caller
    // places the returned root.
    return ViewDataBinding.<FragmentComparePageBinding>inflateInternal(inflater, R.layout.fragment_compare_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentComparePageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_compare_page. The cast depends on the base bind
    // returning this layout's binding.
    return (FragmentComparePageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_compare_page);
  }
}
