/*
 * Declares the typed view holder for the scanning screen layout, exposing its close button, image,
 * scanning bar, bottom info container and three loading indicators as final fields that the
 * constructor sets once. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_value_estimate_scanning. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the ones without a parent inflate the layout
 * detached.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;
import com.zaldanor.android.picturexx.recognize.widget.WidgetLoadingAnimView;

public abstract class FragmentValueEstimateScanningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivScanningBar;

  @NonNull
  public final LinearLayout llBottomInfoContainer;

  @NonNull
  public final WidgetLoadingAnimView loadingIdentification;

  @NonNull
  public final WidgetLoadingAnimView loadingMarketPriceSearch;

  @NonNull
  public final WidgetLoadingAnimView loadingQualityEval;

  /**
   * Receives views that a subclass has already located in the inflated tree; _localFieldCount is
   * the number of observed slots that subclass needs and goes straight to ViewDataBinding.
   */
  protected FragmentValueEstimateScanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivImage, ImageView ivScanningBar,
      LinearLayout llBottomInfoContainer, WidgetLoadingAnimView loadingIdentification,
      WidgetLoadingAnimView loadingMarketPriceSearch, WidgetLoadingAnimView loadingQualityEval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivScanningBar = ivScanningBar;
    this.llBottomInfoContainer = llBottomInfoContainer;
    this.loadingIdentification = loadingIdentification;
    this.loadingMarketPriceSearch = loadingMarketPriceSearch;
    this.loadingQualityEval = loadingQualityEval;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true, with the default
   * component.
   */
  @NonNull
  public static FragmentValueEstimateScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the other inflate overloads with a parent end up
   * here.
   */
  @NonNull
  @Deprecated
  public static FragmentValueEstimateScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValueEstimateScanningBinding>inflateInternal(inflater, R.layout.fragment_value_estimate_scanning, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentValueEstimateScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the returned root still has to be added to a
   * view tree by the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentValueEstimateScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentValueEstimateScanningBinding>inflateInternal(inflater, R.layout.fragment_value_estimate_scanning, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentValueEstimateScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValueEstimateScanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the scanning layout, which is the
    // layout id passed here.
    return (FragmentValueEstimateScanningBinding)bind(component, view, R.layout.fragment_value_estimate_scanning);
  }
}
