/*
 * Abstract binding for the onboarding layout: it exposes the layout's one ComposeView and static
 * factories that either inflate the layout or wrap a view that is already inflated. Each
 * non-deprecated factory fills in DataBindingUtil's default component and delegates to its
 * deprecated twin. That twin passes the layout id to the base class.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.compose.ui.platform.ComposeView;

import com.zaldanor.android.picturexx.splash.R;

public abstract class FragmentSplashGuideOnBoardingBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view a subclass finds in the inflated tree.
   */
  @NonNull
  public final ComposeView composeView;

  protected FragmentSplashGuideOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentSplashGuideOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashGuideOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // unattached.
    return ViewDataBinding.<FragmentSplashGuideOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_splash_guide_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashGuideOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashGuideOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent here, so the root view gets no layout params until a container adds it.
    return ViewDataBinding.<FragmentSplashGuideOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_splash_guide_on_boarding, null, false, component);
  }

  public static FragmentSplashGuideOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashGuideOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's root; bind looks up the binding class by layout id.
    return (FragmentSplashGuideOnBoardingBinding)bind(component, view, R.layout.fragment_splash_guide_on_boarding);
  }
}
