/*
 * Builds the tips bubble's binding from an inflated view. mapBindings fills a four-slot array from
 * the view tree using the id table, and the constructor hands those slots to the base class and
 * marks everything dirty. The rebind it requests only clears the flags, because the layout has no
 * variables or expressions.
 */
package com.zaldanor.android.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.feedback.R;

/**
 * Concrete binding for the bubble layout (arrow above, content, arrow below). It caches views
 * only, like the module's other bindings.
 */
public class FeedbackTipsViewBindingImpl extends FeedbackTipsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are slot numbers in the bindings array; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.archer_1, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.archer_2, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FeedbackTipsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedbackTipsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the two arrows and then the container, so the slots are passed as
        // 1, 3, 2 rather than in slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on the root
        // instead.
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
     * Starts with every bit set; the constructor's invalidateAll brings it down to 1 before the
     * first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
