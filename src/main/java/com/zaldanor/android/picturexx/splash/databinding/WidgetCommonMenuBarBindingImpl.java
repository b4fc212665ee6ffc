/*
 * Binds a menu bar whose ConstraintLayout root is itself one of the exposed views. mapBindings
 * fills seven slots: slot 0 is the root and goes to the parent binding as its second view, while
 * slots 1 to 6 are the camera image, the rl_menu ConstraintLayout and four tab texts. There is no
 * separate root field, so the root's tag is cleared through clMenuContainer. No variables are
 * bound, and the dirty flags only mark a pending rebind.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class WidgetCommonMenuBarBindingImpl extends WidgetCommonMenuBarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.camera, 1);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.rl_menu, 2);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tab0, 3);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tab1, 4);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tab2, 5);
    // tab0 to tab3 take slots 3 to 6. The casts in the private constructor follow this numbering,
    // so each must be an AppCompatTextView.
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tab3, 6);
  }
  public WidgetCommonMenuBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots are the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WidgetCommonMenuBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order here: slot 1 comes first and slot 0, the root, comes
    // second.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // The root is reached through its parent field because no local root field exists; this clears
    // the tag after binding.
    this.clMenuContainer.setTag(null);
    setRootTag(root);
    // Called last, once every view is handed over, so the scheduled rebind sees a complete
    // binding.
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
    // Reports every variable as set without storing it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The rebind writes nothing and only resets the flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
