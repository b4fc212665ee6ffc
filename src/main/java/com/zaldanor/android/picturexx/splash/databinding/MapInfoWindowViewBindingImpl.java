/*
 * Finds the map info window's views once and feeds them to MapInfoWindowViewBinding. mapBindings
 * fills a five-slot array: slot 0 is the FrameLayout root kept here, and slots 1 to 4 follow the
 * ids registered in the static block. No variables are bound, so the dirty flags only record
 * whether a rebind is pending, and executeBindings just clears them.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Written by hand in the form of the generated bindings (no binding compiler runs here).
public class MapInfoWindowViewBindingImpl extends MapInfoWindowViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.card_container, 1);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_golden_leaf, 2);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_desc, 3);
    // These slots must match the parent constructor's order: 1 card, 2 ivGoldenLeaf, 3 tvDesc, 4
    // tvName. Exchanging the two TextView ids would compile but swap tvDesc and tvName.
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_name, 4);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public MapInfoWindowViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots are the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MapInfoWindowViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared once bound, and setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field starts at all ones, setting it to 0x1 and scheduling the first rebind.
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
    // Any variable id counts as set, and nothing is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view is written; clearing the flags ends the pending state.
        mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
