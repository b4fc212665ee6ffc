/*
 * Builds the first result type binding from a six-slot array holding the root, the included
 * feedback binding and four id-mapped views. Dirty state lives in one long: bit 0x1 is set by
 * setIsJewelry and bit 0x2 by invalidateAll. executeBindings clears both and then runs the
 * feedback binding's pass; it reads no bit and writes no view of its own, so isJewelry is only
 * stored and announced.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.BR;
import com.zaldanor.android.picturexx.recognize.R;

public class FragmentValueEstimateResultType01BindingImpl extends FragmentValueEstimateResultType01Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the include takes slot 1, next to the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"item_valuation_estimate_result_feedback"},
            new int[] {1},
            new int[] {R.layout.item_valuation_estimate_result_feedback});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 2 to 5, after the include, so the private constructor reads
        // them at those indexes.
        sViewsWithIds.put(R.id.ll_estimate_value_container, 2);
        sViewsWithIds.put(R.id.ll_value_range_container, 3);
        sViewsWithIds.put(R.id.tv_estimate_value, 4);
        sViewsWithIds.put(R.id.tv_possible_value_range, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentValueEstimateResultType01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentValueEstimateResultType01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItemValuationEstimateResultFeedbackBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.icFeedbackView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending isJewelry bit with the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the feedback binding too, so its views are rebound in the same pass.
        icFeedbackView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icFeedbackView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches only the isJewelry id; the value is cast to Boolean, so a non-Boolean object
        // throws ClassCastException while null is accepted.
        if (BR.isJewelry == variableId) {
            setIsJewelry((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsJewelry(@Nullable Boolean isJewelry) {
        this.mIsJewelry = isJewelry;
        synchronized(this) {
            // ORs in bit 0x1 so an earlier full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change callbacks observing this binding know that isJewelry changed.
        notifyPropertyChanged(BR.isJewelry);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        icFeedbackView.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(icFeedbackView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
