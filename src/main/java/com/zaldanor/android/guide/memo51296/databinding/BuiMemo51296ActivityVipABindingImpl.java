/*
 * Concrete binding that styles three LinearLayout rows and a special-offer label according to the
 * sku string. mapBindings gathers the views into an array, the constructor passes them to the base
 * class, and setSku or invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under a lock, gives each row a selected or unselected background by
 * comparing sku with three fixed strings, and sets the label's background and text colour from
 * whether sku is the yearly string.
 */
package com.zaldanor.android.guide.memo51296.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.android.guide.memo51296.BR;
import com.zaldanor.android.guide.memo51296.R;

public class BuiMemo51296ActivityVipABindingImpl extends BuiMemo51296ActivityVipABinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views found by ID into slots 5 to 17 of the bindings array; slots 0 to 4 hold the
        // bound views whose tags the constructor clears, which makes 18 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_top, 5);
        sViewsWithIds.put(R.id.tv_17000_local, 6);
        sViewsWithIds.put(R.id.tv_nearly_5_years, 7);
        sViewsWithIds.put(R.id.tv_80_scholars, 8);
        sViewsWithIds.put(R.id.tv_weekly_price, 9);
        sViewsWithIds.put(R.id.tv_yearly_price, 10);
        sViewsWithIds.put(R.id.tv_save_percent, 11);
        sViewsWithIds.put(R.id.tv_money_per_month, 12);
        sViewsWithIds.put(R.id.tv_monthly_price, 13);
        sViewsWithIds.put(R.id.ll_continue, 14);
        sViewsWithIds.put(R.id.tv_data_policy, 15);
        sViewsWithIds.put(R.id.tv_restore, 16);
        sViewsWithIds.put(R.id.iv_close, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BuiMemo51296ActivityVipABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index from 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BuiMemo51296ActivityVipABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Each cast slot must line up with the base constructor's parameter
        // order; for example, slot 4 goes to llMonthly and slot 1 to llWeekly.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the five bound views, slots 0 to 4, once the views have been
        // captured.
        this.llMonthly.setTag(null);
        this.llWeekly.setTag(null);
        this.llYearly.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSpecialOffer.setTag(null);
        // Attaches this binding to the root view before the first rebind is requested.
        setRootTag(root);
        // Forces a first pass so the rows and label are styled even if setSku is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it in, so earlier bits are dropped; mask 0x3 in
                // executeBindings still recomputes every view from this bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.sku, which is 7, is accepted; other IDs return false and leave the binding
        // unchanged, and a non-String value throws ClassCastException at the cast.
        if (BR.sku == variableId) {
            setSku((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSku(@Nullable java.lang.String Sku) {
        // The value is stored before bit 0x1 is marked, so any pass that sees the bit also reads
        // the new sku; notifyPropertyChanged then tells listeners that the sku property changed.
        this.mSku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sku);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setSku that arrives during this pass
        // sets fresh bits and requests its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sku = mSku;
        boolean skuRockSubYearly = false;
        boolean skuRockSubMonth = false;
        boolean skuRockSubWeek = false;
        boolean boolean1 = false;
        int tvSpecialOfferAndroidColorBlackTvSpecialOfferAndroidColorWhite = 0;
        int tvSpecialOfferBackgroundResId = 0;
        int llYearlyBackgroundResId = 0;
        int llMonthlyBackgroundResId = 0;
        int llWeeklyBackgroundResId = 0;
        android.graphics.drawable.Drawable tvSpecialOfferAndroidBackgroundDrawableBuiMemo51296ShapeSolid9f8be7TopRX16TvSpecialOfferAndroidBackgroundDrawableBuiMemo51296ShapeSolidB1b1b1TopRX16 = null;
        android.graphics.drawable.Drawable llYearlyAndroidBackgroundDrawableBuiMemo51296ItemBgSelectedLlYearlyAndroidBackgroundDrawableBuiMemo51296ItemBgUnselected = null;
        android.graphics.drawable.Drawable llMonthlyAndroidBackgroundDrawableBuiMemo51296ItemBgSelectedLlMonthlyAndroidBackgroundDrawableBuiMemo51296ItemBgUnselected = null;
        android.graphics.drawable.Drawable llWeeklyAndroidBackgroundDrawableBuiMemo51296ItemBgSelectedLlWeeklyAndroidBackgroundDrawableBuiMemo51296ItemBgUnselected = null;
        int skuRockSubYearlyTvSpecialOfferAndroidColorBlackTvSpecialOfferAndroidColorWhite = 0;

        // Mask 0x3 covers the sku bit and the invalidate-all bit; either one recomputes every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read sku.equals("rock_sub_yearly")
                    skuRockSubYearly = "rock_sub_yearly".equals(sku);
                    // read sku.equals("rock_sub_month")
                    skuRockSubMonth = "rock_sub_month".equals(sku);
                    // read sku.equals("rock_sub_week")
                    skuRockSubWeek = "rock_sub_week".equals(sku);
                    // read sku.equals("rock_sub_yearly")
                    boolean1 = "rock_sub_yearly".equals(sku);
            // Putting the constant first in each equals makes a null sku compare as false, so
            // every row gets the unselected background and the label gets the non-yearly style.
            // The bits ORed in here record which branch each test took, following the flag mapping
            // at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(skuRockSubYearly) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(skuRockSubMonth) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(skuRockSubWeek) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
            }
                // read sku.equals("rock_sub_yearly") ? @color/Black : @color/White
                tvSpecialOfferAndroidColorBlackTvSpecialOfferAndroidColorWhite = boolean1 ? R.color.Black : R.color.White;
                // read sku.equals("rock_sub_yearly") ? @drawable/bui_memo51296_shape_solid_9f8be7_top_r_x16 : @drawable/bui_memo51296_shape_solid_b1b1b1_top_r_x16
                tvSpecialOfferBackgroundResId = boolean1 ? R.drawable.bui_memo51296_shape_solid_9f8be7_top_r_x16 : R.drawable.bui_memo51296_shape_solid_b1b1b1_top_r_x16;
                // read sku.equals("rock_sub_yearly") ? @drawable/bui_memo51296_item_bg_selected : @drawable/bui_memo51296_item_bg_unselected
                llYearlyBackgroundResId = skuRockSubYearly ? R.drawable.bui_memo51296_item_bg_selected : R.drawable.bui_memo51296_item_bg_unselected;
                // read sku.equals("rock_sub_month") ? @drawable/bui_memo51296_item_bg_selected : @drawable/bui_memo51296_item_bg_unselected
                llMonthlyBackgroundResId = skuRockSubMonth ? R.drawable.bui_memo51296_item_bg_selected : R.drawable.bui_memo51296_item_bg_unselected;
                // read sku.equals("rock_sub_week") ? @drawable/bui_memo51296_item_bg_selected : @drawable/bui_memo51296_item_bg_unselected
                llWeeklyBackgroundResId = skuRockSubWeek ? R.drawable.bui_memo51296_item_bg_selected : R.drawable.bui_memo51296_item_bg_unselected;

                // Example: with sku "rock_sub_month", llMonthly gets the selected background,
                // llYearly and llWeekly the unselected one, and the label gets the b1b1b1 shape
                // and White, because sku is not the yearly string. Each drawable is loaded from
                // its own view's context.
                llYearlyAndroidBackgroundDrawableBuiMemo51296ItemBgSelectedLlYearlyAndroidBackgroundDrawableBuiMemo51296ItemBgUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(llYearly.getContext(), llYearlyBackgroundResId);
                llMonthlyAndroidBackgroundDrawableBuiMemo51296ItemBgSelectedLlMonthlyAndroidBackgroundDrawableBuiMemo51296ItemBgUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(llMonthly.getContext(), llMonthlyBackgroundResId);
                llWeeklyAndroidBackgroundDrawableBuiMemo51296ItemBgSelectedLlWeeklyAndroidBackgroundDrawableBuiMemo51296ItemBgUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(llWeekly.getContext(), llWeeklyBackgroundResId);
                // read sku.equals("rock_sub_yearly") ? getColorFromResource(tvSpecialOffer, R.color.Black) : getColorFromResource(tvSpecialOffer, R.color.White)
                skuRockSubYearlyTvSpecialOfferAndroidColorBlackTvSpecialOfferAndroidColorWhite = getColorFromResource(tvSpecialOffer, tvSpecialOfferAndroidColorBlackTvSpecialOfferAndroidColorWhite);
                // The label's background follows the same yearly test as its text colour; the
                // colour resource ID chosen above has already been resolved through tvSpecialOffer
                // into a colour value.
                tvSpecialOfferAndroidBackgroundDrawableBuiMemo51296ShapeSolid9f8be7TopRX16TvSpecialOfferAndroidBackgroundDrawableBuiMemo51296ShapeSolidB1b1b1TopRX16 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSpecialOffer.getContext(), tvSpecialOfferBackgroundResId);
        }
        // The views change only when bit 0x1 or 0x2 was set; otherwise nothing is applied and the
        // views keep their current look.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMonthly, llMonthlyAndroidBackgroundDrawableBuiMemo51296ItemBgSelectedLlMonthlyAndroidBackgroundDrawableBuiMemo51296ItemBgUnselected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llWeekly, llWeeklyAndroidBackgroundDrawableBuiMemo51296ItemBgSelectedLlWeeklyAndroidBackgroundDrawableBuiMemo51296ItemBgUnselected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llYearly, llYearlyAndroidBackgroundDrawableBuiMemo51296ItemBgSelectedLlYearlyAndroidBackgroundDrawableBuiMemo51296ItemBgUnselected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSpecialOffer, tvSpecialOfferAndroidBackgroundDrawableBuiMemo51296ShapeSolid9f8be7TopRX16TvSpecialOfferAndroidBackgroundDrawableBuiMemo51296ShapeSolidB1b1b1TopRX16);
            // setTextColor receives the resolved colour value, not the resource ID.
            this.tvSpecialOffer.setTextColor(skuRockSubYearlyTvSpecialOfferAndroidColorBlackTvSpecialOfferAndroidColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): sku
        flag 1 (0x2L): null
        flag 2 (0x4L): sku.equals("rock_sub_week") ? false : true
        flag 3 (0x8L): sku.equals("rock_sub_week") ? true : false
        flag 4 (0x10L): sku.equals("rock_sub_month") ? false : true
        flag 5 (0x20L): sku.equals("rock_sub_month") ? true : false
        flag 6 (0x40L): sku.equals("rock_sub_yearly") ? false : true
        flag 7 (0x80L): sku.equals("rock_sub_yearly") ? true : false
        flag 8 (0x100L): sku.equals("rock_sub_yearly") ? false : true
        flag 9 (0x200L): sku.equals("rock_sub_yearly") ? true : false
        flag 10 (0x400L): sku.equals("rock_sub_yearly") ? false : true
        flag 11 (0x800L): sku.equals("rock_sub_yearly") ? true : false
    flag mapping end*/
}
