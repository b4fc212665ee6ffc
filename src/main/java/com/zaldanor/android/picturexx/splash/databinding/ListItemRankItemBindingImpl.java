/*
 * Concrete binding for list_item_rank_item, whose root is a RelativeLayout. The constructor maps
 * the tree into seven slots, hands them to the parent's fields and marks everything dirty. The
 * layout has no expressions of its own, so the dirty flags follow only the included portrait
 * binding. A whole-object change to it sets a flag. The next rebind clears the flags and runs the
 * portrait binding's pending work, with all flag access synchronized on this instance.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.BR;
import com.zaldanor.android.picturexx.splash.R;

public class ListItemRankItemBindingImpl extends ListItemRankItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 the included layout_vip_portrait from this module's resources, 2
        // to 6 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_vip_portrait"},
            new int[] {1},
            new int[] {R.layout.layout_vip_portrait});
        // Maps ids to slots, for example tv_order to 2 and tv_username to 6, so mapBindings knows
        // where each view goes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order, 2);
        sViewsWithIds.put(R.id.iv_order_icon, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.iv_golden_leaf, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is icAvatar, ivGoldenLeaf, ivOrderIcon, tvDesc, tvOrder,
        // tvUsername, so the slots are read as 1, 5, 3, 4, 2, 6. A count of 1 gives icAvatar
        // observer id 0.
        super(bindingComponent, root, 1
            , (LayoutVipPortraitBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on the root so a
        // later bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 (flag 1, full invalidation) overwrites the all-ones starting value
                // during construction.
                mDirtyFlags = 0x2L;
        }
        icAvatar.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the portrait binding also counts, so false means both levels are
        // settled.
        if (icAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The portrait binding observes the same lifecycle owner as the item.
        icAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id returns false and
                // requests no rebind.
                return onChangeIcAvatar((LayoutVipPortraitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(LayoutVipPortraitBinding binding, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true, so the base class
        // requests a rebind; single-field changes are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change during its execution sets them
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(icAvatar);
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icAvatar
        flag 1 (0x2L): null
    flag mapping end*/
}
