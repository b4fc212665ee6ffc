/*
 * Concrete binding for the scanning layout; it declares no variables and no expressions, so it
 * tracks a single dirty bit. The static table gives the seven id-bearing views slots 1 to 7,
 * mapBindings fills an 8-slot array with the root at slot 0, and the private constructor passes
 * those slots to the superclass in its parameter order. invalidateAll sets bit 0x1 and requests a
 * rebind; executeBindings just clears the flags, so hasPendingBindings turns false after the first
 * pass.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public class FragmentValueEstimateScanningBindingImpl extends FragmentValueEstimateScanningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot numbers here must match the bindings indexes read in the private constructor; for
        // example iv_close is slot 7 and becomes the ivClose field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom_info_container, 1);
        sViewsWithIds.put(R.id.loading_identification, 2);
        sViewsWithIds.put(R.id.loading_quality_eval, 3);
        sViewsWithIds.put(R.id.loading_market_price_search, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.iv_scanning_bar, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }
    /**
     * Starts as -1 so a binding reports pending work before invalidateAll sets it to the only
     * meaningful bit, 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentValueEstimateScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentValueEstimateScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the casts run in parameter order, not slot order: close 7, image
        // 5, scanning bar 6, bottom container 1, identification 2, market price search 4, quality
        // evaluation 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zaldanor.android.picturexx.recognize.widget.WidgetLoadingAnimView) bindings[2]
            , (com.zaldanor.android.picturexx.recognize.widget.WidgetLoadingAnimView) bindings[4]
            , (com.zaldanor.android.picturexx.recognize.widget.WidgetLoadingAnimView) bindings[3]
            );
        // Clearing the root's tag removes the marker mapBindings used to find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

    /**
     * Returns true for any id without storing the value, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields no change can need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a pass only clears the flags, which ends the pending state set by
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
