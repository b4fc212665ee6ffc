/*
 * Binds the comment input dialog's layout. The constructor finds all seven views in one pass and
 * hands the root and six id-carrying views to the parent binding, then marks everything dirty.
 * Dirty flags only record pending work: setViewModel stores the view model and raises bit 0x1, and
 * executeBindings just clears the flags, because no expression in the layout reads any value.
 */
package com.zaldanor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;
import com.zaldanor.base.dialog.CommentInputDialog;

/**
 * Concrete binding for R.layout.dialog_comment_input. It has no expressions: views found by id, and
 * the view model kept for getViewModel.
 */
public class DialogCommentInputBindingImpl extends DialogCommentInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // six ids take slots 1 to 6.
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_send, 3);
        sViewsWithIds.put(R.id.edit_comment, 4);
        sViewsWithIds.put(R.id.tv_text_num, 5);
        sViewsWithIds.put(R.id.btn_gallery, 6);
    }

    public DialogCommentInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCommentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root's plain tag is cleared once mapBindings has read the tags, and setRootTag then
        // links the root back to this binding.
        this.paneCommentInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any bit set earlier, such as setViewModel's
                // 0x1, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentInputDialog.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the flag is raised and no rebind is requested, since executeBindings reads
            // nothing from the view model.
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to push into views, clearing the flags is the whole step, and
            // hasPendingBindings reports false until the next change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
