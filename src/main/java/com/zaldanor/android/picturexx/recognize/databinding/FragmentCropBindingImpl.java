/*
 * Concrete binding for the crop layout. The public constructor scans the inflated tree into an
 * eight-slot array using the id table. The private constructor casts slots 1 to 7 to the view
 * types the parent declares, and the root in slot 0 to a ConstraintLayout. The layout has no
 * variables or observed fields, so the only changing state is mDirtyFlags: invalidateAll sets it
 * to 0x1 and executeBindings clears it to 0.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.android.picturexx.recognize.R;

public class FragmentCropBindingImpl extends FragmentCropBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table running from iv_image in 1 to ll_snap_tips in 7, leaving 0 for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.v_cover, 2);
        sViewsWithIds.put(R.id.iv_gesture, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_album, 5);
        sViewsWithIds.put(R.id.iv_crop, 6);
        sViewsWithIds.put(R.id.ll_snap_tips, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's parameter order, not slot order: the close image is
        // bindings[4], the crop image [6], the gesture image [3] and the CropImageView [1]. A
        // wrong index either throws ClassCastException or hands over the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.zaldanor.android.picturexx.recognize.widget.CropImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // The root slot must hold a ConstraintLayout or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so that bind and DataBindingUtil lookups return it.
        setRootTag(root);
        // Schedules one initial pass.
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
            // Pending while the flag is non-zero: 0x1 after invalidateAll, 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
