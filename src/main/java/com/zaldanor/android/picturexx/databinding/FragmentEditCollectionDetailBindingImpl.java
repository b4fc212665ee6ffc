/*
 * Builds the concrete binding for fragment_edit_collection_detail. A static table maps each view
 * id to a numbered slot, mapBindings walks the inflated tree into a 27-entry array, and the
 * private constructor casts each slot into the matching parent field. The layout declares no
 * variables or expressions, so the dirty-flag methods only track whether a rebind is pending.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.zaldanor.android.picturexx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.android.picturexx.R;

public class FragmentEditCollectionDetailBindingImpl extends FragmentEditCollectionDetailBinding {

    /**
     * No include tags are used in this layout, so the include table stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 26 and slot 0 holds the root, which is why mapBindings is asked for
        // 27 entries. For example, R.id.no_et is put at 4, and the constructor later casts
        // bindings[4] to EditText and passes it as noEt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.no_et, 4);
        sViewsWithIds.put(R.id.ll_auto_number_container, 5);
        sViewsWithIds.put(R.id.tv_auto_number_number, 6);
        sViewsWithIds.put(R.id.tv_auto_number_number_use_this, 7);
        sViewsWithIds.put(R.id.tv_name_title, 8);
        sViewsWithIds.put(R.id.et_name, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.date, 11);
        sViewsWithIds.put(R.id.cl_acquisition_date, 12);
        sViewsWithIds.put(R.id.acquisition_et, 13);
        sViewsWithIds.put(R.id.acquisition_arrow, 14);
        sViewsWithIds.put(R.id.price_ll, 15);
        sViewsWithIds.put(R.id.price_tv, 16);
        sViewsWithIds.put(R.id.currency_symbol_tv, 17);
        sViewsWithIds.put(R.id.locality_et, 18);
        sViewsWithIds.put(R.id.length, 19);
        sViewsWithIds.put(R.id.width, 20);
        sViewsWithIds.put(R.id.height, 21);
        sViewsWithIds.put(R.id.inch_switch, 22);
        sViewsWithIds.put(R.id.cm_tv, 23);
        sViewsWithIds.put(R.id.notes_et, 24);
        sViewsWithIds.put(R.id.save_bt, 25);
        sViewsWithIds.put(R.id.tv_save, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditCollectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned here feeds the private constructor; the count must be one more than
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentEditCollectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts choose slots by number, not by the order of the table; the first argument,
        // acquisitionArrow, reads bindings[14] because R.id.acquisition_arrow was put at 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[21]
            , (com.zaldanor.base.dialog.IosSwitch) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[20]
            );
        // The root sits in slot 0 and is cast to LinearLayout, so changing the layout's root type
        // breaks this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of building another.
        setRootTag(root);
        // Marks the binding dirty right away, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to tell apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because invalidateAll can write the flag from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending flag; the field starts with
            // every bit set and invalidateAll in the constructor lowers it to 1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
