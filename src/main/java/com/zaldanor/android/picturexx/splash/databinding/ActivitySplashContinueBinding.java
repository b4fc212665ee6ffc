/*
 * Gives typed access to the two text views of the activity_splash_continue layout. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to a form
 * that does take one, so every path ends in inflateInternal or the inherited bind with this
 * layout's id.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * Abstract, so callers obtain instances through the static inflate and bind methods rather than
 * constructing it.
 */
public abstract class ActivitySplashContinueBinding extends ViewDataBinding {
  public final TextView tvAnnouncement;

  public final TextView tvContinue;

  protected ActivitySplashContinueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnnouncement, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnnouncement = tvAnnouncement;
    this.tvContinue = tvContinue;
  }

  public static ActivitySplashContinueBinding inflate(LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent and never
    // attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashContinueBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashContinueBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view stays detached.
    return ViewDataBinding.<ActivitySplashContinueBinding>inflateInternal(inflater, R.layout.activity_splash_continue, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySplashContinueBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivitySplashContinueBinding>inflateInternal(inflater, R.layout.activity_splash_continue, null, false, component);
  }

  public static ActivitySplashContinueBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashContinueBinding bind(View view, Object component) {
    // The cast expects the view to come from activity_splash_continue.
    return (ActivitySplashContinueBinding)bind(component, view, R.layout.activity_splash_continue);
  }
}
