/*
 * Concrete binding for the compare page fragment. It maps the inflated tree into a sixteen-slot
 * array, casts slots 1 to 15 to the widget types the parent expects, and keeps the root
 * LinearLayout for itself. The layout has no variables or observed fields, so the rebind cycle
 * only handles a dirty flag. The constructor raises the flag through invalidateAll, and
 * executeBindings clears it without updating any view.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.android.picturexx.recognize.R;

public class FragmentComparePageBindingImpl extends FragmentComparePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the private constructor. For example,
        // rv_images is put in slot 10, and slot 10 is cast to ViewPager2. If the two disagree, a
        // ClassCastException is thrown when the binding is built.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item_container, 1);
        sViewsWithIds.put(R.id.cv_indicator, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_next, 4);
        sViewsWithIds.put(R.id.iv_previous, 5);
        sViewsWithIds.put(R.id.iv_raw, 6);
        sViewsWithIds.put(R.id.ll_bottom_info_container, 7);
        sViewsWithIds.put(R.id.ll_copyrights_container, 8);
        sViewsWithIds.put(R.id.ll_top_copyrights_container, 9);
        sViewsWithIds.put(R.id.rv_images, 10);
        sViewsWithIds.put(R.id.tv_copyright_content, 11);
        sViewsWithIds.put(R.id.tv_copyright_symbol, 12);
        sViewsWithIds.put(R.id.tv_flower_info, 13);
        sViewsWithIds.put(R.id.tv_top_copyright_content, 14);
        sViewsWithIds.put(R.id.tv_top_copyright_symbol, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentComparePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 = the root in slot 0 plus the 15 ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentComparePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget class of the view under that id, and the argument order
        // must match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldanor.base.widget.CountView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zaldanor.base.widget.ImageViewer) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // This cast throws ClassCastException unless the layout root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root so that a later bind on the same view reuses it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag means a rebind is pending. Bit 0 is the only bit this binding
                // uses.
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
        // No variables are declared for this layout, so the call never accepts an id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock shared with invalidateAll and hasPendingBindings. No
            // expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
