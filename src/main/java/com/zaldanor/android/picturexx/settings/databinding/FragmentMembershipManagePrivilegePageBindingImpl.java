/*
 * Fills the privilege-page binding from an inflated tree. mapBindings, guided by the static
 * include and id tables, returns a five-slot array, and the private constructor hands those slots
 * to the parent's fields. No expressions exist, so each binding pass only clears the local dirty
 * flag and forwards to the included toolbar. All reads and writes of mDirtyFlags happen inside
 * synchronized(this).
 */
package com.zaldanor.android.picturexx.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.settings.R;

/**
 * Concrete binding for R.layout.fragment_membership_manage_privilege_page. It has no expressions, only views found by id.
 */
public class FragmentMembershipManagePrivilegePageBindingImpl extends FragmentMembershipManagePrivilegePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the toolbar include, 2 tvPrivilegeTitle, 3
        // tvKeepPlanBtn and 4 tvEndPlanBtn; mapBindings is given the same count of 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.zaldanor.base.R.layout.layout_toolbar});
        // The views with ids take slots 2 to 4, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_privilege_title, 2);
        sViewsWithIds.put(R.id.tv_keep_plan_btn, 3);
        sViewsWithIds.put(R.id.tv_end_plan_btn, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMembershipManagePrivilegePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipManagePrivilegePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's parameter order: naviBar from 1, tvEndPlanBtn from 4,
        // tvKeepPlanBtn from 3 and tvPrivilegeTitle from 2. Swapping two indices would put a view
        // into the wrong field.
        super(bindingComponent, root, 1
            , (com.zaldanor.base.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the toolbar binding to this one so its rebind requests are run from here.
        setContainedBinding(this.naviBar);
        setRootTag(root);
        // Starts dirty so the first pass binds; invalidateAll also passes the invalidation on to
        // the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag this binding uses; any non-zero value reads as pending.
                mDirtyFlags = 0x2L;
        }
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding pending as well.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: nothing is stored, and every id gets true.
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
        // Runs the toolbar's bindings after clearing the local flag.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
