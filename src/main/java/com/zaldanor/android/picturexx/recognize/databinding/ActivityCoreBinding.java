/*
 * Gives typed access to the core activity's FragmentContainerView. The static inflate and bind
 * helpers work over activity_core and use the default binding component.
 */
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
 * Holds the views of activity_core.
 */
public abstract class ActivityCoreBinding extends ViewDataBinding {
  /**
   * Only the container view is held here; the fragment inside it belongs to the fragment manager.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView coreNavHostFragment;

  protected ActivityCoreBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView coreNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coreNavHostFragment = coreNavHostFragment;
  }

  @NonNull
  public static ActivityCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the tree to parent at once, while false uses parent only for layout
    // params.
    return ViewDataBinding.<ActivityCoreBinding>inflateInternal(inflater, R.layout.activity_core, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCoreBinding>inflateInternal(inflater, R.layout.activity_core, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_core.
   */
  public static ActivityCoreBinding bind(@NonNull View view) {
    return (ActivityCoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_core);
  }
}
