/*
 * Maps layout resource IDs and tag strings to binding objects for this module's single data-bound
 * layout. getDataBinder translates the resource ID through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * index, then checks the root view's tag before constructing the binding. getLayoutId and
 * convertBrIdToString go the other way, through the two nested lookup tables. collectDependencies
 * returns two further mappers, one from the base adapters library and one from the core package.
 */
package com.zaldanor.android.guide.memo51296;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.guide.memo51296.databinding.BuiMemo51296ActivityVipABindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay positive, because getDataBinder treats 0, the SparseIntArray default for an unknown
   * key, as no match.
   */
  private static final int LAYOUT_BUIMEMO51296ACTIVITYVIPA = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.guide.memo51296.R.layout.bui_memo51296_activity_vip_a, LAYOUT_BUIMEMO51296ACTIVITYVIPA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout ID yields 0, so it skips every check and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BUIMEMO51296ACTIVITYVIPA: {
          // Only the tag naming version 0 of this layout is accepted; any other tag string throws
          // instead of binding.
          if ("layout/bui_memo51296_activity_vip_a_0".equals(tag)) {
            return new BuiMemo51296ActivityVipABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bui_memo51296_activity_vip_a is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout whose first view has a tag, no binding is built here: a non-empty
    // array ends in null, and only a missing tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only IDs 0 and 7 are registered, so any other ID returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR for the two properties this module uses; as a nested class, its table is built
   * only on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7, "sku");
    }
  }

  /**
   * Maps the tag string checked in getDataBinder back to the layout resource ID, the inverse of
   * INTERNAL_LAYOUT_ID_LOOKUP for this one layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/bui_memo51296_activity_vip_a_0", com.zaldanor.android.guide.memo51296.R.layout.bui_memo51296_activity_vip_a);
    }
  }
}
