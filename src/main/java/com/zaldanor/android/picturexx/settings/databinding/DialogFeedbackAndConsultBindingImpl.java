/*
 * Builds the binding for dialog_feedback_and_consult by walking the inflated tree once into a
 * six-slot array. Slot 0 holds the root LinearLayout and slots 1 to 5 hold the id-tagged views,
 * which are cast and handed to the parent in its alphabetical parameter order. There are no
 * variables or expressions, so the rebind cycle only sets and clears a dirty flag. invalidateAll
 * sets it and schedules a pass, executeBindings clears it, and hasPendingBindings reads it.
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
 * Concrete binding for R.layout.dialog_feedback_and_consult. It has no expressions, only views found by id.
 */
public class DialogFeedbackAndConsultBindingImpl extends DialogFeedbackAndConsultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must agree with the indices read in the private constructor. For
        // example, ll_send_feedback is slot 3, and bindings[3] is passed last because
        // llSendFeedback is the parent's last parameter.
        sViewsWithIds.put(R.id.cv_ask_expert, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ll_send_feedback, 3);
        sViewsWithIds.put(R.id.ll_consult_expert, 4);
        sViewsWithIds.put(R.id.ll_faqs, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFeedbackAndConsultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 means the root in slot 0 plus five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFeedbackAndConsultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root is kept privately. It has no id, so it is not exposed as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before the pass is scheduled, so a pass that runs right
        // away already sees it.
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
        // Accepts every id and keeps nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
