/*
 * Builds the native ad container binding by walking the inflated tree once. mapBindings gathers
 * the LinearLayout root and eight id-carrying views into an array, and the private constructor
 * passes them to the parent's fields. With no variables or expressions, the dirty-flag methods
 * only record whether a rebind pass is still queued.
 */
package com.zaldanor.android.picturexx.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.ad.R;

/** Binding of layout_navive_ad_container, in the form the binding compiler writes: views only. */
public class LayoutNaviveAdContainerBindingImpl extends LayoutNaviveAdContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id names its slot in the array mapBindings fills. Slot 0 is the root's, so the
        // count passed below is 9 for eight ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root_container, 1);
        sViewsWithIds.put(R.id.fl_native_ad_container, 2);
        sViewsWithIds.put(R.id.iv_native_ad_close, 3);
        sViewsWithIds.put(R.id.cl_native_ad_feedback, 4);
        sViewsWithIds.put(R.id.tv_native_ad_desc, 5);
        sViewsWithIds.put(R.id.btn_native_ad_no_thanks, 6);
        sViewsWithIds.put(R.id.btn_native_ad_remove_ads, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutNaviveAdContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutNaviveAdContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the ids above, not argument order. btnNativeAdNoThanks reads slot 6 because
        // R.id.btn_native_ad_no_thanks was put with 6, so a slot change there needs the same index
        // change here.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (CardView) bindings[1]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[8]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is no longer needed once matched; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with nothing else to track; requestRebind then queues
                // executeBindings, which only clears it.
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
     * Starts with every bit set, so hasPendingBindings is true from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
