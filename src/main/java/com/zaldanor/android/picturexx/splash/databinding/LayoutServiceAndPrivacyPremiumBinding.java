/*
 * Holds the two TextViews of the layout_service_and_privacy_premium layout as final fields set
 * once by the protected constructor. Callers get an instance from an inflate overload, which
 * creates the views, or from bind, which wraps a tree already inflated from that layout. Both
 * paths reach the data binding runtime, which selects the concrete subclass by layout id. The
 * class has no nested bindings, so nothing is registered as contained.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class LayoutServiceAndPrivacyPremiumBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  protected LayoutServiceAndPrivacyPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPrivacy, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    // The runtime passes the views in constructor parameter order, privacy text first and service
    // text second.
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
  }

  @NonNull
  public static LayoutServiceAndPrivacyPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component currently set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceAndPrivacyPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to the runtime as given and may be null.
    return ViewDataBinding.<LayoutServiceAndPrivacyPremiumBinding>inflateInternal(inflater, R.layout.layout_service_and_privacy_premium, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceAndPrivacyPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceAndPrivacyPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false return a detached root whose layout params for a parent are
    // not resolved.
    return ViewDataBinding.<LayoutServiceAndPrivacyPremiumBinding>inflateInternal(inflater, R.layout.layout_service_and_privacy_premium, null, false, component);
  }

  public static LayoutServiceAndPrivacyPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceAndPrivacyPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id
    // selects this type, so the view must come from this layout.
    return (LayoutServiceAndPrivacyPremiumBinding)bind(component, view, R.layout.layout_service_and_privacy_premium);
  }
}
