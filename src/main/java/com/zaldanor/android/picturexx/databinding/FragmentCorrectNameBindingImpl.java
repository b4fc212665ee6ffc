/*
 * Locates the name-correction screen's seven views and keeps one dirty flag, with no expressions
 * to evaluate. mapBindings walks the inflated tree with the id table and returns an eight-slot
 * array, with the LinearLayout root in slot 0 and the views in slots 1 to 7. The private
 * constructor casts each slot into its base field. invalidateAll sets the flag and schedules a
 * rebind, executeBindings only clears it, and hasPendingBindings reports it.
 */
package com.zaldanor.android.picturexx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.R;

/**
 * Concrete binding for R.layout.fragment_correct_name. It has no expressions, only views found by id.
 */
public class FragmentCorrectNameBindingImpl extends FragmentCorrectNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow this table, not the field order, and each must agree with the
        // bindings[] index cast below.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.et_keyword, 2);
        sViewsWithIds.put(R.id.btn_suggest_name, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.mightbe_tv, 6);
        sViewsWithIds.put(R.id.not_found_layout, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCorrectNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is the seven table ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCorrectNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnSuggestName comes first but maps to 3 in the table, so it takes
        // bindings[3]; toolBar comes last and takes bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // The layout declares no variables, so any id is accepted without effect.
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
