/*
 * Implements the profile binding, where the only thing to keep current is the nested avatar
 * binding. The constructor maps a 15-slot array, casts views into the superclass fields, links the
 * avatar include, and calls invalidateAll. Changes in the avatar set bit 0x1. executeBindings
 * clears the bits and rebinds the avatar, and no layout variables are read.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zaldanor.android.picturexx.splash.BR;
import com.zaldanor.android.picturexx.splash.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets up 15 slots. Parent slot 1 includes item_avatar_layout, whose binding goes to slot
        // 2, and id-only views take slots 3 to 14, such as app_bar_layout at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_avatar_layout"},
            new int[] {2},
            new int[] {com.zaldanor.android.picturexx.splash.R.layout.item_avatar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.cl_me_top, 4);
        sViewsWithIds.put(R.id.ll_nickname_container, 5);
        sViewsWithIds.put(R.id.tv_me_nickname, 6);
        sViewsWithIds.put(R.id.iv_me_settings, 7);
        sViewsWithIds.put(R.id.iv_me_share, 8);
        sViewsWithIds.put(R.id.iv_me_vip_support, 9);
        sViewsWithIds.put(R.id.cl_me_buy_now, 10);
        sViewsWithIds.put(R.id.tv_me_search, 11);
        sViewsWithIds.put(R.id.iv_me_sort, 12);
        sViewsWithIds.put(R.id.me_tabs, 13);
        sViewsWithIds.put(R.id.me_vp, 14);
    }
    /**
     * Root CoordinatorLayout from slot 0; slot 1, the avatar's parent, is likewise kept only here.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field for the avatar include, matching the single case in onFieldChange.
        // The slot order follows the superclass parameters, not the array.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zaldanor.android.picturexx.splash.databinding.ItemAvatarLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Attaches the avatar binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.icMeAvatar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, the full-invalidation flag, then invalidates the avatar and schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        icMeAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icMeAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icMeAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcMeAvatar((com.zaldanor.android.picturexx.splash.databinding.ItemAvatarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notice from the avatar ORs in 0x1 and returns true to schedule a rebind; any other
     * field id returns false.
     */
    private boolean onChangeIcMeAvatar(com.zaldanor.android.picturexx.splash.databinding.ItemAvatarLayoutBinding IcMeAvatar, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(icMeAvatar);
    }
    /**
     * Bit 0x1 marks the avatar and 0x2 marks a full invalidation; the constructor replaces the
     * all-ones start with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icMeAvatar
        flag 1 (0x2L): null
    flag mapping end*/
}
