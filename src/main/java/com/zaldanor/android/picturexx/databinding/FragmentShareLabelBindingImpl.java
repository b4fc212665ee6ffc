/*
 * Builds the concrete binding for fragment_share_label. A static table gives each view id a slot
 * from 1 to 27, mapBindings fills a 28-entry array from the inflated tree, and the private
 * constructor casts each entry into the parent's field. No variables or expressions are declared,
 * so the remaining overrides only keep a pending-rebind flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.zaldanor.android.picturexx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.android.picturexx.R;

public class FragmentShareLabelBindingImpl extends FragmentShareLabelBinding {

    /**
     * The layout has no include tags, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the ScrollView root; for example, R.id.tv_share_label_name is put at
        // 8, and the constructor casts bindings[8] to AppCompatTextView for tvShareLabelName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv, 1);
        sViewsWithIds.put(R.id.ll_card_container, 2);
        sViewsWithIds.put(R.id.cl_info_card, 3);
        sViewsWithIds.put(R.id.vp_share_label_image, 4);
        sViewsWithIds.put(R.id.fg_share_label_top, 5);
        sViewsWithIds.put(R.id.tv_count_indicator, 6);
        sViewsWithIds.put(R.id.ll_share_label_name_container, 7);
        sViewsWithIds.put(R.id.tv_share_label_name, 8);
        sViewsWithIds.put(R.id.tv_share_label_no, 9);
        sViewsWithIds.put(R.id.table_information, 10);
        sViewsWithIds.put(R.id.row_locality, 11);
        sViewsWithIds.put(R.id.tv_share_label_locality, 12);
        sViewsWithIds.put(R.id.row_cost, 13);
        sViewsWithIds.put(R.id.ll_share_label_acquisition_container, 14);
        sViewsWithIds.put(R.id.tv_share_label_cost, 15);
        sViewsWithIds.put(R.id.acquisition_iv, 16);
        sViewsWithIds.put(R.id.row_date, 17);
        sViewsWithIds.put(R.id.tv_share_label_date, 18);
        sViewsWithIds.put(R.id.row_size, 19);
        sViewsWithIds.put(R.id.tv_share_label_size, 20);
        sViewsWithIds.put(R.id.ll_notes_container, 21);
        sViewsWithIds.put(R.id.tv_share_label_notes, 22);
        sViewsWithIds.put(R.id.ll_share_label_empty_container, 23);
        sViewsWithIds.put(R.id.tv_tap_button_to_add_detail, 24);
        sViewsWithIds.put(R.id.iv_edit, 25);
        sViewsWithIds.put(R.id.ll_download, 26);
        sViewsWithIds.put(R.id.ll_share, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentShareLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 28 entries, one more than the highest slot (27, ll_share), so every mapped view
        // has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentShareLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by number, not by table order; the first argument, acquisitionIv, reads
        // bindings[16] because R.id.acquisition_iv was put at 16.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TableRow) bindings[19]
            , (android.widget.TableLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (com.zaldanor.base.widget.PageableRecyclerView) bindings[4]
            );
        // Slot 0 is cast to ScrollView, so changing the layout's root type breaks this line.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        // Leaves the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because no variables need separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because the flag may be written from another thread through invalidateAll.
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
        // Nothing is observed (field count 0), so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so executing only resets the flag; it starts with all bits set and
        // the constructor's invalidateAll lowers it to 1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
