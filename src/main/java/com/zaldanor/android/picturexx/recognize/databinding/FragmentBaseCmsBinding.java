/*
 * Declares typed, final references to the views of the fragment_base_cms layout and the static
 * entry points that inflate or bind that layout. The inflate overloads without a component forward
 * to the deprecated overloads, passing DataBindingUtil's default component, and those hand the
 * layout resource to ViewDataBinding.inflateInternal. bind follows the same path for a view that
 * already exists. Subclasses pass every view through the protected constructor. The four
 * ViewStubProxy fields wrap stubs whose contents appear only after they are inflated.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldanor.android.cmsui2.view.CmsView;
import com.zaldanor.android.picturexx.recognize.R;

public abstract class FragmentBaseCmsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addCollection;

  @NonNull
  public final CmsView cmsview;

  @NonNull
  public final ImageView ivToolbarBackBg;

  @NonNull
  public final ImageView ivToolbarBackFg;

  @NonNull
  public final ImageView ivToolbarChatbotBg;

  @NonNull
  public final ImageView ivToolbarChatbotFg;

  @NonNull
  public final ImageView ivToolbarFeedbackBg;

  @NonNull
  public final ImageView ivToolbarFeedbackFg;

  @NonNull
  public final ImageView ivToolbarShareBg;

  @NonNull
  public final ImageView ivToolbarShareFg;

  @NonNull
  public final ImageView ivWish;

  @NonNull
  public final LinearLayout llAddToWish;

  @NonNull
  public final LinearLayout llFloatingBtnContainer;

  @NonNull
  public final LinearLayout llHeaderNamecardContainer;

  @NonNull
  public final LinearLayout llRetake;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout toolbarBg;

  /**
   * Each ViewStubProxy wraps a ViewStub. The inflated view and its nested binding are reachable
   * through the proxy only after the stub has been inflated, and getBinding returns null before
   * then.
   */
  @NonNull
  public final ViewStubProxy vsDetailHeader;

  @NonNull
  public final ViewStubProxy vsInfoHeader;

  @NonNull
  public final ViewStubProxy vsNameCard;

  @NonNull
  public final ViewStubProxy vsToolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the
   * implementation passes 0. The remaining arguments are stored unchanged, so the implementation
   * must pass them in exactly this order.
   */
  protected FragmentBaseCmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addCollection, CmsView cmsview, ImageView ivToolbarBackBg,
      ImageView ivToolbarBackFg, ImageView ivToolbarChatbotBg, ImageView ivToolbarChatbotFg,
      ImageView ivToolbarFeedbackBg, ImageView ivToolbarFeedbackFg, ImageView ivToolbarShareBg,
      ImageView ivToolbarShareFg, ImageView ivWish, LinearLayout llAddToWish,
      LinearLayout llFloatingBtnContainer, LinearLayout llHeaderNamecardContainer,
      LinearLayout llRetake, LinearLayout llShare, SwipeRefreshLayout srl, ConstraintLayout toolbar,
      ConstraintLayout toolbarBg, ViewStubProxy vsDetailHeader, ViewStubProxy vsInfoHeader,
      ViewStubProxy vsNameCard, ViewStubProxy vsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCollection = addCollection;
    this.cmsview = cmsview;
    this.ivToolbarBackBg = ivToolbarBackBg;
    this.ivToolbarBackFg = ivToolbarBackFg;
    this.ivToolbarChatbotBg = ivToolbarChatbotBg;
    this.ivToolbarChatbotFg = ivToolbarChatbotFg;
    this.ivToolbarFeedbackBg = ivToolbarFeedbackBg;
    this.ivToolbarFeedbackFg = ivToolbarFeedbackFg;
    this.ivToolbarShareBg = ivToolbarShareBg;
    this.ivToolbarShareFg = ivToolbarShareFg;
    this.ivWish = ivWish;
    this.llAddToWish = llAddToWish;
    this.llFloatingBtnContainer = llFloatingBtnContainer;
    this.llHeaderNamecardContainer = llHeaderNamecardContainer;
    this.llRetake = llRetake;
    this.llShare = llShare;
    this.srl = srl;
    this.toolbar = toolbar;
    this.toolbarBg = toolbarBg;
    this.vsDetailHeader = vsDetailHeader;
    this.vsInfoHeader = vsInfoHeader;
    this.vsNameCard = vsNameCard;
    this.vsToolbar = vsToolbar;
  }

  @NonNull
  public static FragmentBaseCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. attachToParent decides whether the new root is added to parent
    // or only takes its layout parameters from it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_base_cms under the given component and returns
    // the binding created for it, typed as this class.
    return ViewDataBinding.<FragmentBaseCmsBinding>inflateInternal(inflater, R.layout.fragment_base_cms, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBaseCmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is left detached and no parent is used to resolve its
    // layout parameters.
    return ViewDataBinding.<FragmentBaseCmsBinding>inflateInternal(inflater, R.layout.fragment_base_cms, null, false, component);
  }

  public static FragmentBaseCmsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseCmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_base_cms layout. The component argument
    // is passed through unchanged.
    return (FragmentBaseCmsBinding)bind(component, view, R.layout.fragment_base_cms);
  }
}
