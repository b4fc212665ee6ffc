/*
 * Binds a survey page of ten tappable price-range labels to a carat-range selection listener. The
 * constructor unpacks a thirteen-slot view array into fields, wraps this object in ten click
 * callbacks numbered 1 to 10, and calls invalidateAll, which sets dirty bit 0x2 and schedules a
 * rebind. When bit 0x2 is pending, executeBindings reads ten CaratRange values from the
 * RockDiamondValuationHelperKt getters, writes each one's formatted price range into its label,
 * and attaches the matching callback. A tap goes through _internalCallbackOnClick, which fetches
 * the range again by callback number and hands it, with the tapped view, to mListener. mDirtyFlags
 * is the shared state, guarded by synchronized(this); setListener sets bit 0x1, which no branch of
 * executeBindings tests.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.android.picturexx.recognize.BR;
import com.zaldanor.android.picturexx.recognize.R;

/**
 * Implements the callback Listener interface so that each of the ten OnClickListener objects
 * created in the constructor can report back here with its own number. mListener is assigned here
 * but not declared in this class, so it is inherited, like the flowLayout view passed to the
 * superclass.
 */
public class FragmentValuationEstimateDiamondSurveyPage1BindingImpl extends FragmentValuationEstimateDiamondSurveyPage1Binding implements com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The flow layout takes slot 12, the last of the 13 slots passed to mapBindings. Slots 0
        // to 11 hold the views stored below, and the superclass constructor receives slot 12.
        sViewsWithIds.put(R.id.flow_layout, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Shows the formatted price of getCARAT_RANGE_300_399() and fires callback number 9 on tap.
     */
    @Nullable
    private final android.widget.TextView mboundView10;
    /**
     * Shows the formatted price of getCARAT_RANGE_400_499() and fires callback number 10, the
     * highest one.
     */
    @Nullable
    private final android.widget.TextView mboundView11;
    /**
     * Shows the formatted price of getCARAT_RANGE_030_039() and fires callback number 1, the
     * lowest one.
     */
    @Nullable
    private final android.widget.TextView mboundView2;
    /**
     * Shows the formatted price of getCARAT_RANGE_040_049() and fires callback number 2.
     */
    @Nullable
    private final android.widget.TextView mboundView3;
    /**
     * Shows the formatted price of getCARAT_RANGE_050_069() and fires callback number 3.
     */
    @Nullable
    private final android.widget.TextView mboundView4;
    /**
     * Shows the formatted price of getCARAT_RANGE_070_089() and fires callback number 4.
     */
    @Nullable
    private final android.widget.TextView mboundView5;
    /**
     * Shows the formatted price of getCARAT_RANGE_090_099() and fires callback number 5.
     */
    @Nullable
    private final android.widget.TextView mboundView6;
    /**
     * Shows the formatted price of getCARAT_RANGE_100_149() and fires callback number 6.
     */
    @Nullable
    private final android.widget.TextView mboundView7;
    /**
     * Shows the formatted price of getCARAT_RANGE_150_199() and fires callback number 7.
     */
    @Nullable
    private final android.widget.TextView mboundView8;
    /**
     * Shows the formatted price of getCARAT_RANGE_200_299() and fires callback number 8.
     */
    @Nullable
    private final android.widget.TextView mboundView9;
    /**
     * Slot 1. Only its tag is cleared; no text or listener is ever bound to it.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each callback field holds an OnClickListener that carries a fixed number, and
     * _internalCallbackOnClick switches on that number. This one carries 4 and is attached to
     * mboundView5.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Carries number 2 and is attached to mboundView3.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Carries number 10 and is attached to mboundView11.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Carries number 6 and is attached to mboundView7.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Carries number 7 and is attached to mboundView8.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Carries number 5 and is attached to mboundView6.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Carries number 3 and is attached to mboundView4.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Carries number 1 and is attached to mboundView2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Carries number 9 and is attached to mboundView10.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Carries number 8 and is attached to mboundView9.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the view tree under root and returns 13 views indexed by binding slot,
     * using sViewsWithIds to place the flow layout. The private constructor then unpacks that
     * array.
     */
    public FragmentValuationEstimateDiamondSurveyPage1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type this class expects. If a slot holds a different type, the
     * constructor throws ClassCastException.
     */
    private FragmentValuationEstimateDiamondSurveyPage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, so onFieldChange never
        // has a change to handle.
        super(bindingComponent, root, 0
            , (com.zaldanor.android.cmsui.widget.AppFlowLayout) bindings[12]
            );
        // The tag on each bound view is cleared right after the view is taken from its slot,
        // removing the marker tags that mapBindings used to find it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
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
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 4);
        // Callback numbers follow label order: 1 for mboundView2, rising to 10 for mboundView11.
        // The same number decides which range getter _internalCallbackOnClick calls.
        mCallback25 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 10);
        mCallback29 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 6);
        mCallback30 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 7);
        mCallback28 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 9);
        mCallback31 = new com.zaldanor.android.picturexx.recognize.generated.callback.OnClickListener(this, 8);
        // This call comes last because the rebind it schedules reads the views and callbacks
        // assigned above. It replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, so a pending bit 0x1 is dropped and only 0x2 remains. 0x2
     * is the bit executeBindings acts on, so every label text and click listener is set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Returns true while any bit is set. That includes bit 0x1 left by setListener, even though
     * that bit alone changes no view.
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
     * Sets a variable by its BR id. BR.listener is the only recognised id; any other id returns
     * false and changes nothing. A value that is not an OnCaratRangeSelectedListener makes the
     * cast throw ClassCastException.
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
     * The field is written outside the lock. Clicks read it at the moment of the tap, so a new
     * listener, or null, applies to the next click without any rebind.
     */
    @Override
    public void setListener(@Nullable com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets bit 0x1. executeBindings clears this bit but tests only 0x2, so a listener
            // change reruns no text or listener assignment.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered for the listener property that its value changed.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the count passed to the superclass is 0), so every call
     * reports that nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Does the pending work. After invalidateAll it fills all ten labels and attaches their
     * callbacks; when only bit 0x1 is pending it changes no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change made during binding therefore
        // sets a fresh bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener listener = mListener;
        // listener_carat_RANGE_030_039
        com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_030_039 = null;
        // listener_carat_RANGE_040_049
        com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_040_049 = null;
        // listener_carat_RANGE_050_069
        com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_050_069 = null;
        // listener_carat_RANGE_070_089
        com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_070_089 = null;
        // listener_carat_RANGE_090_099
        com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_090_099 = null;
        // listener_carat_RANGE_100_149
        com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_100_149 = null;
        // listener_carat_RANGE_150_199
        com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_150_199 = null;
        // listener_carat_RANGE_200_299
        com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_200_299 = null;
        // listener_carat_RANGE_300_399
        com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_300_399 = null;
        // androidx_databinding_adapters_TextViewBindingAdapter_setText_mboundView2_listener_carat_RANGE_030_039_getFormattedPriceRange
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView2ListenerCARAT_RANGE_030_039GetFormattedPriceRange = null;
        // listener_carat_RANGE_400_499
        com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_400_499 = null;
        // androidx_databinding_adapters_TextViewBindingAdapter_setText_mboundView10_listener_carat_RANGE_300_399_getFormattedPriceRange
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView10ListenerCARAT_RANGE_300_399GetFormattedPriceRange = null;
        // listener_carat_RANGE_030_039_getFormattedPriceRange
        java.lang.String listenerCARAT_RANGE_030_039GetFormattedPriceRange = null;
        // androidx_databinding_adapters_TextViewBindingAdapter_setText_mboundView3_listener_carat_RANGE_040_049_getFormattedPriceRange
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView3ListenerCARAT_RANGE_040_049GetFormattedPriceRange = null;
        // listener_carat_RANGE_040_049_getFormattedPriceRange
        java.lang.String listenerCARAT_RANGE_040_049GetFormattedPriceRange = null;
        // androidx_databinding_adapters_TextViewBindingAdapter_setText_mboundView5_listener_carat_RANGE_070_089_getFormattedPriceRange
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView5ListenerCARAT_RANGE_070_089GetFormattedPriceRange = null;
        // androidx_databinding_adapters_TextViewBindingAdapter_setText_mboundView4_listener_carat_RANGE_050_069_getFormattedPriceRange
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView4ListenerCARAT_RANGE_050_069GetFormattedPriceRange = null;
        // listener_carat_RANGE_070_089_getFormattedPriceRange
        java.lang.String listenerCARAT_RANGE_070_089GetFormattedPriceRange = null;
        // listener_carat_RANGE_090_099_getFormattedPriceRange
        java.lang.String listenerCARAT_RANGE_090_099GetFormattedPriceRange = null;
        // androidx_databinding_adapters_TextViewBindingAdapter_setText_mboundView7_listener_carat_RANGE_100_149_getFormattedPriceRange
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView7ListenerCARAT_RANGE_100_149GetFormattedPriceRange = null;
        // listener_carat_RANGE_200_299_getFormattedPriceRange
        java.lang.String listenerCARAT_RANGE_200_299GetFormattedPriceRange = null;
        // These hold the formatted price strings of the 300_399 and 400_499 ranges. Each stays
        // null when its range getter returns null.
        java.lang.String listenerCARAT_RANGE_300_399GetFormattedPriceRange = null;
        java.lang.String listenerCARAT_RANGE_400_499GetFormattedPriceRange = null;
        // listener_carat_RANGE_150_199_getFormattedPriceRange
        java.lang.String listenerCARAT_RANGE_150_199GetFormattedPriceRange = null;
        // listener_carat_RANGE_100_149_getFormattedPriceRange
        java.lang.String listenerCARAT_RANGE_100_149GetFormattedPriceRange = null;
        // androidx_databinding_adapters_TextViewBindingAdapter_setText_mboundView6_listener_carat_RANGE_090_099_getFormattedPriceRange
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView6ListenerCARAT_RANGE_090_099GetFormattedPriceRange = null;
        // listener_carat_RANGE_050_069_getFormattedPriceRange
        java.lang.String listenerCARAT_RANGE_050_069GetFormattedPriceRange = null;
        // androidx_databinding_adapters_TextViewBindingAdapter_setText_mboundView9_listener_carat_RANGE_200_299_getFormattedPriceRange
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView9ListenerCARAT_RANGE_200_299GetFormattedPriceRange = null;
        // androidx_databinding_adapters_TextViewBindingAdapter_setText_mboundView8_listener_carat_RANGE_150_199_getFormattedPriceRange
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView8ListenerCARAT_RANGE_150_199GetFormattedPriceRange = null;
        // androidx_databinding_adapters_TextViewBindingAdapter_setText_mboundView11_listener_carat_RANGE_400_499_getFormattedPriceRange
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView11ListenerCARAT_RANGE_400_499GetFormattedPriceRange = null;

        // Only invalidateAll sets bit 0x2, so the ranges are read once per full invalidation. The
        // values come from the static RockDiamondValuationHelperKt getters, not from listener, so
        // the texts do not depend on whether a listener is set.
        if ((dirtyFlags & 0x2L) != 0) {

                // read listener.CARAT_RANGE_030_039
                listenerCARAT_RANGE_030_039 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_030_039();
                // read listener.CARAT_RANGE_040_049
                listenerCARAT_RANGE_040_049 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_040_049();
                // read listener.CARAT_RANGE_050_069
                listenerCARAT_RANGE_050_069 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_050_069();
                // read listener.CARAT_RANGE_070_089
                listenerCARAT_RANGE_070_089 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_070_089();
                // read listener.CARAT_RANGE_090_099
                listenerCARAT_RANGE_090_099 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_090_099();
                // read listener.CARAT_RANGE_100_149
                listenerCARAT_RANGE_100_149 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_100_149();
                // read listener.CARAT_RANGE_150_199
                listenerCARAT_RANGE_150_199 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_150_199();
                // read listener.CARAT_RANGE_200_299
                listenerCARAT_RANGE_200_299 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_200_299();
                // read listener.CARAT_RANGE_300_399
                listenerCARAT_RANGE_300_399 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_300_399();
                // read listener.CARAT_RANGE_400_499
                listenerCARAT_RANGE_400_499 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_400_499();

                // If the range is null, its formatted text stays null, and that null is what
                // setText receives for mboundView2.
                if (listenerCARAT_RANGE_030_039 != null) {
                    // read listener.CARAT_RANGE_030_039.getFormattedPriceRange()
                    listenerCARAT_RANGE_030_039GetFormattedPriceRange = listenerCARAT_RANGE_030_039.getFormattedPriceRange();
                }
                if (listenerCARAT_RANGE_040_049 != null) {
                    // read listener.CARAT_RANGE_040_049.getFormattedPriceRange()
                    listenerCARAT_RANGE_040_049GetFormattedPriceRange = listenerCARAT_RANGE_040_049.getFormattedPriceRange();
                }
                if (listenerCARAT_RANGE_050_069 != null) {
                    // read listener.CARAT_RANGE_050_069.getFormattedPriceRange()
                    listenerCARAT_RANGE_050_069GetFormattedPriceRange = listenerCARAT_RANGE_050_069.getFormattedPriceRange();
                }
                if (listenerCARAT_RANGE_070_089 != null) {
                    // read listener.CARAT_RANGE_070_089.getFormattedPriceRange()
                    listenerCARAT_RANGE_070_089GetFormattedPriceRange = listenerCARAT_RANGE_070_089.getFormattedPriceRange();
                }
                if (listenerCARAT_RANGE_090_099 != null) {
                    // read listener.CARAT_RANGE_090_099.getFormattedPriceRange()
                    listenerCARAT_RANGE_090_099GetFormattedPriceRange = listenerCARAT_RANGE_090_099.getFormattedPriceRange();
                }
                if (listenerCARAT_RANGE_100_149 != null) {
                    // read listener.CARAT_RANGE_100_149.getFormattedPriceRange()
                    listenerCARAT_RANGE_100_149GetFormattedPriceRange = listenerCARAT_RANGE_100_149.getFormattedPriceRange();
                }
                if (listenerCARAT_RANGE_150_199 != null) {
                    // read listener.CARAT_RANGE_150_199.getFormattedPriceRange()
                    listenerCARAT_RANGE_150_199GetFormattedPriceRange = listenerCARAT_RANGE_150_199.getFormattedPriceRange();
                }
                if (listenerCARAT_RANGE_200_299 != null) {
                    // read listener.CARAT_RANGE_200_299.getFormattedPriceRange()
                    listenerCARAT_RANGE_200_299GetFormattedPriceRange = listenerCARAT_RANGE_200_299.getFormattedPriceRange();
                }
                if (listenerCARAT_RANGE_300_399 != null) {
                    // read listener.CARAT_RANGE_300_399.getFormattedPriceRange()
                    listenerCARAT_RANGE_300_399GetFormattedPriceRange = listenerCARAT_RANGE_300_399.getFormattedPriceRange();
                }
                // The ten null checks are independent, so a null range affects only its own label.
                if (listenerCARAT_RANGE_400_499 != null) {
                    // read listener.CARAT_RANGE_400_499.getFormattedPriceRange()
                    listenerCARAT_RANGE_400_499GetFormattedPriceRange = listenerCARAT_RANGE_400_499.getFormattedPriceRange();
                }
                    // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, listener.CARAT_RANGE_030_039.getFormattedPriceRange())
                    androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView2ListenerCARAT_RANGE_030_039GetFormattedPriceRange = listenerCARAT_RANGE_030_039GetFormattedPriceRange;
                    // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, listener.CARAT_RANGE_040_049.getFormattedPriceRange())
                    androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView3ListenerCARAT_RANGE_040_049GetFormattedPriceRange = listenerCARAT_RANGE_040_049GetFormattedPriceRange;
                    // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, listener.CARAT_RANGE_050_069.getFormattedPriceRange())
                    androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView4ListenerCARAT_RANGE_050_069GetFormattedPriceRange = listenerCARAT_RANGE_050_069GetFormattedPriceRange;
                    // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, listener.CARAT_RANGE_070_089.getFormattedPriceRange())
                    androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView5ListenerCARAT_RANGE_070_089GetFormattedPriceRange = listenerCARAT_RANGE_070_089GetFormattedPriceRange;
                    // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, listener.CARAT_RANGE_090_099.getFormattedPriceRange())
                    androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView6ListenerCARAT_RANGE_090_099GetFormattedPriceRange = listenerCARAT_RANGE_090_099GetFormattedPriceRange;
                    // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, listener.CARAT_RANGE_100_149.getFormattedPriceRange())
                    androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView7ListenerCARAT_RANGE_100_149GetFormattedPriceRange = listenerCARAT_RANGE_100_149GetFormattedPriceRange;
                    // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, listener.CARAT_RANGE_150_199.getFormattedPriceRange())
                    androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView8ListenerCARAT_RANGE_150_199GetFormattedPriceRange = listenerCARAT_RANGE_150_199GetFormattedPriceRange;
                    // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, listener.CARAT_RANGE_200_299.getFormattedPriceRange())
                    androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView9ListenerCARAT_RANGE_200_299GetFormattedPriceRange = listenerCARAT_RANGE_200_299GetFormattedPriceRange;
                    // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView10, listener.CARAT_RANGE_300_399.getFormattedPriceRange())
                    androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView10ListenerCARAT_RANGE_300_399GetFormattedPriceRange = listenerCARAT_RANGE_300_399GetFormattedPriceRange;
                    // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView11, listener.CARAT_RANGE_400_499.getFormattedPriceRange())
                    androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView11ListenerCARAT_RANGE_400_499GetFormattedPriceRange = listenerCARAT_RANGE_400_499GetFormattedPriceRange;
            // The click listeners are set inside the 0x2 branch, so they are attached again on
            // each full invalidation. Each label gets the callback whose number selects the range
            // behind its text; for example, mboundView10 shows the 300_399 price, and mCallback32
            // (number 9) reports that same range.
            this.mboundView10.setOnClickListener(mCallback32);
            this.mboundView11.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback24);
            this.mboundView3.setOnClickListener(mCallback25);
            this.mboundView4.setOnClickListener(mCallback26);
            this.mboundView5.setOnClickListener(mCallback27);
            this.mboundView6.setOnClickListener(mCallback28);
            this.mboundView7.setOnClickListener(mCallback29);
            this.mboundView8.setOnClickListener(mCallback30);
            this.mboundView9.setOnClickListener(mCallback31);
        }
        // Same condition as the block above. The texts are written only after all ten click
        // listeners are attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // setText receives the string computed above, or null when the range or its formatted
            // text was null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView10ListenerCARAT_RANGE_300_399GetFormattedPriceRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView11ListenerCARAT_RANGE_400_499GetFormattedPriceRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView2ListenerCARAT_RANGE_030_039GetFormattedPriceRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView3ListenerCARAT_RANGE_040_049GetFormattedPriceRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView4ListenerCARAT_RANGE_050_069GetFormattedPriceRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView5ListenerCARAT_RANGE_070_089GetFormattedPriceRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView6ListenerCARAT_RANGE_090_099GetFormattedPriceRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView7ListenerCARAT_RANGE_100_149GetFormattedPriceRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView8ListenerCARAT_RANGE_150_199GetFormattedPriceRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingAdaptersTextViewBindingAdaptersetTextMboundView9ListenerCARAT_RANGE_200_299GetFormattedPriceRange);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a tap by callback number; 1 to 10 select the ranges in ascending order, from
        // 030_039 to 400_499. A number outside 1 to 10 matches no case and does nothing. For
        // example, tapping mboundView6 runs mCallback28, number 5, which fetches
        // getCARAT_RANGE_090_099() and passes it with the tapped view to listener.onSelected.
        switch(sourceId) {
            // Number 1, attached to mboundView2, reports the 030_039 range.
            case 1: {
                // localize variables for thread safety
                // listener
                com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener listener = mListener;
                // listener.CARAT_RANGE_030_039
                com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_030_039 = null;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // With no listener set, the tap is ignored and the range getter is never called.
                // Reading mListener once into a local keeps the check and the call on the same
                // object.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // The range is fetched again at tap time rather than reused from the label
                    // binding, so the listener receives whatever the getter returns at that
                    // moment.
                    listenerCARAT_RANGE_030_039 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_030_039();

                    // The tapped view is passed to the listener together with the range.
                    listener.onSelected(callbackArg_0, listenerCARAT_RANGE_030_039);
                }
                break;
            }
            // Number 2, attached to mboundView3, reports the 040_049 range.
            case 2: {
                // localize variables for thread safety
                // listener
                com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener listener = mListener;
                // listener.CARAT_RANGE_040_049
                com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_040_049 = null;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listenerCARAT_RANGE_040_049 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_040_049();

                    listener.onSelected(callbackArg_0, listenerCARAT_RANGE_040_049);
                }
                break;
            }
            // Number 3, attached to mboundView4, reports the 050_069 range.
            case 3: {
                // localize variables for thread safety
                // listener
                com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener listener = mListener;
                // listener.CARAT_RANGE_050_069
                com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_050_069 = null;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listenerCARAT_RANGE_050_069 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_050_069();

                    listener.onSelected(callbackArg_0, listenerCARAT_RANGE_050_069);
                }
                break;
            }
            // Number 4, attached to mboundView5, reports the 070_089 range.
            case 4: {
                // localize variables for thread safety
                // listener
                com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener listener = mListener;
                // listener.CARAT_RANGE_070_089
                com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_070_089 = null;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listenerCARAT_RANGE_070_089 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_070_089();

                    listener.onSelected(callbackArg_0, listenerCARAT_RANGE_070_089);
                }
                break;
            }
            // Number 5, attached to mboundView6, reports the 090_099 range.
            case 5: {
                // localize variables for thread safety
                // listener
                com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener listener = mListener;
                // listener.CARAT_RANGE_090_099
                com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_090_099 = null;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listenerCARAT_RANGE_090_099 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_090_099();

                    listener.onSelected(callbackArg_0, listenerCARAT_RANGE_090_099);
                }
                break;
            }
            // Number 6, attached to mboundView7, reports the 100_149 range.
            case 6: {
                // localize variables for thread safety
                // listener
                com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener listener = mListener;
                // listener.CARAT_RANGE_100_149
                com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_100_149 = null;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listenerCARAT_RANGE_100_149 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_100_149();

                    listener.onSelected(callbackArg_0, listenerCARAT_RANGE_100_149);
                }
                break;
            }
            // Number 7, attached to mboundView8, reports the 150_199 range.
            case 7: {
                // localize variables for thread safety
                // listener
                com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener listener = mListener;
                // listener.CARAT_RANGE_150_199
                com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_150_199 = null;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listenerCARAT_RANGE_150_199 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_150_199();

                    listener.onSelected(callbackArg_0, listenerCARAT_RANGE_150_199);
                }
                break;
            }
            // Number 8, attached to mboundView9, reports the 200_299 range.
            case 8: {
                // localize variables for thread safety
                // listener
                com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener listener = mListener;
                // listener.CARAT_RANGE_200_299
                com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_200_299 = null;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listenerCARAT_RANGE_200_299 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_200_299();

                    listener.onSelected(callbackArg_0, listenerCARAT_RANGE_200_299);
                }
                break;
            }
            // Number 9, attached to mboundView10, reports the 300_399 range.
            case 9: {
                // localize variables for thread safety
                // listener
                com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener listener = mListener;
                // listener.CARAT_RANGE_300_399
                com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_300_399 = null;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listenerCARAT_RANGE_300_399 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_300_399();

                    listener.onSelected(callbackArg_0, listenerCARAT_RANGE_300_399);
                }
                break;
            }
            // Number 10, attached to mboundView11, reports the 400_499 range, the last one.
            case 10: {
                // localize variables for thread safety
                // listener
                com.zaldanor.android.picturexx.recognize.utils.OnCaratRangeSelectedListener listener = mListener;
                // listener.CARAT_RANGE_400_499
                com.zaldanor.android.picturexx.recognize.utils.CaratRange listenerCARAT_RANGE_400_499 = null;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // As in every case, a null listener skips both the getter and the call.
                if (listenerJavaLangObjectNull) {


                    listenerCARAT_RANGE_400_499 = com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelperKt.getCARAT_RANGE_400_499();

                    listener.onSelected(callbackArg_0, listenerCARAT_RANGE_400_499);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
