/*
 * Declares typed handles for the splash layout: its ConstraintLayout container, the logo ImageView
 * and an included empty view exposed as its own binding. Static inflate and bind methods build an
 * instance. Overloads without a component use DataBindingUtil's default one and forward to the
 * deprecated overloads, which pass fragment_splash's layout id to the library.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zaldanor.base.databinding.EmptyViewBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSplashContainer;

  /**
   * An included layout, so this is its binding object; its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final EmptyViewBinding icEmpty;

  @NonNull
  public final ImageView ivSplashLogo;

  /**
   * Each field is assigned once here from views the subclass has already found.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSplashContainer, EmptyViewBinding icEmpty, ImageView ivSplashLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSplashContainer = clSplashContainer;
    this.icEmpty = icEmpty;
    this.ivSplashLogo = ivSplashLogo;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_splash.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
