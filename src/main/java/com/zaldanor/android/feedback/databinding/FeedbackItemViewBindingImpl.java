/*
 * Concrete binding for feedback_item_view that resolves six views once and holds no bindable
 * state. sViewsWithIds assigns each child id a slot from 1 to 5, and mapBindings fills a six-slot
 * array with the root ConstraintLayout in slot 0. The private constructor reorders the slots into
 * the parent's parameter list. Dirty tracking is a single flag under the object's lock, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.zaldanor.android.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.feedback.R;
import com.zaldanor.widget.GlTextView;

public class FeedbackItemViewBindingImpl extends FeedbackItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indices read back in the private constructor, so adding a view
        // needs a new slot and a larger size in mapBindings.
        sViewsWithIds.put(R.id.v_line, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FeedbackItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedbackItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, iv is slot 2 but goes first, tvTitle is slot 3 and is cast to GlTextView,
        // and vLine is slot 1 and goes last, matching the parent's alphabetical parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (GlTextView) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
