/*
 * Wires the capture fragment binding and keeps two text views in step with the layout's
 * expressions. tipsTv shows the string resource held in hintResource, and a second, unnamed text
 * view shows a message formatted with the app name. Two dirty bits drive this: setHintResource
 * sets 0x1 and invalidateAll sets 0x2. executeBindings takes a snapshot of the bits to decide
 * which views to update. The public constructor has mapBindings fill 22 slots, and the private
 * constructor casts them into superclass order.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldanor.android.picturexx.recognize.BR;
import com.zaldanor.android.picturexx.recognize.R;

public class FragmentCaptureBindingImpl extends FragmentCaptureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are not listed because the constructor takes them as the root, tipsTv and
        // the unnamed text view, so id-mapped views start at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv, 3);
        sViewsWithIds.put(R.id.ll_zoom_container, 4);
        sViewsWithIds.put(R.id.iv_zoom_in, 5);
        sViewsWithIds.put(R.id.seek_bar, 6);
        sViewsWithIds.put(R.id.iv_zoom_out, 7);
        sViewsWithIds.put(R.id.iv_focus_square, 8);
        sViewsWithIds.put(R.id.light_tips_tv, 9);
        sViewsWithIds.put(R.id.ll_access_container, 10);
        sViewsWithIds.put(R.id.btn_allow_access, 11);
        sViewsWithIds.put(R.id.v_header, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(R.id.cl_capture_top_container, 14);
        sViewsWithIds.put(R.id.tv_unlock, 15);
        sViewsWithIds.put(R.id.iv_flash, 16);
        sViewsWithIds.put(R.id.bg_white, 17);
        sViewsWithIds.put(R.id.ll_album, 18);
        sViewsWithIds.put(R.id.iv_shot, 19);
        sViewsWithIds.put(R.id.ll_snap_tips, 20);
        sViewsWithIds.put(R.id.iv_image, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tipsTv arrives from slot 1. Slot 2 stays in this class as mboundView2 because the
        // superclass has no field for it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.zaldanor.camera.CameraView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.zaldanor.widget.GlTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zaldanor.android.picturexx.recognize.widget.VerticalSeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[12]
            );
        // Tags on the root and the two text views with expressions are cleared after mapping.
        // setRootTag then marks the root with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tipsTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet both update blocks test masks that contain it, so a
                // full invalidation refreshes both text views. With dirty equal to 0x2, both 0x2 &
                // 0x3 and 0x2 & 0x2 are non-zero.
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
        boolean variableSet = true;
        // Only BR.hintResource is accepted, and other ids return false. A value that is not an
        // Integer fails the cast.
        if (BR.hintResource == variableId) {
            setHintResource((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHintResource(@Nullable java.lang.Integer HintResource) {
        this.mHintResource = HintResource;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so setting a hint before the first pass does not
            // cancel the update of the formatted text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hintResource);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter that runs during this pass
            // sets a new bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer hintResource = mHintResource;
        int androidxDatabindingViewDataBindingSafeUnboxHintResource = 0;

        // safeUnbox turns a null hintResource into 0. The value is computed when either bit is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(hintResource)
                    androidxDatabindingViewDataBindingSafeUnboxHintResource = androidx.databinding.ViewDataBinding.safeUnbox(hintResource);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, so after just setHintResource (dirty 0x1) this text
            // is left alone. The app_name string is formatted into camera_text_tip1.
            TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.camera_text_tip1, this.mboundView2.getResources().getString(R.string.app_name)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int overload of setText looks the value up as a string resource id rather than
            // showing the number.
            this.tipsTv.setText(androidxDatabindingViewDataBindingSafeUnboxHintResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hintResource
        flag 1 (0x2L): null
    flag mapping end*/
}
