/*
 * Fills the view fields from one scan of the inflated card and keeps the title text, the duration
 * text and the duration row's visibility in step with the Video model. setVideo stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the flags under the lock and, when either bit is set,
 * reads the title and duration and writes them to the views. mDirtyFlags is the state these calls
 * share, and the methods read and write it inside synchronized(this).
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.component.generatedAPI.kotlinAPI.common.Video;
import com.zaldanor.android.picturexx.splash.BR;
import com.zaldanor.android.picturexx.splash.R;

public class ItemHomeVideoCardBindingImpl extends ItemHomeVideoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that carries no binding expression to its slot in the 18-entry array
        // that mapBindings fills; slots 0 to 3 hold the tagged views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_video_card, 4);
        sViewsWithIds.put(R.id.iv_video_card_bg, 5);
        sViewsWithIds.put(R.id.cl_play_layer, 6);
        sViewsWithIds.put(R.id.cl_rate_layer, 7);
        sViewsWithIds.put(R.id.iv_rate_close, 8);
        sViewsWithIds.put(R.id.ll_rate_helpful, 9);
        sViewsWithIds.put(R.id.iv_rate_helpful, 10);
        sViewsWithIds.put(R.id.ll_rate_not_helpful, 11);
        sViewsWithIds.put(R.id.iv_rate_not_helpful, 12);
        sViewsWithIds.put(R.id.cl_suggestion_layer, 13);
        sViewsWithIds.put(R.id.iv_suggestion_close, 14);
        sViewsWithIds.put(R.id.tv_video_feedback_title, 15);
        sViewsWithIds.put(R.id.tv_suggestion_suggestion, 16);
        sViewsWithIds.put(R.id.tv_suggestion_not_now, 17);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Parent row of the duration text; its visibility follows whether the duration is empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeVideoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemHomeVideoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed-field slots; the video model uses slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each expression-bound view carried a tag so mapBindings could find it; resetting the tag
        // to null frees it for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvVideoTitle.setTag(null);
        // Storing this binding on the root lets bind and DataBindingUtil.getBinding find it later;
        // invalidateAll then schedules the first pass that fills the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing is enough here, because executeBindings treats any
                // bit in mask 0x3 as a full refresh.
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
        // Any id other than BR.video returns false, telling the caller the variable was not
        // accepted.
        boolean variableSet = true;
        if (BR.video == variableId) {
            setVideo((Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable Video Video) {
        // The video model is no Observable here: there is nothing to observe at slot 0, so this
        // only drops an earlier registration.
        updateRegistration(0, (androidx.databinding.Observable) null);
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVideo((Video) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideo(Video Video, int fieldId) {
        // Only a whole-object change marks the model dirty; a single-property id returns false and
        // leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setVideo that arrives
            // during binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence videoTitle = null;
        java.lang.String videoDuration = null;
        int videoDurationEmptyMboundView1AndroidViewViewGONE = 0;
        boolean videoDurationEmpty = false;
        com.component.generatedAPI.kotlinAPI.common.Video video = mVideo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null video leaves both title and duration null.
                if (video != null) {
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.duration
                    videoDuration = video.getDuration();
                }


                // read TextUtils.isEmpty(video.duration)
                videoDurationEmpty = android.text.TextUtils.isEmpty(videoDuration);
            if((dirtyFlags & 0x3L) != 0) {
                if(videoDurationEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(video.duration) ? View.GONE : View.VISIBLE
                videoDurationEmptyMboundView1AndroidViewViewGONE = ((videoDurationEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a duration of "3:45" makes the row VISIBLE and shows 3:45. A null or ""
        // duration makes TextUtils.isEmpty true, so the row is GONE and its text is set to that
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(videoDurationEmptyMboundView1AndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, videoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
