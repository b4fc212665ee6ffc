/*
 * Turns an inflated view plus a layout id from this module into the matching binding object, for
 * twelve layouts. getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 12. It then checks that the view's tag is that layout's "layout/<name>_0"
 * string and constructs its Impl binding. getLayoutId goes the other way, from such a tag to the
 * resource id, through InnerLayoutIdLookup. Both tables list the same twelve layouts and must be
 * kept in step with the case blocks. collectDependencies names the mappers this module builds on,
 * and convertBrIdToString matches the single id in BR.
 */
package com.zaldanor.android.picturexx.settings;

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
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not one of ours". Each constant must be unique and must match exactly one case in
   * getDataBinder.
   */
  private static final int LAYOUT_DIALOGEXPERTCONSULTMSGSENT = 1;
  private static final int LAYOUT_DIALOGEXPERTCONSULTQUITCONFIRM = 2;
  private static final int LAYOUT_DIALOGFEEDBACKANDCONSULT = 3;
  private static final int LAYOUT_FRAGMENTABOUT = 4;
  private static final int LAYOUT_FRAGMENTEXPERTCONSULT = 5;
  private static final int LAYOUT_FRAGMENTFAQANDHELP = 6;
  private static final int LAYOUT_FRAGMENTMEMBERSHIPMANAGEEMAILINPUT = 7;
  private static final int LAYOUT_FRAGMENTMEMBERSHIPMANAGEPRIVILEGEPAGE = 8;
  private static final int LAYOUT_FRAGMENTPROFILE = 9;
  private static final int LAYOUT_FRAGMENTSETTING = 10;
  private static final int LAYOUT_LAYOUTSETTINGTOOLBAR = 11;
  private static final int LAYOUT_WIDGETSETTINGITEM = 12;

  /**
   * Sized for its twelve entries, so it does not grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // The keys are resource ids, which can be any int, and the values are the small local numbers
    // the switch selects on. For example, R.layout.fragment_about maps to 4, which reaches the
    // LAYOUT_FRAGMENTABOUT case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.settings.R.layout.dialog_expert_consult_msg_sent, LAYOUT_DIALOGEXPERTCONSULTMSGSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.settings.R.layout.dialog_expert_consult_quit_confirm, LAYOUT_DIALOGEXPERTCONSULTQUITCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.settings.R.layout.dialog_feedback_and_consult, LAYOUT_DIALOGFEEDBACKANDCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.settings.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.settings.R.layout.fragment_expert_consult, LAYOUT_FRAGMENTEXPERTCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.settings.R.layout.fragment_faq_and_help, LAYOUT_FRAGMENTFAQANDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.settings.R.layout.fragment_membership_manage_email_input, LAYOUT_FRAGMENTMEMBERSHIPMANAGEEMAILINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.settings.R.layout.fragment_membership_manage_privilege_page, LAYOUT_FRAGMENTMEMBERSHIPMANAGEPRIVILEGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.settings.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.settings.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.settings.R.layout.layout_setting_toolbar, LAYOUT_LAYOUTSETTINGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldanor.android.picturexx.settings.R.layout.widget_setting_item, LAYOUT_WIDGETSETTINGITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table comes back as 0 and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched to a layout variant, so the call fails at once rather
      // than building a binding on the wrong tree.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds its binding only when the tag equals that layout's "_0" string. Any other
      // tag, even one naming another of these layouts, throws IllegalArgumentException, so a view
      // never gets a binding for the wrong layout.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGEXPERTCONSULTMSGSENT: {
          if ("layout/dialog_expert_consult_msg_sent_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.settings.databinding.DialogExpertConsultMsgSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_expert_consult_msg_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPERTCONSULTQUITCONFIRM: {
          if ("layout/dialog_expert_consult_quit_confirm_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.settings.databinding.DialogExpertConsultQuitConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_expert_consult_quit_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACKANDCONSULT: {
          if ("layout/dialog_feedback_and_consult_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.settings.databinding.DialogFeedbackAndConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback_and_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          // Worked case: layoutId fragment_about gives 4, the tag "layout/fragment_about_0"
          // matches, and a FragmentAboutBindingImpl is built from the component and the view.
          if ("layout/fragment_about_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.settings.databinding.FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERTCONSULT: {
          if ("layout/fragment_expert_consult_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.settings.databinding.FragmentExpertConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expert_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQANDHELP: {
          if ("layout/fragment_faq_and_help_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.settings.databinding.FragmentFaqAndHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_and_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPMANAGEEMAILINPUT: {
          if ("layout/fragment_membership_manage_email_input_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.settings.databinding.FragmentMembershipManageEmailInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_manage_email_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPMANAGEPRIVILEGEPAGE: {
          if ("layout/fragment_membership_manage_privilege_page_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.settings.databinding.FragmentMembershipManagePrivilegePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_manage_privilege_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.settings.databinding.FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.settings.databinding.FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGTOOLBAR: {
          if ("layout/layout_setting_toolbar_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.settings.databinding.LayoutSettingToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSETTINGITEM: {
          if ("layout/widget_setting_item_0".equals(tag)) {
            return new com.zaldanor.android.picturexx.settings.databinding.WidgetSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_setting_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; every case for a known
    // id either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null instead of an index error. Only the first view is passed
    // on, so its tag alone decides which binding is built.
    if(views == null || views.length == 0) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag cannot name a layout, so it gets 0, the same value as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw, so null becomes 0 first. For example,
    // "layout/fragment_setting_0" gives the fragment_setting resource id, and any unlisted string
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR defines only _all with the value 0, so that is the only id with a name and every other id
    // gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits the two mappers added below, the library's base adapters and the base
    // module's mapper, so their bindings sit alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tag map lives in a nested holder class, so Java builds it the first time getLayoutId
   * touches sKeys rather than when this mapper is loaded.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key is exactly the string getDataBinder tests for the same layout, so any tag that
      // getLayoutId resolves also passes the tag check there.
      sKeys.put("layout/dialog_expert_consult_msg_sent_0", com.zaldanor.android.picturexx.settings.R.layout.dialog_expert_consult_msg_sent);
      sKeys.put("layout/dialog_expert_consult_quit_confirm_0", com.zaldanor.android.picturexx.settings.R.layout.dialog_expert_consult_quit_confirm);
      sKeys.put("layout/dialog_feedback_and_consult_0", com.zaldanor.android.picturexx.settings.R.layout.dialog_feedback_and_consult);
      sKeys.put("layout/fragment_about_0", com.zaldanor.android.picturexx.settings.R.layout.fragment_about);
      sKeys.put("layout/fragment_expert_consult_0", com.zaldanor.android.picturexx.settings.R.layout.fragment_expert_consult);
      sKeys.put("layout/fragment_faq_and_help_0", com.zaldanor.android.picturexx.settings.R.layout.fragment_faq_and_help);
      sKeys.put("layout/fragment_membership_manage_email_input_0", com.zaldanor.android.picturexx.settings.R.layout.fragment_membership_manage_email_input);
      sKeys.put("layout/fragment_membership_manage_privilege_page_0", com.zaldanor.android.picturexx.settings.R.layout.fragment_membership_manage_privilege_page);
      sKeys.put("layout/fragment_profile_0", com.zaldanor.android.picturexx.settings.R.layout.fragment_profile);
      sKeys.put("layout/fragment_setting_0", com.zaldanor.android.picturexx.settings.R.layout.fragment_setting);
      sKeys.put("layout/layout_setting_toolbar_0", com.zaldanor.android.picturexx.settings.R.layout.layout_setting_toolbar);
      sKeys.put("layout/widget_setting_item_0", com.zaldanor.android.picturexx.settings.R.layout.widget_setting_item);
    }
  }
}
