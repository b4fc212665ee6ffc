/*
 * Binds the carat-range result screen: ten text views each show one carat range's formatted price
 * range, and when tapped they report that range to an OnCaratRangeSelectedListener. Setting the
 * listener, invalidating, or a change in the included feedback layout sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings then snapshots and clears those bits; only the 0x4 bit, set
 * by invalidateAll, refreshes texts and click listeners, while the included feedback binding is
 * rebound on every pass. Clicks come back through _internalCallbackOnClick with a source id from 1
 * to 10, which picks the range passed to the current listener. The constructor calls invalidateAll
 * only after every view and callback is assigned, so the first pass can attach them.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.BR;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor routes
 * its click, with its own source id, back into _internalCallbackOnClick.
 */
public class FragmentValueEstimateResultType04BindingImpl extends FragmentValueEstimateResultType04Binding implements com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout holds 19 bound slots in all; the include entry says that slot 12, the
        // LinearLayout mboundView12, hosts the feedback layout, which mapBindings places at slot
        // 13 as its own binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(12, 
            new String[] {"item_valuation_estimate_result_feedback"},
            new int[] {13},
            new int[] {com.zaldanor.android.picturexx.recognize.R.layout.item_valuation_estimate_result_feedback});
        // Views that carry an id but no expression get slots 14 to 18; the private constructor
        // hands exactly these slots, plus 13 and 17, to the superclass as its public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldanor.android.picturexx.recognize.R.id.cl_carat_select_container, 14);
        sViewsWithIds.put(com.zaldanor.android.picturexx.recognize.R.id.flow_layout, 15);
        sViewsWithIds.put(com.zaldanor.android.picturexx.recognize.R.id.cl_carat_selected_container, 16);
        sViewsWithIds.put(com.zaldanor.android.picturexx.recognize.R.id.tv_estimated_price, 17);
        sViewsWithIds.put(com.zaldanor.android.picturexx.recognize.R.id.fl_diamond_label, 18);
    }
    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll narrows it to 0x4; bit 0x1 marks the feedback include, 0x2 the listener and
     * 0x4 the constant range expressions.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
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
    // listener
    private final android.view.View.OnClickListener mCallback300399;
    // listener
    private final android.view.View.OnClickListener mCallback70089;
    // listener
    private final android.view.View.OnClickListener mCallback40049;
    // listener
    private final android.view.View.OnClickListener mCallback400499;
    // listener
    private final android.view.View.OnClickListener mCallback200299;
    // listener
    private final android.view.View.OnClickListener mCallback150199;
    // listener
    private final android.view.View.OnClickListener mCallback90099;
    // listener
    private final android.view.View.OnClickListener mCallback50069;
    // listener
    private final android.view.View.OnClickListener mCallback30039;
    // listener
    private final android.view.View.OnClickListener mCallback100149;

    /**
     * mapBindings walks the inflated tree from root and fills a 19-slot array by slot index, using
     * the include and id tables above; the private constructor then reads views out of that array.
     */
    public FragmentValueEstimateResultType04BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentValueEstimateResultType04BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, used by the feedback include as
        // local field 0; the casts follow the slot table: 14 and 16 are the carat containers, 18
        // and 15 the flow layouts, 13 the include, 17 the estimated price text.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.zaldanor.android.cmsui.widget.AppFlowLayout) bindings[18]
            , (com.zaldanor.android.cmsui.widget.AppFlowLayout) bindings[15]
            , (com.zaldanor.android.picturexx.recognize.databinding.ItemValuationEstimateResultFeedbackBinding) bindings[13]
            , (android.widget.TextView) bindings[17]
            );
        // Links the include to this binding so that its rebind requests are routed through this
        // one, which then rebinds it at the end of executeBindings.
        setContainedBinding(this.icFeedbackView);
        // Clearing each tag removes the marker the layout used so mapBindings could find the bound
        // view; slots 0 to 12 are the views this class keeps privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback300399 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 9);
        // Source ids run in ascending carat order: 1 is 0.30 to 0.39 on mboundView2, up to 10 for
        // 4.00 to 4.99 on mboundView11; _internalCallbackOnClick switches on these same ids, so
        // both places must change together.
        mCallback70089 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 4);
        mCallback40049 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 2);
        mCallback400499 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 10);
        mCallback200299 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 8);
        mCallback150199 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 7);
        mCallback90099 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 5);
        mCallback50069 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 3);
        mCallback30039 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 1);
        mCallback100149 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 6);
        // Runs last so the listeners above already exist when the scheduled binding pass attaches
        // them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with exactly 0x4 rather than OR-ing, which is enough because 0x4 is the
     * only bit that executeBindings acts on; the include is invalidated too so its own views
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        icFeedbackView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or the included feedback binding has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icFeedbackView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.listener is accepted, and returns true; any other id leaves state untouched and
     * returns false, while a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x2, notifies observers of BR.listener and requests a rebind;
     * that pass changes no view, because the click callbacks read mListener at click time rather
     * than capturing it during binding.
     */
    @Override
    public void setListener(@Nullable com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * The include needs the same lifecycle owner to observe lifecycle-aware data, so it is
     * forwarded after the superclass records it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icFeedbackView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only observed slot, the feedback include; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcFeedbackView((com.zaldanor.android.picturexx.recognize.databinding.ItemValuationEstimateResultFeedbackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcFeedbackView(com.zaldanor.android.picturexx.recognize.databinding.ItemValuationEstimateResultFeedbackBinding
            IcFeedbackView, int fieldId) {
        // Only a whole-object change, BR._all, marks bit 0x1 and returns true to ask for a rebind;
        // a change to a single property of the include is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding pass scheduled by requestRebind; all text and listener work is gated on
     * bit 0x4, so a pass triggered only by setListener (0x2) or the include (0x1) touches just the
     * include.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means any change made while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textview9AndroidTextFormat_050_069Price = null;
        java.lang.String textview6AndroidTextFormat_090_099Price = null;
        java.lang.String textview0AndroidTextFormat_030_039Price = null;
        java.lang.String textview1AndroidTextFormat_040_049Price = null;
        java.lang.String textview3AndroidTextFormat_070_089Price = null;
        java.lang.String textview5AndroidTextFormat_100_149Price = null;
        java.lang.String textview7AndroidTextFormat_150_199Price = null;
        java.lang.String textview8AndroidTextFormat_200_299Price = null;
        com.zaldanor.android.picturexx.recognize.utils.CaratRange caratRange_050_069 = null;
        java.lang.String textviewAndroidTextFormat_300_399Price = null;
        com.zaldanor.android.picturexx.recognize.utils.CaratRange caratRange_100_149 = null;
        com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener listener = mListener;
        com.zaldanor.android.picturexx.recognize.utils.CaratRange caratRange_150_199 = null;
        com.zaldanor.android.picturexx.recognize.utils.CaratRange caratRange_200_299 = null;
        com.zaldanor.android.picturexx.recognize.utils.CaratRange caratRange_070_089 = null;
        com.zaldanor.android.picturexx.recognize.utils.CaratRange caratRange_040_049 = null;
        com.zaldanor.android.picturexx.recognize.utils.CaratRange caratRange_400_499 = null;
        com.zaldanor.android.picturexx.recognize.utils.CaratRange caratRange_090_099 = null;
        com.zaldanor.android.picturexx.recognize.utils.CaratRange caratRange_300_399 = null;
        com.zaldanor.android.picturexx.recognize.utils.CaratRange caratRange_030_039 = null;
        java.lang.String textviewAndroidTextFormat_400_499Price = null;

        // Example: right after construction the flags are 0x4, so all ten ranges are read and all
        // ten views get text and a listener; after only setListener the flags are 0x2 and both
        // blocks are skipped.
        if ((dirtyFlags & 0x4L) != 0) {
                // Each range is fetched from the helper's getters on every pass, so the shown
                // prices follow whatever those getters return at binding time.
                caratRange_050_069 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_050_069();
                caratRange_100_149 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_100_149();
                caratRange_150_199 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_150_199();
                caratRange_200_299 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_200_299();
                caratRange_070_089 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_070_089();
                caratRange_040_049 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_040_049();
                caratRange_400_499 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_400_499();
                caratRange_090_099 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_090_099();
                caratRange_300_399 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_300_399();
                caratRange_030_039 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_030_039();


                // A null range leaves its string null, and that null is still handed to the text
                // setter below, so the view's text is set from null rather than keeping its
                // previous value.
                if (caratRange_050_069 != null) {
                    // read caratRange050069.formattedPriceRange
                    textview9AndroidTextFormat_050_069Price = caratRange_050_069.getFormattedPriceRange();
                }
                if (caratRange_100_149 != null) {
                    // read caratRange100149.formattedPriceRange
                    textview5AndroidTextFormat_100_149Price = caratRange_100_149.getFormattedPriceRange();
                }
                if (caratRange_150_199 != null) {
                    // read caratRange150199.formattedPriceRange
                    textview7AndroidTextFormat_150_199Price = caratRange_150_199.getFormattedPriceRange();
                }
                if (caratRange_200_299 != null) {
                    // read caratRange200299.formattedPriceRange
                    textview8AndroidTextFormat_200_299Price = caratRange_200_299.getFormattedPriceRange();
                }
                if (caratRange_070_089 != null) {
                    // read caratRange070089.formattedPriceRange
                    textview3AndroidTextFormat_070_089Price = caratRange_070_089.getFormattedPriceRange();
                }
                if (caratRange_040_049 != null) {
                    // read caratRange040049.formattedPriceRange
                    textview1AndroidTextFormat_040_049Price = caratRange_040_049.getFormattedPriceRange();
                }
                if (caratRange_400_499 != null) {
                    // read caratRange400499.formattedPriceRange
                    textviewAndroidTextFormat_400_499Price = caratRange_400_499.getFormattedPriceRange();
                }
                if (caratRange_090_099 != null) {
                    // read caratRange090099.formattedPriceRange
                    textview6AndroidTextFormat_090_099Price = caratRange_090_099.getFormattedPriceRange();
                }
                if (caratRange_300_399 != null) {
                    // read caratRange300399.formattedPriceRange
                    textviewAndroidTextFormat_300_399Price = caratRange_300_399.getFormattedPriceRange();
                }
                if (caratRange_030_039 != null) {
                    // read caratRange030039.formattedPriceRange
                    textview0AndroidTextFormat_030_039Price = caratRange_030_039.getFormattedPriceRange();
                }
        }

        // Same bit as the block above, so texts and click listeners are always set together; each
        // view gets the callback whose id matches the range whose price it shows, e.g. mboundView4
        // shows 0.50 to 0.69 and uses id 3.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView10.setOnClickListener(mCallback300399);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, textviewAndroidTextFormat_300_399Price);
            this.mboundView11.setOnClickListener(mCallback400499);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, textviewAndroidTextFormat_400_499Price);
            this.mboundView2.setOnClickListener(mCallback30039);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textview0AndroidTextFormat_030_039Price);
            this.mboundView3.setOnClickListener(mCallback40049);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textview1AndroidTextFormat_040_049Price);
            this.mboundView4.setOnClickListener(mCallback50069);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textview9AndroidTextFormat_050_069Price);
            this.mboundView5.setOnClickListener(mCallback70089);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, textview3AndroidTextFormat_070_089Price);
            this.mboundView6.setOnClickListener(mCallback90099);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textview6AndroidTextFormat_090_099Price);
            this.mboundView7.setOnClickListener(mCallback100149);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, textview5AndroidTextFormat_100_149Price);
            this.mboundView8.setOnClickListener(mCallback150199);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, textview7AndroidTextFormat_150_199Price);
            this.mboundView9.setOnClickListener(mCallback200299);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, textview8AndroidTextFormat_200_299Price);
        }
        // The include is rebound on every pass, whichever bits were dirty, so its own pending
        // changes are applied here.
        executeBindingsOn(icFeedbackView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // listener != null
        boolean listenerJavaLangObjectNull2 = false;
        // listener != null
        boolean listenerJavaLangObjectNull3 = false;
        // listener != null
        boolean listenerJavaLangObjectNull4 = false;
        // listener != null
        boolean listenerJavaLangObjectNull5 = false;
        // listener != null
        boolean listenerJavaLangObjectNull6 = false;
        // listener != null
        boolean listenerJavaLangObjectNull7 = false;
        // listener != null
        boolean listenerJavaLangObjectNull8 = false;
        // listener != null
        boolean listenerJavaLangObjectNull9 = false;



        // The listener was read once into a local above, so a setListener call racing with the
        // click cannot turn it null between the check and the call; an id outside 1 to 10 matches
        // no case and the click is dropped.
        switch(sourceId) {
            // Id 9 comes from mboundView10, the 3.00 to 3.99 view.
            case 9: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // The range is fetched again at click time instead of reusing the object read
                    // for the text, and the clicked view is passed along with it.
                    listener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_300_399());
                }
                break;
            }
            // Id 4 comes from mboundView5, the 0.70 to 0.89 view.
            case 4: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {



                    listener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_070_089());
                }
                break;
            }
            // Id 2 comes from mboundView3, the 0.40 to 0.49 view.
            case 2: {
                // listener != null
                listenerJavaLangObjectNull2 = (listener) != (null);
                if (listenerJavaLangObjectNull2) {



                    listener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_040_049());
                }
                break;
            }
            // Id 10 comes from mboundView11, the 4.00 to 4.99 view.
            case 10: {
                // listener != null
                listenerJavaLangObjectNull3 = (listener) != (null);
                if (listenerJavaLangObjectNull3) {



                    listener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_400_499());
                }
                break;
            }
            // Id 8 comes from mboundView9, the 2.00 to 2.99 view.
            case 8: {
                // listener != null
                listenerJavaLangObjectNull4 = (listener) != (null);
                if (listenerJavaLangObjectNull4) {



                    listener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_200_299());
                }
                break;
            }
            // Id 7 comes from mboundView8, the 1.50 to 1.99 view.
            case 7: {
                // listener != null
                listenerJavaLangObjectNull5 = (listener) != (null);
                if (listenerJavaLangObjectNull5) {



                    listener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_150_199());
                }
                break;
            }
            // Id 5 comes from mboundView6, the 0.90 to 0.99 view.
            case 5: {
                // listener != null
                listenerJavaLangObjectNull6 = (listener) != (null);
                if (listenerJavaLangObjectNull6) {



                    listener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_090_099());
                }
                break;
            }
            // Id 3 comes from mboundView4, the 0.50 to 0.69 view.
            case 3: {
                // listener != null
                listenerJavaLangObjectNull7 = (listener) != (null);
                if (listenerJavaLangObjectNull7) {



                    listener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_050_069());
                }
                break;
            }
            // Id 1 comes from mboundView2, the 0.30 to 0.39 view.
            case 1: {
                // listener != null
                listenerJavaLangObjectNull8 = (listener) != (null);
                if (listenerJavaLangObjectNull8) {



                    listener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_030_039());
                }
                break;
            }
            // Id 6 comes from mboundView7, the 1.00 to 1.49 view.
            case 6: {
                // listener != null
                listenerJavaLangObjectNull9 = (listener) != (null);
                if (listenerJavaLangObjectNull9) {



                    listener.onSelected(callbackArg_0, com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_100_149());
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): icFeedbackView
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
