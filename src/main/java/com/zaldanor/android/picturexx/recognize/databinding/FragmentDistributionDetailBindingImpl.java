/*
 * Concrete binding for the distribution detail layout. The public constructor scans the inflated
 * tree into eleven slots, with the included toolbar's binding in slot 1. The private constructor
 * casts slots 2 to 10 in the parent's parameter order. Once the toolbar is registered as a
 * contained binding, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding and then forward to the toolbar. No variables or observed fields exist, so
 * mDirtyFlags only marks that a pass is due.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.BR;
import com.zaldanor.android.picturexx.recognize.R;

public class FragmentDistributionDetailBindingImpl extends FragmentDistributionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to all 11 slots. The root at index 0 holds one layout_toolbar include, bound into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Ids fill slots 2 to 10, for example ic_mineral_load_more in 2 and tv_address_name in 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_mineral_load_more, 2);
        sViewsWithIds.put(R.id.ic_rock_load_more, 3);
        sViewsWithIds.put(R.id.iv_header_icon, 4);
        sViewsWithIds.put(R.id.ll_mineral_list_container, 5);
        sViewsWithIds.put(R.id.ll_rock_list_container, 6);
        sViewsWithIds.put(R.id.rv_mineral, 7);
        sViewsWithIds.put(R.id.rv_rock, 8);
        sViewsWithIds.put(R.id.tv_address_full_name, 9);
        sViewsWithIds.put(R.id.tv_address_name, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDistributionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in 0, the toolbar binding in 1 and nine views in 2 to 10. This
        // count must be greater than the largest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDistributionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in parameter order: the two load-more views from 2 and 3, the toolbar
        // binding from 1, and the two lists from 7 and 8. Swapping same-typed slots such as 7 and
        // 8 still compiles but exchanges the mineral and rock lists.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zaldanor.base.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // From here on, the toolbar's rebind requests go through this binding.
        setContainedBinding(this.naviBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the toolbar as well, so a single pass refreshes both.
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
        // A clean parent still reports pending work when the toolbar is dirty.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is refused.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs; this binding itself writes no view.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass, since its rebind requests are
        // routed here.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
