/*
 * Concrete binding for activity_metal_detector. Its public constructor has mapBindings fill four
 * slots from the inflated tree: the root LinearLayout, the included toolbar's binding, the meter
 * view and the indicator text. It then passes the last three to the base class. The layout holds
 * no variables or expressions, so the dirty flags only record whether the binding or the included
 * toolbar needs a pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on naviBar, so the toolbar is rebound with the outer layout.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldanor.android.picturexx.splash.BR;
import com.zaldanor.android.picturexx.splash.widget.MetalMeterView;
import com.zaldanor.base.R;
import com.zaldanor.base.databinding.LayoutToolbarBinding;

public class ActivityMetalDetectorBindingImpl extends ActivityMetalDetectorBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 4 matches the slot count given to mapBindings. setIncludes says the view in slot 0
    // contains layout_toolbar, and that binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    // Views found only by id go into the listed slots: meter_view into slot 2 and
    // tv_indicator_number into slot 3. These match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.meter_view, 2);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_indicator_number, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMetalDetectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMetalDetectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for naviBar, which onFieldChange routes to
    // onChangeNaviBar.
    super(bindingComponent, root, 1
        , (MetalMeterView) bindings[2]
        , (LayoutToolbarBinding) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root view.
    this.mboundView0.setTag(null);
    // Registers naviBar as a contained binding so the framework observes it as local field 0.
    setContainedBinding(this.naviBar);
    setRootTag(root);
    // Runs after the fields are set, so the first scheduled pass finds naviBar ready.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment overwrites the flags, so any pending naviBar bit is replaced. The
        // naviBar.invalidateAll call that follows covers the toolbar itself.
        mDirtyFlags = 0x2L;
    }
    naviBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The outer binding still counts as pending while the included toolbar has unexecuted work.
    if (naviBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same owner, so its observers follow the same lifecycle.
    naviBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNaviBar((LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNaviBar(LayoutToolbarBinding NaviBar, int fieldId) {
    // Only a whole-object change (BR._all) marks naviBar dirty, and returning true makes the base
    // class request a rebind. Any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flags are cleared under the lock before the work runs, so a change that arrives
        // during the pass sets a bit for the next one.
        mDirtyFlags = 0;
    }
    // No expressions exist here, so the only work is running the included toolbar's pending
    // bindings.
    executeBindingsOn(naviBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): naviBar
      flag 1 (0x2L): null
    flag mapping end*/
}
