/*
 * Binding for the real-vs-fake card layout that finds its views once and binds no data. The
 * ConstraintLayout root is slot 0 and becomes the parent's clRealFakeCardBg field. It is followed
 * by the ImageView, the LinearLayout and the two TextViews from slots 1 to 4, so no private root
 * field is needed. The dirty bit only marks a pending rebind, and that rebind does nothing.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ItemHomeRealVsFakeCardBindingImpl extends ItemHomeRealVsFakeCardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_real_fake_card_bg, 1);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.ll_container, 2);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_real_fake_name, 3);
    // Four id entries take slots 1 to 4; the root has none and takes slot 0.
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_real_fake_vs_label, 4);
  }
  public ItemHomeRealVsFakeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHomeRealVsFakeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is the first view argument here, so slot 0 is read before the others.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // The root's tag is cleared through the parent field.
    this.clRealFakeCardBg.setTag(null);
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
        // Reset only; no view is written.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
