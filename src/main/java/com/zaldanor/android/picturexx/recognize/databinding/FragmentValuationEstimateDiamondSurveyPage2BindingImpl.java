/*
 * Binds a survey page with eleven clickable text views to one color-selected listener; each view
 * is labeled with a DiamondColor grade D through M or the "not sure" string. The constructor
 * caches the views from a 13-slot array, creates one numbered click callback per view and marks
 * the binding dirty. executeBindings, scheduled by requestRebind, reads and clears a dirty
 * bitmask. Flag 0x2, set by invalidateAll, writes every label and attaches every callback. Clicks
 * go through _internalCallbackOnClick, which maps the callback id to one DiamondColor constant and
 * passes the clicked view and that constant to the listener if one is set.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.android.picturexx.recognize.BR;
import com.zaldanor.android.picturexx.recognize.R;

/**
 * Implements the generated Listener interface so that each OnClickListener built with this binding
 * and a numeric id can call back into _internalCallbackOnClick with that id.
 */
public class FragmentValuationEstimateDiamondSurveyPage2BindingImpl extends FragmentValuationEstimateDiamondSurveyPage2Binding implements com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are found by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The flow layout takes slot 12, after the root in slot 0 and the eleven text views in
        // slots 1–11. This is why mapBindings is asked for 13 slots and the constructor hands
        // bindings[12] to the superclass.
        sViewsWithIds.put(R.id.flow_layout, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slots 1–11 are the color options in display order: slot 1 shows grade D, slot 2 E, and so on
     * up to slot 10 M. Slot 11 shows the "not sure" text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback holds this binding and an id, and the id equals the slot of the view it is
     * attached to. For example, mCallback8 (id 8) goes on mboundView8, and a click on it reports
     * COLOR_K.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree under root and fills a 13-element array using the views'
     * binding tags and sViewsWithIds. The private constructor then picks the views out of that
     * array.
     */
    public FragmentValuationEstimateDiamondSurveyPage2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentValuationEstimateDiamondSurveyPage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.zaldanor.android.cmsui.widget.AppFlowLayout) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate each view, so the tag no longer carries
        // binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so that later lookups for a binding on that view
        // find this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass sees every view and callback field already assigned.
        // The all-ones field initializer is overwritten here with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; that changes
                // nothing, because 0x1 alone updates no views in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit. After setColorSelectedListener alone the flags
            // are 0x1, so this returns true even though the next pass writes no views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the colorSelectedListener id is accepted. Any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type fails at the cast.
        if (BR.colorSelectedListener == variableId) {
            setColorSelectedListener((com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned before the flag is raised and the rebind is requested. Click handlers
     * read mColorSelectedListener at click time, so a new listener, or null, takes effect on the
     * next click without any view being rebound.
     */
    public void setColorSelectedListener(@Nullable com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener ColorSelectedListener) {
        this.mColorSelectedListener = ColorSelectedListener;
        synchronized(this) {
            // Bit 0x1 only records the change; executeBindings has no block keyed on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colorSelectedListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there are no observed objects whose changes could
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A bit set by another thread while this pass
        // runs then survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener colorSelectedListener = mColorSelectedListener;
        // The labels stay null unless bit 0x2 is set, and they are only used under that same bit,
        // so no view is ever given a null text.
        java.lang.String colorKLabel = null;
        java.lang.String colorLLabel = null;
        java.lang.String colorGLabel = null;
        java.lang.String colorHLabel = null;
        java.lang.String colorMLabel = null;
        java.lang.String colorDLabel = null;
        java.lang.String colorILabel = null;
        java.lang.String colorJLabel = null;
        java.lang.String colorNotSure = null;
        java.lang.String colorELabel = null;
        java.lang.String colorFLabel = null;

        // The labels come from static DiamondColor calls that depend on no variable. They are
        // therefore read only on a full invalidation, such as the one the constructor triggers,
        // and not when the listener changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // read com.zaldanor.android.picturexx.recognize.utils.DiamondColor.getNotSureString()
            colorNotSure = com.zaldanor.android.picturexx.recognize.utils.DiamondColor.getNotSureString();
            // read com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_L.getLabel()
            colorLLabel = com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_L.getLabel();
            // read com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_M.getLabel()
            colorMLabel = com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_M.getLabel();
            // read com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_K.getLabel()
            colorKLabel = com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_K.getLabel();
            // read com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_J.getLabel()
            colorJLabel = com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_J.getLabel();
            // read com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_H.getLabel()
            colorHLabel = com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_H.getLabel();
            // read com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_G.getLabel()
            colorGLabel = com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_G.getLabel();
            // read com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_I.getLabel()
            colorILabel = com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_I.getLabel();
            // read com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_D.getLabel()
            colorDLabel = com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_D.getLabel();
            // read com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_E.getLabel()
            colorELabel = com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_E.getLabel();
            // read com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_F.getLabel()
            colorFLabel = com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_F.getLabel();
        }
        // Pairs each view with its callback and label in the same slot order. With dirtyFlags 0x1
        // this block and the one above are skipped, so no view is touched. With 0x3 both run, just
        // as with 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, colorDLabel);
            this.mboundView10.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, colorMLabel);
            this.mboundView11.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, colorNotSure);
            this.mboundView2.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, colorELabel);
            this.mboundView3.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, colorFLabel);
            this.mboundView4.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, colorGLabel);
            this.mboundView5.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, colorHLabel);
            this.mboundView6.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, colorILabel);
            this.mboundView7.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, colorJLabel);
            this.mboundView8.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, colorKLabel);
            this.mboundView9.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, colorLLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Callback ids 1–9 map to COLOR_D through COLOR_L, 10 to COLOR_M and 11 to NotSure,
        // matching the labels written in executeBindings. An id outside 1–11 matches no case and
        // the click is ignored.
        switch(sourceId) {
            // The field is copied to a local once, so the null check and the call use the same
            // reference even if setColorSelectedListener runs on another thread in between.
            case 1: {
                // localize variables for thread safety
                // colorSelectedListener
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener colorSelectedListener = mColorSelectedListener;
                // colorSelectedListener != null
                boolean colorSelectedListenerJavaLangObjectNull = false;
                // colorSelectedListener != null
                colorSelectedListenerJavaLangObjectNull = (colorSelectedListener) != (null);
                // With no listener set, the click is dropped silently and the view still gets its
                // normal click handling.
                if (colorSelectedListenerJavaLangObjectNull) {



                    // com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_D
                    colorSelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_D);
                }
                break;
            }
            // Id 10 belongs to mboundView10, the last grade, which is labeled with COLOR_M.
            case 10: {
                // localize variables for thread safety
                // colorSelectedListener
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener colorSelectedListener = mColorSelectedListener;
                // colorSelectedListener != null
                boolean colorSelectedListenerJavaLangObjectNull = false;
                // colorSelectedListener != null
                colorSelectedListenerJavaLangObjectNull = (colorSelectedListener) != (null);
                if (colorSelectedListenerJavaLangObjectNull) {



                    // com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_M
                    colorSelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_M);
                }
                break;
            }
            // Id 11 belongs to the "not sure" view. Its text comes from getNotSureString, but the
            // value passed on is the NotSure constant.
            case 11: {
                // localize variables for thread safety
                // colorSelectedListener
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener colorSelectedListener = mColorSelectedListener;
                // colorSelectedListener != null
                boolean colorSelectedListenerJavaLangObjectNull = false;
                // colorSelectedListener != null
                colorSelectedListenerJavaLangObjectNull = (colorSelectedListener) != (null);
                if (colorSelectedListenerJavaLangObjectNull) {



                    // com.zaldanor.android.picturexx.recognize.utils.DiamondColor.NotSure
                    colorSelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondColor.NotSure);
                }
                break;
            }
            // Ids 2 through 9 follow one pattern: the view in slot n reports the grade n steps
            // after D, which gives E for 2 and L for 9.
            case 2: {
                // localize variables for thread safety
                // colorSelectedListener
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener colorSelectedListener = mColorSelectedListener;
                // colorSelectedListener != null
                boolean colorSelectedListenerJavaLangObjectNull = false;
                // colorSelectedListener != null
                colorSelectedListenerJavaLangObjectNull = (colorSelectedListener) != (null);
                if (colorSelectedListenerJavaLangObjectNull) {



                    // com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_E
                    colorSelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_E);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // colorSelectedListener
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener colorSelectedListener = mColorSelectedListener;
                // colorSelectedListener != null
                boolean colorSelectedListenerJavaLangObjectNull = false;
                // colorSelectedListener != null
                colorSelectedListenerJavaLangObjectNull = (colorSelectedListener) != (null);
                if (colorSelectedListenerJavaLangObjectNull) {



                    // com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_F
                    colorSelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_F);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // colorSelectedListener
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener colorSelectedListener = mColorSelectedListener;
                // colorSelectedListener != null
                boolean colorSelectedListenerJavaLangObjectNull = false;
                // colorSelectedListener != null
                colorSelectedListenerJavaLangObjectNull = (colorSelectedListener) != (null);
                if (colorSelectedListenerJavaLangObjectNull) {



                    // com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_G
                    colorSelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_G);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // colorSelectedListener
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener colorSelectedListener = mColorSelectedListener;
                // colorSelectedListener != null
                boolean colorSelectedListenerJavaLangObjectNull = false;
                // colorSelectedListener != null
                colorSelectedListenerJavaLangObjectNull = (colorSelectedListener) != (null);
                if (colorSelectedListenerJavaLangObjectNull) {



                    // com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_H
                    colorSelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_H);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // colorSelectedListener
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener colorSelectedListener = mColorSelectedListener;
                // colorSelectedListener != null
                boolean colorSelectedListenerJavaLangObjectNull = false;
                // colorSelectedListener != null
                colorSelectedListenerJavaLangObjectNull = (colorSelectedListener) != (null);
                if (colorSelectedListenerJavaLangObjectNull) {



                    // com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_I
                    colorSelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_I);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // colorSelectedListener
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener colorSelectedListener = mColorSelectedListener;
                // colorSelectedListener != null
                boolean colorSelectedListenerJavaLangObjectNull = false;
                // colorSelectedListener != null
                colorSelectedListenerJavaLangObjectNull = (colorSelectedListener) != (null);
                if (colorSelectedListenerJavaLangObjectNull) {



                    // com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_J
                    colorSelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_J);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // colorSelectedListener
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener colorSelectedListener = mColorSelectedListener;
                // colorSelectedListener != null
                boolean colorSelectedListenerJavaLangObjectNull = false;
                // colorSelectedListener != null
                colorSelectedListenerJavaLangObjectNull = (colorSelectedListener) != (null);
                if (colorSelectedListenerJavaLangObjectNull) {



                    // com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_K
                    colorSelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_K);
                }
                break;
            }
            // Id 9 is the last single-letter case before M, reporting COLOR_L for mboundView9.
            case 9: {
                // localize variables for thread safety
                // colorSelectedListener
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondColorSelectedListener colorSelectedListener = mColorSelectedListener;
                // colorSelectedListener != null
                boolean colorSelectedListenerJavaLangObjectNull = false;
                // colorSelectedListener != null
                colorSelectedListenerJavaLangObjectNull = (colorSelectedListener) != (null);
                if (colorSelectedListenerJavaLangObjectNull) {



                    // com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_L
                    colorSelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondColor.COLOR_L);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorSelectedListener
        flag 1 (0x2L): null
    flag mapping end*/
}
