/*
 * Declares the binding for the splash agreement layout, exposing an announcement TextView and a
 * continue TextView. The static inflate overloads create R.layout.fragment_splash_agreement
 * through inflateInternal, and bind wraps an existing view. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class FragmentSplashAgreementBinding extends ViewDataBinding {
  /**
   * Final reference to the announcement text view, set once by the constructor.
   */
  public final TextView tvAnnouncement;

  public final TextView tvContinue;

  protected FragmentSplashAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnnouncement, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnnouncement = tvAnnouncement;
    this.tvContinue = tvContinue;
  }

  /**
   * Supplies the default component to the deprecated overload, which performs the actual
   * inflation.
   */
  public static FragmentSplashAgreementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashAgreementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSplashAgreementBinding>inflateInternal(inflater, R.layout.fragment_splash_agreement, root, attachToRoot, component);
  }

  public static FragmentSplashAgreementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashAgreementBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent with no attachment, so layout parameters from a parent are not applied.
    return ViewDataBinding.<FragmentSplashAgreementBinding>inflateInternal(inflater, R.layout.fragment_splash_agreement, null, false, component);
  }

  public static FragmentSplashAgreementBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashAgreementBinding bind(View view, Object component) {
    // Casts the base bind result for this layout id; the cast fails for views from another layout.
    return (FragmentSplashAgreementBinding)bind(component, view, R.layout.fragment_splash_agreement);
  }
}
