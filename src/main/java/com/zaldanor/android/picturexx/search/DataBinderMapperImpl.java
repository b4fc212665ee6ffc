/*
 * Maps this module's two binding layouts. getDataBinder turns a layout resource id into a private
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup. Unknown ids give null and unknown tags give 0. collectDependencies returns
 * the mappers of two other modules, which cover the remaining layouts.
 */
package com.zaldanor.android.picturexx.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts (by id and by root tag) to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not this module's.
   */
  private static final int LAYOUT_ITEMPOPULARITEMSLIST = 1;
  private static final int LAYOUT_WIDGETLAYOUTPOPULARITEMINFO = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.search.R.layout.item_popular_items_list, LAYOUT_ITEMPOPULARITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.search.R.layout.widget_layout_popular_item_info, LAYOUT_WIDGETLAYOUTPOPULARITEMINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module maps to 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout of this module whose root has no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPOPULARITEMSLIST: {
          // The tag must equal the layout's path plus the "_0" suffix exactly. Any other tag
          // throws.
          if ("layout/item_popular_items_list_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.search.databinding.ItemPopularItemsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popular_items_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLAYOUTPOPULARITEMINFO: {
          if ("layout/widget_layout_popular_item_info_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.search.databinding.WidgetLayoutPopularItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_layout_popular_item_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. Otherwise only the first root view is bound.
    if(views == null || views.length == 0) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag absent from the map gives 0, not a null unboxing error.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only binding id 0 has a name here.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each call creates fresh mapper instances.
    result.add(new com.zaldanor.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_popular_items_list_0", com.zaldanor.android.picturexx.search.R.layout.item_popular_items_list);
      sKeys.put("layout/widget_layout_popular_item_info_0", com.zaldanor.android.picturexx.search.R.layout.widget_layout_popular_item_info);
    }
  }
}
