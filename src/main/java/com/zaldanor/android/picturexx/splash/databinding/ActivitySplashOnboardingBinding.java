/*
 * Typed binding for the activity_splash_onboarding layout. It exposes no views, only the root the
 * base class keeps. The static inflate overloads create the tree, and bind adopts one that already
 * exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates, so every path ends in ViewDataBinding with
 * R.layout.activity_splash_onboarding. ActivitySplashOnboardingBindingImpl provides the concrete
 * instance.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * No view fields are declared, so the root view is the only handle this binding offers.
 */
public abstract class ActivitySplashOnboardingBinding extends ViewDataBinding {
  /**
   * The constructor only forwards its arguments. The concrete subclass passes a local field count
   * of 0.
   */
  protected ActivitySplashOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySplashOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivitySplashOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns it typed as this
    // class.
    return ViewDataBinding.<ActivitySplashOnboardingBinding>inflateInternal(inflater, R.layout.activity_splash_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivitySplashOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivitySplashOnboardingBinding>inflateInternal(inflater, R.layout.activity_splash_onboarding, null, false, component);
  }

  public static ActivitySplashOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead, which passes
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ActivitySplashOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding registered for this layout id. A view
    // from another layout fails the cast.
    return (ActivitySplashOnboardingBinding)bind(component, view, R.layout.activity_splash_onboarding);
  }
}
