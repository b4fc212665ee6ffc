/*
 * Stands for the camera guide content layout, which has no id-carrying views to expose. Instances
 * are created by inflating R.layout.item_camera_guide_content or by binding a view already
 * inflated from it. The inflate overloads reach ViewDataBinding.inflateInternal and the bind
 * overloads reach ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.zaldanor.android.picturexx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.R;

/**
 * Holds the id-carrying views of R.layout.item_camera_guide_content.
 */
public abstract class ItemCameraGuideContentBinding extends ViewDataBinding {

  /**
   * Stores nothing itself; the layout's views are reachable only through getRoot().
   */
  protected ItemCameraGuideContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ItemCameraGuideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraGuideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new views to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemCameraGuideContentBinding>inflateInternal(inflater, R.layout.item_camera_guide_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraGuideContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraGuideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stands alone.
    return ViewDataBinding.<ItemCameraGuideContentBinding>inflateInternal(inflater, R.layout.item_camera_guide_content, null, false, component);
  }

  @NonNull
  public static ItemCameraGuideContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraGuideContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ItemCameraGuideContentBinding)bind(component, view, R.layout.item_camera_guide_content);
  }
}
