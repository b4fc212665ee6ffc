/*
 * Wires the activity_collection_album views to the fields of its abstract parent and tracks when
 * the two included bindings need to run. The static tables tell mapBindings where each view goes
 * in a six-slot array. The private constructor casts the slots into the parent's fields, registers
 * the included bindings as children and invalidates everything. A child change sets a bit in
 * mDirtyFlags under the object lock, and executeBindings clears the flags and runs both children.
 * hasPendingBindings checks these flags first and then each child.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.BR;

public class ActivityCollectionAlbumBindingImpl extends ActivityCollectionAlbumBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 and 2 the included empty-layout and toolbar bindings, and 3 to 5
    // the views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_collection_album_empty_layout", "layout_toolbar"},
        new int[] {1, 2},
        new int[] {com.zaldanor.android.picturexx.splash.R.layout.layout_collection_album_empty_layout, com.zaldanor.base.R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.ll_collection_album_share, 3);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.ll_root_container, 4);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.rv_collection_album, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCollectionAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the array before the private constructor runs, so the casts there read
    // slots that are already populated.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCollectionAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 matches the two cases in onFieldChange: 0 for icEmptyLayout, 1 for
    // naviBar.
    super(bindingComponent, root, 2
        , (com.zaldanor.android.picturexx.splash.databinding.LayoutCollectionAlbumEmptyLayoutBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.zaldanor.base.databinding.LayoutToolbarBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root view carried from the layout; setRootTag below then stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    // Registering the children lets this binding receive their change callbacks and drive their
    // rebinding.
    setContainedBinding(this.icEmptyLayout);
    setContainedBinding(this.naviBar);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the flag mapped to null below; it is set here so hasPendingBindings reports
        // work even before any child changes.
        mDirtyFlags = 0x4L;
    }
    // Invalidating both children makes a full rebind reach the included layouts as well as this
    // one.
    icEmptyLayout.invalidateAll();
    naviBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from invalidateAll or a child change, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (icEmptyLayout.hasPendingBindings()) {
      return true;
    }
    if (naviBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable fields exist here, so the value is dropped and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    icEmptyLayout.setLifecycleOwner(lifecycleOwner);
    naviBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other localFieldId returns false and leaves the flags unchanged.
    switch (localFieldId) {
      case 0 :
        return onChangeIcEmptyLayout((com.zaldanor.android.picturexx.splash.databinding.LayoutCollectionAlbumEmptyLayoutBinding) object, fieldId);
      case 1 :
        return onChangeNaviBar((com.zaldanor.base.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIcEmptyLayout(com.zaldanor.android.picturexx.splash.databinding.LayoutCollectionAlbumEmptyLayoutBinding IcEmptyLayout, int fieldId) {
    // Only a whole-object change (BR._all) marks the child dirty; a change to a single field
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNaviBar(com.zaldanor.base.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children run, so a change that arrives while they execute
        // sets a fresh bit and is not lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(icEmptyLayout);
    executeBindingsOn(naviBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ic_empty_layout
      flag 1 (0x2L): navi_bar
      flag 2 (0x4L): null
    flag mapping end*/
}
