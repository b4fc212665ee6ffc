/*
 * Concrete binding for widget_name_card_view: one mapBindings pass over the inflated tree fills an
 * 11-slot array. Its slots are cast to the parent's ten view fields and the LinearLayout root.
 * After the constructor stores itself on the root, it marks a single pending bind. executeBindings
 * only clears that flag, because the layout has no variables or expressions.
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
 * Concrete binding for R.layout.widget_name_card_view. It has no expressions, only views found by id.
 */
public class WidgetNameCardViewBindingImpl extends WidgetNameCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run in the order of this table, not alphabetically. For example,
        // tv_custom_name gets slot 10 and is passed as the ninth view argument, tvCustomName.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_correct_name, 2);
        sViewsWithIds.put(R.id.iv_name_card_edit_name, 3);
        sViewsWithIds.put(R.id.cl_alias_container, 4);
        sViewsWithIds.put(R.id.tv_alias, 5);
        sViewsWithIds.put(R.id.ll_show_more, 6);
        sViewsWithIds.put(R.id.rock_property_flow_layout, 7);
        sViewsWithIds.put(R.id.cl_correct_name, 8);
        sViewsWithIds.put(R.id.cl_custom_name, 9);
        sViewsWithIds.put(R.id.tv_custom_name, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetNameCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must be larger than the highest slot, 10, because slot 0 is taken by the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WidgetNameCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zaldanor.android.cmsui.widget.AppFlowLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root, so the layout's top element must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any single bit is enough: the value only needs to be non-zero for
                // hasPendingBindings to report true until executeBindings resets it.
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
