/*
 * Turns a layout resource id and an inflated view into the matching feedback binding. The resource
 * id is first narrowed to a small local number, and the view's tag is then checked against that
 * layout's expected tag before the binding is built. getLayoutId runs the same mapping backwards,
 * from tag to resource id. collectDependencies lists the other mappers that sit alongside this
 * one.
 */
package com.zaldanor.android.feedback;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.feedback.databinding.FeedbackDetailViewBindingImpl;
import com.zaldanor.android.feedback.databinding.FeedbackHomeViewBindingImpl;
import com.zaldanor.android.feedback.databinding.FeedbackItemViewBindingImpl;
import com.zaldanor.android.feedback.databinding.FeedbackSatisfactionViewBindingImpl;
import com.zaldanor.android.feedback.databinding.FeedbackSubmitViewBindingImpl;
import com.zaldanor.android.feedback.databinding.FeedbackTipsViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the data-bound layouts of the feedback module to their binding classes, in the form the
 * binding compiler writes (as the net promoter score module's mapper does).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
   * the layout is not one of these six.
   */
  private static final int LAYOUT_FEEDBACKDETAILVIEW = 1;

  private static final int LAYOUT_FEEDBACKHOMEVIEW = 2;

  private static final int LAYOUT_FEEDBACKITEMVIEW = 3;

  private static final int LAYOUT_FEEDBACKSATISFACTIONVIEW = 4;

  private static final int LAYOUT_FEEDBACKSUBMITVIEW = 5;

  private static final int LAYOUT_FEEDBACKTIPSVIEW = 6;

  /**
   * Maps resource id to local number; it is filled once, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.feedback.R.layout.feedback_detail_view, LAYOUT_FEEDBACKDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.feedback.R.layout.feedback_home_view, LAYOUT_FEEDBACKHOMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.feedback.R.layout.feedback_item_view, LAYOUT_FEEDBACKITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.feedback.R.layout.feedback_satisfaction_view, LAYOUT_FEEDBACKSATISFACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.feedback.R.layout.feedback_submit_view, LAYOUT_FEEDBACKSUBMITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.feedback.R.layout.feedback_tips_view, LAYOUT_FEEDBACKTIPSVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, feedback_home_view's resource id gives 2, so the view's tag must be
    // "layout/feedback_home_view_0" and a FeedbackHomeViewBindingImpl is built; any other tag on
    // that view throws IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of one of these layouts that has no tag cannot be matched, so it fails at once
      // rather than being bound to the wrong class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0, which is the single form each layout is
      // registered under in the reverse table.
      switch(localizedLayoutId) {
        case  LAYOUT_FEEDBACKDETAILVIEW: {
          if ("layout/feedback_detail_view_0".equals(tag)) {
            return new FeedbackDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKHOMEVIEW: {
          if ("layout/feedback_home_view_0".equals(tag)) {
            return new FeedbackHomeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_home_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKITEMVIEW: {
          if ("layout/feedback_item_view_0".equals(tag)) {
            return new FeedbackItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKSATISFACTIONVIEW: {
          if ("layout/feedback_satisfaction_view_0".equals(tag)) {
            return new FeedbackSatisfactionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_satisfaction_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKSUBMITVIEW: {
          if ("layout/feedback_submit_view_0".equals(tag)) {
            return new FeedbackSubmitViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_submit_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKTIPSVIEW: {
          if ("layout/feedback_tips_view_0".equals(tag)) {
            return new FeedbackTipsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_tips_view is invalid. Received: " + tag);
        }
      }
    }
    // A layout outside this module gives null, meaning this mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the six layouts has a multi-view form here. Null or empty input returns null first,
    // and after the tag check every path that does not throw also returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag or an unknown one gives 0, the same not-found value the forward lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, the catch-all "_all", is known; any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two mappers are returned alongside this one: the library's base adapters and the core
    // module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag to resource id, the reverse of the forward table. The holder class loads, and fills
   * this map, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/feedback_detail_view_0", com.zaldanor.android.feedback.R.layout.feedback_detail_view);
      sKeys.put("layout/feedback_home_view_0", com.zaldanor.android.feedback.R.layout.feedback_home_view);
      sKeys.put("layout/feedback_item_view_0", com.zaldanor.android.feedback.R.layout.feedback_item_view);
      sKeys.put("layout/feedback_satisfaction_view_0", com.zaldanor.android.feedback.R.layout.feedback_satisfaction_view);
      sKeys.put("layout/feedback_submit_view_0", com.zaldanor.android.feedback.R.layout.feedback_submit_view);
      sKeys.put("layout/feedback_tips_view_0", com.zaldanor.android.feedback.R.layout.feedback_tips_view);
    }
  }
}
