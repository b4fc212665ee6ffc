/*
 * Binds a diamond-clarity picker screen: a scroll view holding twelve text views, one per clarity
 * grade plus a not-sure option, and a flow layout passed up to the parent type. The constructor
 * takes the views from the inflated tree, gives each a click callback with a fixed id from 1 to
 * 12, and invalidates, so the first executeBindings pass writes every label from DiamondClarity
 * and attaches those callbacks. A tap goes through _internalCallbackOnClick, which turns the id
 * into a DiamondClarity value and passes it to whichever listener setOnClaritySelectedListener
 * last stored.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.android.picturexx.recognize.BR;
import com.zaldanor.android.picturexx.recognize.R;

/**
 * Implements the callback Listener interface so every per-view OnClickListener created in the
 * constructor reports back here with its numeric source id.
 */
public class FragmentValuationEstimateDiamondSurveyPage3BindingImpl extends FragmentValuationEstimateDiamondSurveyPage3Binding implements com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views located by their id; only the
     * flow layout, slot 13, is reached this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 is the last of the 14 slots; slots 0 to 12 are the root and the twelve tagged
        // text views.
        sViewsWithIds.put(R.id.flow_layout, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Twelve option views, filled from bindings slots 1 to 12; each gets its label text and its
     * own click callback in executeBindings.
     */
    @NonNull
    private final android.widget.TextView ifClarityView;
    @NonNull
    private final android.widget.TextView vvs1ClarityView;
    @NonNull
    private final android.widget.TextView vvs2ClarityView;
    @NonNull
    private final android.widget.TextView vs1ClarityView;
    @NonNull
    private final android.widget.TextView vs2ClarityView;
    @NonNull
    private final android.widget.TextView si1ClarityView;
    @NonNull
    private final android.widget.TextView si2ClarityView;
    @NonNull
    private final android.widget.TextView si3ClarityView;
    @NonNull
    private final android.widget.TextView i1ClarityView;
    @NonNull
    private final android.widget.TextView i2ClarityView;
    @NonNull
    private final android.widget.TextView i3ClarityView;
    @NonNull
    private final android.widget.TextView notSureView;
    // listeners
    private final android.view.View.OnClickListener si1ClickListener;
    /**
     * Each listener carries the id that _internalCallbackOnClick switches on, and that id equals
     * the bindings slot of the view it is attached to, for example vs1ClickListener has id 4 and
     * goes on vs1ClarityView from slot 4.
     */
    private final android.view.View.OnClickListener vs1ClickListener;
    private final android.view.View.OnClickListener i2ClickListener;
    private final android.view.View.OnClickListener vvs1ClickListener;
    private final android.view.View.OnClickListener i1ClickListener;
    private final android.view.View.OnClickListener si3ClickListener;
    private final android.view.View.OnClickListener si2ClickListener;
    private final android.view.View.OnClickListener vvs2ClickListener;
    private final android.view.View.OnClickListener ifClickListener;
    private final android.view.View.OnClickListener vs2ClickListener;
    private final android.view.View.OnClickListener i3ClickListener;
    private final android.view.View.OnClickListener notSureClickListener;
    /**
     * Bit 0x1 marks a new clarity listener and bit 0x2 a full rebind; it starts with all bits set,
     * so hasPendingBindings is true until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding over an already inflated root; mapBindings walks the tree and fills a
     * 14-slot array, with slot 0 the root, 1 to 12 the tagged views and 13 the flow layout.
     */
    public FragmentValuationEstimateDiamondSurveyPage3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentValuationEstimateDiamondSurveyPage3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // returns false; the flow layout from slot 13 is held by the parent type.
        super(bindingComponent, root, 0
            , (com.zaldanor.android.cmsui.widget.AppFlowLayout) bindings[13]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the binding marker mapBindings read, leaving the view's tag
        // free; every tagged view below gets the same treatment.
        this.scrollView.setTag(null);
        this.ifClarityView = (android.widget.TextView) bindings[1];
        this.ifClarityView.setTag(null);
        this.i2ClarityView = (android.widget.TextView) bindings[10];
        this.i2ClarityView.setTag(null);
        this.i3ClarityView = (android.widget.TextView) bindings[11];
        this.i3ClarityView.setTag(null);
        // notSureView sits in slot 12, after the eleven grade views in slots 1 to 11 ordered IF,
        // VVS1, VVS2, VS1, VS2, SI1, SI2, SI3, I1, I2, I3.
        this.notSureView = (android.widget.TextView) bindings[12];
        this.notSureView.setTag(null);
        this.vvs1ClarityView = (android.widget.TextView) bindings[2];
        this.vvs1ClarityView.setTag(null);
        this.vvs2ClarityView = (android.widget.TextView) bindings[3];
        this.vvs2ClarityView.setTag(null);
        this.vs1ClarityView = (android.widget.TextView) bindings[4];
        this.vs1ClarityView.setTag(null);
        this.vs2ClarityView = (android.widget.TextView) bindings[5];
        this.vs2ClarityView.setTag(null);
        this.si1ClarityView = (android.widget.TextView) bindings[6];
        this.si1ClarityView.setTag(null);
        this.si2ClarityView = (android.widget.TextView) bindings[7];
        this.si2ClarityView.setTag(null);
        this.si3ClarityView = (android.widget.TextView) bindings[8];
        this.si3ClarityView.setTag(null);
        this.i1ClarityView = (android.widget.TextView) bindings[9];
        this.i1ClarityView.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view later.
        setRootTag(root);
        // listeners
        si1ClickListener = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 6);
        // Listener ids must match the cases in _internalCallbackOnClick; changing one here without
        // the switch makes that view report a different clarity or nothing.
        vs1ClickListener = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 4);
        notSureClickListener = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 12);
        vvs1ClickListener = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 2);
        i2ClickListener = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 10);
        si3ClickListener = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 8);
        i1ClickListener = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 9);
        vs2ClickListener = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 5);
        vvs2ClickListener = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 3);
        ifClickListener = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 1);
        i3ClickListener = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 11);
        si2ClickListener = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 7);
        // Must come last, after all views and listeners exist, because the pass it schedules reads
        // them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, dropping a pending 0x1; a 0x2 pass covers every view, and the
     * listener is read at click time anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is between an invalidate or listener change
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by its BR id; only onClaritySelectedListener is known, and any other
     * id returns false and leaves the binding untouched. A non-null value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example a call with BR.onClaritySelectedListener and a listener object stores it
        // through setOnClaritySelectedListener and returns true.
        if (BR.onClaritySelectedListener == variableId) {
            setOnClaritySelectedListener((com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is not applied to views in executeBindings; each click callback reads the
     * stored field when a tap arrives, so a new listener takes effect for the next tap even before
     * any rebind, and null makes taps do nothing.
     */
    @Override
    public void setOnClaritySelectedListener(@Nullable com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener OnClaritySelectedListener) {
        this.mOnClaritySelectedListener = OnClaritySelectedListener;
        synchronized(this) {
            // Only bit 0x1 is set, so the pass this triggers skips both 0x2 blocks and rewrites no
            // view.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the variable changed.
        notifyPropertyChanged(BR.onClaritySelectedListener);
        // Schedules a pass even though, with only 0x1 set, that pass changes no view.
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class no rebind is needed.
        return false;
    }

    /**
     * Writes the bound values into the views; nothing happens unless bit 0x2 is in the snapshot,
     * which the constructor's invalidateAll guarantees for the first pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock, so a flag set while this pass runs stays in
        // mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String vs1Label = null;
        java.lang.String vs2Label = null;
        java.lang.String si1Label = null;
        com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener onClaritySelectedListener = mOnClaritySelectedListener;
        java.lang.String ifLabel = null;
        java.lang.String i3Label = null;
        java.lang.String vvs1Label = null;
        java.lang.String vvs2Label = null;
        java.lang.String notSureString = null;
        java.lang.String i1Label = null;
        java.lang.String si2Label = null;
        java.lang.String si3Label = null;
        java.lang.String i2Label = null;

        // Labels come from DiamondClarity, one per grade plus the not-sure text; they are read
        // only on a full rebind, so a later change in what those calls return shows up only after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // read DiamondClarity.CLARITY_SI1.getLabel()
            si1Label = com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_SI1.getLabel();
            // read DiamondClarity.CLARITY_VS1.getLabel()
            vs1Label = com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_VS1.getLabel();
            // read DiamondClarity.CLARITY_VS2.getLabel()
            vs2Label = com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_VS2.getLabel();
            // read DiamondClarity.getNotSureString()
            notSureString = com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.getNotSureString();
            // read DiamondClarity.CLARITY_VVS2.getLabel()
            vvs2Label = com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_VVS2.getLabel();
            // read DiamondClarity.CLARITY_VVS1.getLabel()
            vvs1Label = com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_VVS1.getLabel();
            // read DiamondClarity.CLARITY_I3.getLabel()
            i3Label = com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_I3.getLabel();
            // read DiamondClarity.CLARITY_I1.getLabel()
            i1Label = com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_I1.getLabel();
            // read DiamondClarity.CLARITY_I2.getLabel()
            i2Label = com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_I2.getLabel();
            // read DiamondClarity.CLARITY_SI2.getLabel()
            si2Label = com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_SI2.getLabel();
            // read DiamondClarity.CLARITY_SI3.getLabel()
            si3Label = com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_SI3.getLabel();
            // read DiamondClarity.CLARITY_IF.getLabel()
            ifLabel = com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_IF.getLabel();
        }
        // Second test on the same bit: each view gets its callback and its label together, for
        // example ifClarityView gets ifClickListener with id 1 and the CLARITY_IF label.
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only on full passes; they are final fields, so a later 0x2
            // pass re-attaches the same objects.
            this.ifClarityView.setOnClickListener(ifClickListener);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated full passes avoid needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifClarityView, ifLabel);
            this.i2ClarityView.setOnClickListener(i2ClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.i2ClarityView, i2Label);
            this.i3ClarityView.setOnClickListener(i3ClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.i3ClarityView, i3Label);
            this.notSureView.setOnClickListener(notSureClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notSureView, notSureString);
            this.vvs1ClarityView.setOnClickListener(vvs1ClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vvs1ClarityView, vvs1Label);
            this.vvs2ClarityView.setOnClickListener(vvs2ClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vvs2ClarityView, vvs2Label);
            this.vs1ClarityView.setOnClickListener(vs1ClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vs1ClarityView, vs1Label);
            this.vs2ClarityView.setOnClickListener(vs2ClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vs2ClarityView, vs2Label);
            this.si1ClarityView.setOnClickListener(si1ClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.si1ClarityView, si1Label);
            this.si2ClarityView.setOnClickListener(si2ClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.si2ClarityView, si2Label);
            this.si3ClarityView.setOnClickListener(si3ClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.si3ClarityView, si3Label);
            this.i1ClarityView.setOnClickListener(i1ClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.i1ClarityView, i1Label);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Turns the callback id into a clarity: 1 IF, 2 VVS1, 3 VVS2, 4 VS1, 5 VS2, 6 SI1, 7 SI2,
        // 8 SI3, 9 I1, 10 I2, 11 I3, 12 NotSure; any other id matches no case and does nothing.
        switch(sourceId) {
            // Every case follows this shape: copy the listener field once, skip if null, else call
            // onSelected with the tapped view and the case's clarity.
            case 1: {
                // localize variables for thread safety
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener onClaritySelectedListener = mOnClaritySelectedListener;
                // onClaritySelectedListener != null
                boolean onClaritySelectedListenerJavaLangObjectNull = false;



                // Testing the local copy rather than the field means a listener cleared between
                // the test and the call cannot cause a NullPointerException.
                onClaritySelectedListenerJavaLangObjectNull = (onClaritySelectedListener) != (null);
                if (onClaritySelectedListenerJavaLangObjectNull) {


                    // Passes the tapped view along with the value, here ifClarityView and
                    // CLARITY_IF.
                    onClaritySelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_IF);
                }
                // break keeps one tap from also firing the next case's clarity.
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener onClaritySelectedListener = mOnClaritySelectedListener;
                // onClaritySelectedListener != null
                boolean onClaritySelectedListenerJavaLangObjectNull = false;



                onClaritySelectedListenerJavaLangObjectNull = (onClaritySelectedListener) != (null);
                if (onClaritySelectedListenerJavaLangObjectNull) {


                    onClaritySelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_VVS1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener onClaritySelectedListener = mOnClaritySelectedListener;
                // onClaritySelectedListener != null
                boolean onClaritySelectedListenerJavaLangObjectNull = false;



                onClaritySelectedListenerJavaLangObjectNull = (onClaritySelectedListener) != (null);
                if (onClaritySelectedListenerJavaLangObjectNull) {


                    onClaritySelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_VVS2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener onClaritySelectedListener = mOnClaritySelectedListener;
                // onClaritySelectedListener != null
                boolean onClaritySelectedListenerJavaLangObjectNull = false;



                onClaritySelectedListenerJavaLangObjectNull = (onClaritySelectedListener) != (null);
                if (onClaritySelectedListenerJavaLangObjectNull) {


                    onClaritySelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_VS1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener onClaritySelectedListener = mOnClaritySelectedListener;
                // onClaritySelectedListener != null
                boolean onClaritySelectedListenerJavaLangObjectNull = false;



                onClaritySelectedListenerJavaLangObjectNull = (onClaritySelectedListener) != (null);
                if (onClaritySelectedListenerJavaLangObjectNull) {


                    onClaritySelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_VS2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener onClaritySelectedListener = mOnClaritySelectedListener;
                // onClaritySelectedListener != null
                boolean onClaritySelectedListenerJavaLangObjectNull = false;



                onClaritySelectedListenerJavaLangObjectNull = (onClaritySelectedListener) != (null);
                if (onClaritySelectedListenerJavaLangObjectNull) {


                    onClaritySelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_SI1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener onClaritySelectedListener = mOnClaritySelectedListener;
                // onClaritySelectedListener != null
                boolean onClaritySelectedListenerJavaLangObjectNull = false;



                onClaritySelectedListenerJavaLangObjectNull = (onClaritySelectedListener) != (null);
                if (onClaritySelectedListenerJavaLangObjectNull) {


                    onClaritySelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_SI2);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener onClaritySelectedListener = mOnClaritySelectedListener;
                // onClaritySelectedListener != null
                boolean onClaritySelectedListenerJavaLangObjectNull = false;



                onClaritySelectedListenerJavaLangObjectNull = (onClaritySelectedListener) != (null);
                if (onClaritySelectedListenerJavaLangObjectNull) {


                    onClaritySelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_SI3);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener onClaritySelectedListener = mOnClaritySelectedListener;
                // onClaritySelectedListener != null
                boolean onClaritySelectedListenerJavaLangObjectNull = false;



                onClaritySelectedListenerJavaLangObjectNull = (onClaritySelectedListener) != (null);
                if (onClaritySelectedListenerJavaLangObjectNull) {


                    onClaritySelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_I1);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener onClaritySelectedListener = mOnClaritySelectedListener;
                // onClaritySelectedListener != null
                boolean onClaritySelectedListenerJavaLangObjectNull = false;



                onClaritySelectedListenerJavaLangObjectNull = (onClaritySelectedListener) != (null);
                if (onClaritySelectedListenerJavaLangObjectNull) {


                    onClaritySelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_I2);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener onClaritySelectedListener = mOnClaritySelectedListener;
                // onClaritySelectedListener != null
                boolean onClaritySelectedListenerJavaLangObjectNull = false;



                onClaritySelectedListenerJavaLangObjectNull = (onClaritySelectedListener) != (null);
                if (onClaritySelectedListenerJavaLangObjectNull) {


                    onClaritySelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.CLARITY_I3);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.zaldanor.android.picturexx.recognize.utils.OnDiamondClaritySelectedListener onClaritySelectedListener = mOnClaritySelectedListener;
                // onClaritySelectedListener != null
                boolean onClaritySelectedListenerJavaLangObjectNull = false;



                onClaritySelectedListenerJavaLangObjectNull = (onClaritySelectedListener) != (null);
                if (onClaritySelectedListenerJavaLangObjectNull) {


                    // The not-sure option passes DiamondClarity.NotSure instead of a CLARITY_
                    // grade.
                    onClaritySelectedListener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.DiamondClarity.NotSure);
                }
                break;
            }
        }
    }
}
