/*
 * Connects the gem valuation result dialog layout to its binding. A static table places the root
 * at slot 0, the included result layout at slot 1 and the close text view at slot 2. The
 * constructor unpacks these slots into the parent's fields and makes the included binding a child.
 * Invalidation, pending checks, the lifecycle owner and each binding pass are applied to this
 * binding first and then to that child.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.BR;
import com.zaldanor.android.picturexx.recognize.R;

public class DialogGemValuationH5ResultBindingImpl extends DialogGemValuationH5ResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots. The include tagged fragment_value_estimate_result_type01 sits inside slot
        // 0, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"fragment_value_estimate_result_type01"},
            new int[] {1},
            new int[] {R.layout.fragment_value_estimate_result_type01});
        sViewsWithIds = new android.util.SparseIntArray();
        // The close view has no expression and is only looked up by id into slot 2.
        sViewsWithIds.put(R.id.tv_close_dialog, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGemValuationH5ResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the slot array that the private constructor
        // casts. A slot holding the wrong view type fails there with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogGemValuationH5ResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentValueEstimateResultType01Binding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked the root during mapping. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        // Rebind requests raised by icResult are passed up to this binding, whose pass then runs
        // the child.
        setContainedBinding(this.icResult);
        setRootTag(root);
        // mDirtyFlags starts with all bits set. This call lowers it to 0x1, which still counts as
        // pending, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is marked dirty too, because executeBindingsOn skips a child with nothing
        // pending.
        icResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock as invalidateAll and before the child runs,
            // so an invalidation during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(icResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
