/*
 * Resolves the payment module's five data-binding layouts to their generated binding classes.
 * getDataBinder first turns the Android layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected string before
 * building the Impl. getLayoutId goes the other way, from tag string to layout id, through
 * InnerLayoutIdLookup. collectDependencies names the mappers of the libraries this module builds
 * on, so those mappers can serve lookups for their own layouts.
 */
package com.zaldanor.android.picturexx.payment;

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
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not from this module.
   */
  private static final int LAYOUT_FRAGMENTPREMIUMCENTER = 1;
  private static final int LAYOUT_ITEMPREMIUMCENTERTOPCARD = 2;
  private static final int LAYOUT_FRAGMENTPREMIUM = 3;
  private static final int LAYOUT_FRAGMENTBILLINGB = 4;
  private static final int LAYOUT_FRAGMENTBILLINGRETAIN = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.payment.R.layout.fragment_premium_center, LAYOUT_FRAGMENTPREMIUMCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.payment.R.layout.item_premium_center_top_card, LAYOUT_ITEMPREMIUMCENTERTOPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.payment.R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.payment.R.layout.fragment_billing_b, LAYOUT_FRAGMENTBILLINGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.payment.R.layout.fragment_billing_retain, LAYOUT_FRAGMENTBILLINGRETAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the fragment_premium layout id yields 3, while an id from another module yields
    // 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to its layout's expected tag, so this fails at once
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPREMIUMCENTER: {
          // Only the exact tag string is accepted; any other tag on a known layout id throws
          // IllegalArgumentException naming the tag it received.
          if ("layout/fragment_premium_center_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.payment.databinding.FragmentPremiumCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREMIUMCENTERTOPCARD: {
          if ("layout/item_premium_center_top_card_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.payment.databinding.ItemPremiumCenterTopCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_premium_center_top_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.payment.databinding.FragmentPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGB: {
          if ("layout/fragment_billing_b_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.payment.databinding.FragmentBillingBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_b is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGRETAIN: {
          if ("layout/fragment_billing_retain_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.payment.databinding.FragmentBillingRetainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_retain is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller this mapper does not own the layout, so another mapper may be tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] is used to bind; a null or empty array returns null.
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
    // Unknown tags give 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here, _all; any other id yields null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The map sits in a holder class so it is built only when getLayoutId first touches it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_premium_center_0", com.zaldanor.android.picturexx.payment.R.layout.fragment_premium_center);
      sKeys.put("layout/item_premium_center_top_card_0", com.zaldanor.android.picturexx.payment.R.layout.item_premium_center_top_card);
      sKeys.put("layout/fragment_premium_0", com.zaldanor.android.picturexx.payment.R.layout.fragment_premium);
      sKeys.put("layout/fragment_billing_b_0", com.zaldanor.android.picturexx.payment.R.layout.fragment_billing_b);
      sKeys.put("layout/fragment_billing_retain_0", com.zaldanor.android.picturexx.payment.R.layout.fragment_billing_retain);
    }
  }
}
