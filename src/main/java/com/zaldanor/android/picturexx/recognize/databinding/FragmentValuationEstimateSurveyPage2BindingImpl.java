/*
 * Binds a survey page whose scroll-view root holds a GridLayout, three ImageView answers and a
 * ConstraintLayout answer, all handed to the parent type as plain view references. With no
 * variables or expressions the constructor does all the work: it maps six slots, clears the root's
 * tag, registers the binding on the root and invalidates, and executeBindings just resets the
 * dirty flags.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.android.picturexx.recognize.R;

public class FragmentValuationEstimateSurveyPage2BindingImpl extends FragmentValuationEstimateSurveyPage2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 1 to 5 in this order: grid, three image answers, then the
        // constraint-layout answer; the constructor casts each slot to that type, so reordering
        // the slot numbers here breaks the casts.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.view_size_answer1, 2);
        sViewsWithIds.put(R.id.view_size_answer2, 3);
        sViewsWithIds.put(R.id.view_size_answer3, 4);
        sViewsWithIds.put(R.id.view_size_answer4, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    private long mDirtyFlags = -1L;

    public FragmentValuationEstimateSurveyPage2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentValuationEstimateSurveyPage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that, lacking bound values, only clears the flags.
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
        // No observable fields exist, since the local field count passed to the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
