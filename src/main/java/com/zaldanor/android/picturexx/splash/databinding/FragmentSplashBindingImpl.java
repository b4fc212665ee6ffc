/*
 * Binds the splash fragment layout, which has a root ConstraintLayout, an included empty_view
 * layout and a logo ImageView. The static tables tell mapBindings where each of these sits in a
 * three-slot array. The public constructor fills that array from the root view and hands it to the
 * private constructor, which passes the views to the superclass. Two dirty-flag bits track work:
 * bit 0 is set when the included binding reports a change, and bit 1 by a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * included binding, so parent and child stay in step.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.BR;
import com.zaldanor.base.databinding.EmptyViewBinding;

public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 3 matches the array built by mapBindings. setIncludes(0, ...) says the view
        // in slot 0, the container, includes empty_view, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {1},
            new int[] {com.zaldanor.base.R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        // The logo is found by id and put in slot 2. This must agree with the ImageView cast of
        // bindings[2] in the private constructor.
        sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_splash_logo, 2);
    }

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 passed to mapBindings must cover every index used in sIncludes and
        // sViewsWithIds, or those slots would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed slot, for the included binding;
        // onFieldChange handles it as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (EmptyViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.clSplashContainer.setTag(null);
        // This registers the included binding as a child of this one, so its rebinds run as part
        // of this binding's pass.
        setContainedBinding(this.icEmpty);
        setRootTag(root);
        // Invalidating at the end of construction marks everything dirty and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2L sets only the full-invalidation bit and drops any pending bit 0.
                // The included binding is invalidated on its own just below.
                mDirtyFlags = 0x2L;
        }
        icEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any flag set or the included binding has pending
            // work; the flags are read under the same lock that writes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the included binding, so lifecycle-aware data inside
        // empty_view follows the fragment's lifecycle.
        icEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the included binding, is observed. Any other id returns false, which asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIcEmpty((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcEmpty(EmptyViewBinding IcEmpty, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true. A change to any single
        // field of the included binding is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work runs. A change that arrives
            // during the pass therefore sets fresh bits and leads to another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // This layout binds no variables, so the only work is running the included binding's
        // pending bindings.
        executeBindingsOn(icEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ic_empty
        flag 1 (0x2L): null
    flag mapping end*/
}
