/*
 * Fills the base CMS fragment binding from an inflated view tree and forwards binding passes to
 * the layouts that its four view stubs inflate. The public constructor has mapBindings collect 24
 * slots, the root plus 23 id-mapped views. The private constructor then casts the slots into
 * superclass parameter order, wraps each ViewStub in a ViewStubProxy and links every proxy back to
 * this binding. The layout has no variables, so one dirty bit only signals that a pass is due.
 * Each pass runs the pending bindings of any stub that has been inflated.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.android.picturexx.recognize.R;

public class FragmentBaseCmsBindingImpl extends FragmentBaseCmsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the highest id slot, 23, fits the 24-slot array requested below.
        // Adding a mapped view means adding a slot here and raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.cmsview, 2);
        sViewsWithIds.put(R.id.ll_header_namecard_container, 3);
        sViewsWithIds.put(R.id.vs_detail_header, 4);
        sViewsWithIds.put(R.id.vs_info_header, 5);
        sViewsWithIds.put(R.id.vs_name_card, 6);
        sViewsWithIds.put(R.id.vs_toolbar, 7);
        sViewsWithIds.put(R.id.ll_floating_btn_container, 8);
        sViewsWithIds.put(R.id.ll_retake, 9);
        sViewsWithIds.put(R.id.ll_add_to_wish, 10);
        sViewsWithIds.put(R.id.iv_wish, 11);
        sViewsWithIds.put(R.id.ll_share, 12);
        sViewsWithIds.put(R.id.add_collection, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.iv_toolbar_back_fg, 15);
        sViewsWithIds.put(R.id.iv_toolbar_share_fg, 16);
        sViewsWithIds.put(R.id.iv_toolbar_feedback_fg, 17);
        sViewsWithIds.put(R.id.iv_toolbar_chatbot_fg, 18);
        sViewsWithIds.put(R.id.toolbar_bg, 19);
        sViewsWithIds.put(R.id.iv_toolbar_back_bg, 20);
        sViewsWithIds.put(R.id.iv_toolbar_share_bg, 21);
        sViewsWithIds.put(R.id.iv_toolbar_feedback_bg, 22);
        sViewsWithIds.put(R.id.iv_toolbar_chatbot_bg, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBaseCmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentBaseCmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: addCollection comes from
        // slot 13, cmsview from slot 2 and srl from slot 1. Slots 4 to 7 are wrapped as stub
        // proxies instead of being passed as plain views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.zaldanor.android.cmsui2.view.CmsView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        // The root is kept only in this class, not in the superclass, and its tag is cleared after
        // mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each proxy needs this binding so that, once its stub is inflated, it can create the
        // inner binding with this binding's component.
        this.vsDetailHeader.setContainingBinding(this);
        this.vsInfoHeader.setContainingBinding(this);
        this.vsNameCard.setContainingBinding(this);
        this.vsToolbar.setContainingBinding(this);
        // Tags the root with this binding so DataBindingUtil can find it from the view, then
        // schedules the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the nested passes run, so an invalidation raised meanwhile sets
        // the bit again for a later pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until a stub is inflated, so stubs that are still waiting are
        // skipped. Inflated stubs have their pending bindings run now, in the order detail header,
        // info header, name card, toolbar.
        if (vsDetailHeader.getBinding() != null) {
            executeBindingsOn(vsDetailHeader.getBinding());
        }
        if (vsInfoHeader.getBinding() != null) {
            executeBindingsOn(vsInfoHeader.getBinding());
        }
        if (vsNameCard.getBinding() != null) {
            executeBindingsOn(vsNameCard.getBinding());
        }
        if (vsToolbar.getBinding() != null) {
            executeBindingsOn(vsToolbar.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
