/*
 * Connects this module's 18 data-binding layouts to their binding classes and translates between
 * layout ids, view tags and BR ids. getDataBinder turns an R.layout id into a local case number
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that layout's exact tag
 * string and only then builds the binding; the view-array overload checks a tag but never builds
 * one. getLayoutId runs the same pairing in reverse through InnerLayoutIdLookup,
 * convertBrIdToString reads InnerBrLookup, and collectDependencies returns seven other mappers.
 * The two static tables and the switch must list the same layouts.
 */
package com.zaldanor.android.picturexx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.databinding.ActivityHowToReminderBindingImpl;
import com.zaldanor.android.picturexx.databinding.ActivityNoNotificationLayoutBindingImpl;
import com.zaldanor.android.picturexx.databinding.CmsCustomNoMatchBindingImpl;
import com.zaldanor.android.picturexx.databinding.DialogCameraGuideBindingImpl;
import com.zaldanor.android.picturexx.databinding.DialogHealingReferralBindingImpl;
import com.zaldanor.android.picturexx.databinding.DialogInputEmailByReminderBindingImpl;
import com.zaldanor.android.picturexx.databinding.DialogSuggestName1BindingImpl;
import com.zaldanor.android.picturexx.databinding.FragmentCorrectNameBindingImpl;
import com.zaldanor.android.picturexx.databinding.FragmentEditCollectionDetailBindingImpl;
import com.zaldanor.android.picturexx.databinding.FragmentShareLabelBindingImpl;
import com.zaldanor.android.picturexx.databinding.ItemAddImageBindingImpl;
import com.zaldanor.android.picturexx.databinding.ItemAddImageBtBindingImpl;
import com.zaldanor.android.picturexx.databinding.ItemCameraGuideContentBindingImpl;
import com.zaldanor.android.picturexx.databinding.ItemSearchNameBindingImpl;
import com.zaldanor.android.picturexx.databinding.LayoutNameCardRockPropertyChipBindingImpl;
import com.zaldanor.android.picturexx.databinding.LayoutRealFakeItemInfoViewBindingImpl;
import com.zaldanor.android.picturexx.databinding.ViewShowMoreBgBindingImpl;
import com.zaldanor.android.picturexx.databinding.WidgetNameCardViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers run 1 to 18, one per layout; 0 is left out because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as not this module's layout.
   */
  private static final int LAYOUT_ACTIVITYHOWTOREMINDER = 1;

  private static final int LAYOUT_ACTIVITYNONOTIFICATIONLAYOUT = 2;

  private static final int LAYOUT_CMSCUSTOMNOMATCH = 3;

  private static final int LAYOUT_DIALOGCAMERAGUIDE = 4;

  private static final int LAYOUT_DIALOGHEALINGREFERRAL = 5;

  private static final int LAYOUT_DIALOGINPUTEMAILBYREMINDER = 6;

  private static final int LAYOUT_DIALOGSUGGESTNAME1 = 7;

  private static final int LAYOUT_FRAGMENTCORRECTNAME = 8;

  private static final int LAYOUT_FRAGMENTEDITCOLLECTIONDETAIL = 9;

  private static final int LAYOUT_FRAGMENTSHARELABEL = 10;

  private static final int LAYOUT_ITEMADDIMAGE = 11;

  private static final int LAYOUT_ITEMADDIMAGEBT = 12;

  private static final int LAYOUT_ITEMCAMERAGUIDECONTENT = 13;

  private static final int LAYOUT_ITEMSEARCHNAME = 14;

  private static final int LAYOUT_LAYOUTNAMECARDROCKPROPERTYCHIP = 15;

  private static final int LAYOUT_LAYOUTREALFAKEITEMINFOVIEW = 16;

  private static final int LAYOUT_VIEWSHOWMOREBG = 17;

  private static final int LAYOUT_WIDGETNAMECARDVIEW = 18;

  /**
   * Initial capacity 18 matches the 18 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Keys are this module's R.layout ids; a new layout needs a new constant, an entry here, a
    // switch case and a tag entry in InnerLayoutIdLookup, or it will not resolve.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.activity_how_to_reminder, LAYOUT_ACTIVITYHOWTOREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.activity_no_notification_layout, LAYOUT_ACTIVITYNONOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.cms_custom_no_match, LAYOUT_CMSCUSTOMNOMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.dialog_camera_guide, LAYOUT_DIALOGCAMERAGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.dialog_healing_referral, LAYOUT_DIALOGHEALINGREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.dialog_input_email_by_reminder, LAYOUT_DIALOGINPUTEMAILBYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.dialog_suggest_name1, LAYOUT_DIALOGSUGGESTNAME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.fragment_correct_name, LAYOUT_FRAGMENTCORRECTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.fragment_edit_collection_detail, LAYOUT_FRAGMENTEDITCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.fragment_share_label, LAYOUT_FRAGMENTSHARELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.item_add_image, LAYOUT_ITEMADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.item_add_image_bt, LAYOUT_ITEMADDIMAGEBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.item_camera_guide_content, LAYOUT_ITEMCAMERAGUIDECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.item_search_name, LAYOUT_ITEMSEARCHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.layout_name_card_rock_property_chip, LAYOUT_LAYOUTNAMECARDROCKPROPERTYCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.layout_real_fake_item_info_view, LAYOUT_LAYOUTREALFAKEITEMINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.view_show_more_bg, LAYOUT_VIEWSHOWMOREBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.R.layout.widget_name_card_view, LAYOUT_WIDGETNAMECARDVIEW);
  }

  /**
   * Builds the binding for a single root view; component is passed unchanged to the chosen
   * binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = R.layout.item_search_name gives 14, which selects LAYOUT_ITEMSEARCHNAME;
    // a layout id from another module gives 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout with a null tag throws
      // RuntimeException whatever its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string, the layout name with a _0 suffix, and builds that
      // layout's binding from component and view; any other tag throws IllegalArgumentException
      // naming the layout and echoing the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOWTOREMINDER: {
          // equals is called on the string constant, so a tag of any type is allowed here and a
          // non-String tag simply fails the match.
          if ("layout/activity_how_to_reminder_0".equals(tag)) {
            return new ActivityHowToReminderBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, keeps a view whose tag belongs to another
          // layout from being bound with the wrong class.
          throw new IllegalArgumentException("The tag for activity_how_to_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNONOTIFICATIONLAYOUT: {
          if ("layout/activity_no_notification_layout_0".equals(tag)) {
            return new ActivityNoNotificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_notification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSCUSTOMNOMATCH: {
          if ("layout/cms_custom_no_match_0".equals(tag)) {
            return new CmsCustomNoMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_custom_no_match is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAMERAGUIDE: {
          if ("layout/dialog_camera_guide_0".equals(tag)) {
            return new DialogCameraGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camera_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHEALINGREFERRAL: {
          if ("layout/dialog_healing_referral_0".equals(tag)) {
            return new DialogHealingReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_healing_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTEMAILBYREMINDER: {
          if ("layout/dialog_input_email_by_reminder_0".equals(tag)) {
            return new DialogInputEmailByReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_email_by_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUGGESTNAME1: {
          if ("layout/dialog_suggest_name1_0".equals(tag)) {
            return new DialogSuggestName1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_suggest_name1 is invalid. Received: " + tag);
        }
        // A view tagged layout/fragment_share_label_0 but passed with
        // R.layout.fragment_correct_name lands here and throws, even though getLayoutId accepts
        // that tag.
        case  LAYOUT_FRAGMENTCORRECTNAME: {
          if ("layout/fragment_correct_name_0".equals(tag)) {
            return new FragmentCorrectNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_correct_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCOLLECTIONDETAIL: {
          if ("layout/fragment_edit_collection_detail_0".equals(tag)) {
            return new FragmentEditCollectionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_collection_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARELABEL: {
          if ("layout/fragment_share_label_0".equals(tag)) {
            return new FragmentShareLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDIMAGE: {
          if ("layout/item_add_image_0".equals(tag)) {
            return new ItemAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDIMAGEBT: {
          if ("layout/item_add_image_bt_0".equals(tag)) {
            return new ItemAddImageBtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_image_bt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERAGUIDECONTENT: {
          if ("layout/item_camera_guide_content_0".equals(tag)) {
            return new ItemCameraGuideContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_guide_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHNAME: {
          if ("layout/item_search_name_0".equals(tag)) {
            return new ItemSearchNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_name is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAMECARDROCKPROPERTYCHIP: {
          if ("layout/layout_name_card_rock_property_chip_0".equals(tag)) {
            return new LayoutNameCardRockPropertyChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_name_card_rock_property_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREALFAKEITEMINFOVIEW: {
          if ("layout/layout_real_fake_item_info_view_0".equals(tag)) {
            return new LayoutRealFakeItemInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_real_fake_item_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOWMOREBG: {
          if ("layout/view_show_more_bg_0".equals(tag)) {
            return new ViewShowMoreBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_show_more_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNAMECARDVIEW: {
          if ("layout/widget_name_card_view_0".equals(tag)) {
            return new WidgetNameCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_name_card_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP; every matched case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below never indexes an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view overload, used here only to decide whether the first
    // view's tag must be present.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views' tags are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module has a case for a view array, so even a known layout with a tagged
    // first view gets null.
    return null;
  }

  /**
   * Turns a view tag back into this module's R.layout id, or 0 when the tag is not one of the 18
   * listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is touched; HashMap would accept a null key, but no null
    // key is stored, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // Reverse of the switch above: layout/item_add_image_0 maps to R.layout.item_add_image, while
    // any unknown string, such as one without the _0 suffix, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup names only id 0, so convertBrIdToString(0) gives _all while ids 1 to 8 from
    // BR, such as sku = 7, give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven adds below; each call builds new mapper instances and a new
    // list, so no list is shared between callers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The list covers the data binding library's base adapters and six other modules, among them
    // netpromoterscore, whose own list in turn names core.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.api.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.cmsui2.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.core.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.netpromoterscore.DataBinderMapperImpl());
    result.add(new com.zaldanor.base.DataBinderMapperImpl());
    result.add(new com.zaldanor.data.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for BR ids in a nested class, so the table is filled only when first used; its
   * single entry covers _all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId; being in a nested class, its static block runs
   * on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(18) rounds up to 32 buckets with a resize threshold of 24 at the default 0.75 load
     * factor, so the 18 entries go in without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key must be the same string the matching switch case compares against, or getLayoutId
      // and getDataBinder will disagree on that layout.
      sKeys.put("layout/activity_how_to_reminder_0", com.zaldanor.android.picturexx.R.layout.activity_how_to_reminder);
      sKeys.put("layout/activity_no_notification_layout_0", com.zaldanor.android.picturexx.R.layout.activity_no_notification_layout);
      sKeys.put("layout/cms_custom_no_match_0", com.zaldanor.android.picturexx.R.layout.cms_custom_no_match);
      sKeys.put("layout/dialog_camera_guide_0", com.zaldanor.android.picturexx.R.layout.dialog_camera_guide);
      sKeys.put("layout/dialog_healing_referral_0", com.zaldanor.android.picturexx.R.layout.dialog_healing_referral);
      sKeys.put("layout/dialog_input_email_by_reminder_0", com.zaldanor.android.picturexx.R.layout.dialog_input_email_by_reminder);
      sKeys.put("layout/dialog_suggest_name1_0", com.zaldanor.android.picturexx.R.layout.dialog_suggest_name1);
      sKeys.put("layout/fragment_correct_name_0", com.zaldanor.android.picturexx.R.layout.fragment_correct_name);
      sKeys.put("layout/fragment_edit_collection_detail_0", com.zaldanor.android.picturexx.R.layout.fragment_edit_collection_detail);
      sKeys.put("layout/fragment_share_label_0", com.zaldanor.android.picturexx.R.layout.fragment_share_label);
      sKeys.put("layout/item_add_image_0", com.zaldanor.android.picturexx.R.layout.item_add_image);
      sKeys.put("layout/item_add_image_bt_0", com.zaldanor.android.picturexx.R.layout.item_add_image_bt);
      sKeys.put("layout/item_camera_guide_content_0", com.zaldanor.android.picturexx.R.layout.item_camera_guide_content);
      sKeys.put("layout/item_search_name_0", com.zaldanor.android.picturexx.R.layout.item_search_name);
      sKeys.put("layout/layout_name_card_rock_property_chip_0", com.zaldanor.android.picturexx.R.layout.layout_name_card_rock_property_chip);
      sKeys.put("layout/layout_real_fake_item_info_view_0", com.zaldanor.android.picturexx.R.layout.layout_real_fake_item_info_view);
      sKeys.put("layout/view_show_more_bg_0", com.zaldanor.android.picturexx.R.layout.view_show_more_bg);
      // Last of 18 entries, one per LAYOUT_ constant.
      sKeys.put("layout/widget_name_card_view_0", com.zaldanor.android.picturexx.R.layout.widget_name_card_view);
    }
  }
}
