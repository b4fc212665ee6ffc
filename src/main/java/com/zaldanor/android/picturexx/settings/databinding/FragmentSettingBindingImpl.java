/*
 * Builds and maintains the fragment_setting binding. The static tables tell mapBindings where to
 * put each view in a 26-slot array, and the constructor passes those slots to the parent's typed
 * fields. After that a single dirty-flag word drives rebinding. executeBindings sets no view
 * properties, so a rebind only clears the flags and runs the included toolbar binding naviBar.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to naviBar as well.
 */
package com.zaldanor.android.picturexx.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.settings.BR;
import com.zaldanor.android.picturexx.settings.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots: index 0 is the root, 1 the included toolbar and 2 to 25 the views with ids
        // below. This must match the 26 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The view in slot 0 holds one include, layout_setting_toolbar, whose binding goes into
        // slot 1; that is why naviBar is read from bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_setting_toolbar});
        // Maps each view id to its slot, and the constructor reads them back by the same numbers:
        // about_item is put at 9, and bindings[9] becomes aboutItem.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_support_item, 2);
        sViewsWithIds.put(R.id.membership_manage_item, 3);
        sViewsWithIds.put(R.id.profile_item, 4);
        sViewsWithIds.put(R.id.language_setting_item, 5);
        sViewsWithIds.put(R.id.rate_item, 6);
        sViewsWithIds.put(R.id.faq_item, 7);
        sViewsWithIds.put(R.id.suggestion_item, 8);
        sViewsWithIds.put(R.id.about_item, 9);
        sViewsWithIds.put(R.id.setting_share, 10);
        sViewsWithIds.put(R.id.privacy_item, 11);
        sViewsWithIds.put(R.id.term_item, 12);
        sViewsWithIds.put(R.id.new_terms_of_use_item, 13);
        sViewsWithIds.put(R.id.testing_options, 14);
        sViewsWithIds.put(R.id.setting_open_how_to_reminder_activity, 15);
        sViewsWithIds.put(R.id.setting_open_no_notification_access_activity, 16);
        sViewsWithIds.put(R.id.setting_send_trial_notification, 17);
        sViewsWithIds.put(R.id.setting_open_custom_rating_dialog, 18);
        sViewsWithIds.put(R.id.setting_open_item_by_uid, 19);
        sViewsWithIds.put(R.id.setting_open_premium_center, 20);
        sViewsWithIds.put(R.id.setting_open_premium_welcome, 21);
        sViewsWithIds.put(R.id.setting_open_manage_membership, 22);
        sViewsWithIds.put(R.id.setting_open_expert_consult, 23);
        sViewsWithIds.put(R.id.enable_debug_tool, 24);
        sViewsWithIds.put(R.id.setting_open_growth_debug, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, used by naviBar as local field 0. The casts follow the
        // parent's parameter order, not slot order, so slot 24, enable_debug_tool, goes second as
        // the SwitchCompat.
        super(bindingComponent, root, 1
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[7]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[5]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[3]
            , (com.zaldanor.android.picturexx.settings.databinding.LayoutSettingToolbarBinding) bindings[1]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[13]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[11]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[4]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[6]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[18]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[23]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[25]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[15]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[19]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[22]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[16]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[20]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[21]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[17]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[10]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[8]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zaldanor.android.picturexx.settings.widgets.SettingItem) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one before invalidateAll, which also invalidates
        // naviBar.
        setContainedBinding(this.naviBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, so earlier bits are replaced. The field starts with all
     * bits set, but this call from the constructor overwrites it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        naviBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's own flags are set or naviBar still has work, so waiting on pending
     * bindings also waits for the toolbar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, naviBar, exists; any other id falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((com.zaldanor.android.picturexx.settings.databinding.LayoutSettingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(com.zaldanor.android.picturexx.settings.databinding.LayoutSettingToolbarBinding NaviBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true to ask for a rebind;
        // any other field id returns false.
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
        // No variable is stored; any id and value is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // mDirtyFlags is read and written only under this lock. Flags are cleared before naviBar
        // runs, so a flag set during its pass is not wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): null
    flag mapping end*/
}
