/*
 * Concrete binding for feedback_satisfaction_view that finds nine views once and then only tracks
 * whether a rebind is pending. sViewsWithIds gives the eight child ids slots 1 to 8, and
 * mapBindings returns a nine-slot array with the root ConstraintLayout in slot 0. The private
 * constructor casts each slot to its declared type and passes them up in the parent's order,
 * keeping the root as mboundView0. invalidateAll, hasPendingBindings and executeBindings share one
 * flag field guarded by synchronized(this).
 */
package com.zaldanor.android.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.feedback.AppFlowLayout;
import com.zaldanor.android.feedback.R;
import com.zaldanor.android.satisfaction.RatingBarView;

public class FeedbackSatisfactionViewBindingImpl extends FeedbackSatisfactionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index read back in the private constructor, and the highest, 8, is
        // why mapBindings gets a size of 9.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rb_view, 3);
        sViewsWithIds.put(R.id.tv_rating_tips, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.afl, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.tv_send, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FeedbackSatisfactionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeedbackSatisfactionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced slot by slot, afl is 6, etContent 7, ivClose 1, llContent 5, rbView 3,
        // tvRatingTips 4, tvSend 8 and tvTitle 2, which is the parent's alphabetical order rather
        // than slot order.
        super(bindingComponent, root, 0
            , (AppFlowLayout) bindings[6]
            , (EditText) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (RatingBarView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Any variable id is reported as set, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
