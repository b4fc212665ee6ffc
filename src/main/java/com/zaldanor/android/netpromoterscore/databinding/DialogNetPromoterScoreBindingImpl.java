/*
 * Fills DialogNetPromoterScoreBinding from an inflated root: a static table maps the four view ids
 * to slots 1 to 4, mapBindings walks the view tree into a five-slot array, and the private
 * constructor hands the slots to the superclass. With no variables and no observed fields, a
 * rebind only clears the dirty flag.
 */
package com.zaldanor.android.netpromoterscore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.netpromoterscore.R;

/** Binding of dialog_net_promoter_score, in the form the binding compiler writes: views only. */
public class DialogNetPromoterScoreBindingImpl extends DialogNetPromoterScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not named by this table; the 5 passed to mapBindings sizes the array for slots
        // 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_nps_close, 1);
        sViewsWithIds.put(R.id.tv_nps_title, 2);
        sViewsWithIds.put(R.id.ll_nps_scores, 3);
        sViewsWithIds.put(R.id.tv_nps_submit, 4);
    }

    public DialogNetPromoterScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogNetPromoterScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: slot 2, the title, goes
        // last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag records this binding on the root.
        root.setTag(null);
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
        // Accepts any id and keeps nothing, since this binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flag makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 1 before any binding
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
