/*
 * Binds the explore screen's layout: a FrameLayout root plus five views found by id (three
 * ImageViews, a LinearLayout and a Google Maps MapView), which it passes up to
 * FragmentExploreBinding. The static tables tell mapBindings which array slot each id fills. The
 * constructor then tags the root with this binding and marks it dirty. With no expressions or
 * observed fields, a rebind only clears the dirty flags.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Written by hand in the form of the generated bindings (no binding compiler runs here).
public class FragmentExploreBindingImpl extends FragmentExploreBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 match the casts in the private constructor, and slot 0 is left for the root, so
    // mapBindings is asked for an array of 6.
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_auth, 1);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_locate, 2);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_refresh, 3);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.ll_refresh, 4);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.map_view, 5);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentExploreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentExploreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.gms.maps.MapView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root view's plain tag; setRootTag then stores this binding on the root under the
    // library's own key, so bind and getBinding can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all 64 bits set. The field initializer runs before the constructor body, so
   * invalidateAll there narrows it to 0x1. executeBindings then sets it to 0, which makes
   * hasPendingBindings false.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
