/*
 * Fills the abstract binding of R.layout.fragment_billing_b from one pass over the inflated views.
 * The static table gives each id-carrying view a slot, mapBindings finds the views, and the
 * constructor hands the slots to the superclass in its field order. The layout binds no variables
 * or observable fields. So setVariable returns true for any id, onFieldChange reports no change,
 * and executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.zaldanor.android.picturexx.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.payment.R;

/**
 * Concrete binding for R.layout.fragment_billing_b. It has no expressions, only views found by id.
 */
public class FragmentBillingBBindingImpl extends FragmentBillingBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root, which has no entry here, in slot 0.
        // Twelve entries plus the root make the 13 slots mapped below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.free_trial_title, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.ll_trail_enabled, 4);
        sViewsWithIds.put(R.id.tv_free_trial_enabled, 5);
        sViewsWithIds.put(R.id.tv_not_sure_yet, 6);
        sViewsWithIds.put(R.id.tv_dont_like_dont_pay, 7);
        sViewsWithIds.put(R.id.tv_enable_free_trial, 8);
        sViewsWithIds.put(R.id.v_checked, 9);
        sViewsWithIds.put(R.id.tv_start, 10);
        sViewsWithIds.put(R.id.tv_restore, 11);
        sViewsWithIds.put(R.id.tv_svc_pvc, 12);
    }

    public FragmentBillingBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBillingBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: freeTrialTitle is slot
        // 2 and ivClose is slot 1. A new view therefore needs an entry both in the table and here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            );
        this.svBillingB.setTag(null);
        // Tags the root with this binding so that a later bind on the root view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. requestRebind schedules executeBindings,
                // which sets the value back to 0.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
