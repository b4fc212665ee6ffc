/*
 * Concrete binding for the distribution layout, which includes a toolbar layout with its own
 * binding. The constructor scans the tree into seven slots, puts the toolbar binding in slot 1 and
 * registers it as a contained binding. From then on, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then pass the same call to
 * the toolbar. The layout has no variables, so mDirtyFlags only records that a pass is due.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.BR;
import com.zaldanor.android.picturexx.recognize.R;

public class FragmentDistributionBindingImpl extends FragmentDistributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 slots. setIncludes says the root at index 0 holds one include of
        // layout_toolbar, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // The remaining ids fill slots 2 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_map_direct, 2);
        sViewsWithIds.put(R.id.iv_map_direct_point, 3);
        sViewsWithIds.put(R.id.iv_map_type, 4);
        sViewsWithIds.put(R.id.map_view, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDistributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 for the toolbar binding, and 2 to 6 for the views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDistributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] holds a binding object rather than a view, which is why it is cast to
        // LayoutToolbarBinding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.gms.maps.MapView) bindings[5]
            , (com.zaldanor.base.databinding.LayoutToolbarBinding) bindings[1]
            , (com.zaldanor.base.widget.PageableRecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so its rebind requests run through this binding's
        // pass.
        setContainedBinding(this.naviBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar is marked too, so the next pass refreshes both.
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
        // Work is pending if either binding has any; for example, flags at 0 with a dirty toolbar
        // still gives true.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is refused.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar binding uses the same lifecycle owner as this one.
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass. The toolbar's rebind requests are
        // routed through this binding, so without this call it would not update.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
