/*
 * Maps this module's Android layout resource ids to their data-binding classes and checks each
 * inflated root view before it builds one. getDataBinder turns a layout id into a dense local
 * number (1 to 66) through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, requires
 * the root view's tag to equal the layout's tag string, and constructs the matching binding;
 * numbers 51 and up go to internalGetViewDataBinding1. getLayoutId works the other way, from a tag
 * string to a resource id through InnerLayoutIdLookup, and convertBrIdToString turns a BR id into
 * a property name through InnerBrLookup. The static tables are filled once in static initializers
 * and only read afterwards, and collectDependencies returns the mappers of other modules.
 */
package com.zaldanor.android.picturexx.recognize;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.databinding.ActivityChatBotBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ActivityCoreBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ActivityDetailBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ActivityDistributionBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ActivityValueEstimateBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.CmsCustomToxicNoteItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.CmsMoreExamplesItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.CmsSimilarGalleryItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.CmsUserSimilarGalleryItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogChatBotGuideBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogCorrectResultBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogCorrectResultOptionsBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogCustomToxicNoteWarningBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogDiamondValuationH5ResultBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogEditNameBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogGemValuationH5ResultBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogIdLimitationBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogInsectEffectDetailH5BindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogQuestionnaireBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogValuationEstimateDiamondSurveyBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogValuationEstimateSurveyBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogValuationGuideBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentBaseCmsBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCaptureBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCmsCollectionDetailBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentComparePageBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCorrectNameCustomInputPageBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCorrectNameSearchPageBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCropBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentDistributionBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentDistributionDetailBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentPagerBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentResultBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentSnapTipsBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValuationEstimateDiamondSurveyPage1BindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValuationEstimateDiamondSurveyPage2BindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValuationEstimateDiamondSurveyPage3BindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValuationEstimateSurveyPage1BindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValuationEstimateSurveyPage2BindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValueEstimateResultBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValueEstimateResultNegativeBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValueEstimateResultType01BindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValueEstimateResultType02BindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValueEstimateResultType03BindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValueEstimateResultType04BindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValueEstimateScanningBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.IdentifyErrorViewBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.IdentifyingViewBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemClusterMapItemLayoutBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemCmsCollectionLabelBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemCmsCustomRealFakeItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemCmsDistributionBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemCmsMembersBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemCmsMembersItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemCorrectNameCandidateLayoutBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemDistributionDetailCardBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemInstructionsItemLayoutBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemMoreArrowDownBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemMoreArrowRightBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemPriceValuationBasicInfoLabelBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemShareLabelTemplateBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemValuationEstimateResultFeedbackBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.LayoutEmptyComposeDialogBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.LayoutWidgetAlbumSectionBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.WidgetLoadingAnimViewLayoutBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentInstructionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The tables here must agree with each other. Every local number in INTERNAL_LAYOUT_ID_LOOKUP
 * needs a case in one of the two switches, and every tag string those cases compare against is
 * also a key in InnerLayoutIdLookup. Adding or renaming a layout therefore means touching the
 * constant, both static blocks and the matching case. An unknown layout gets null or 0 from these
 * methods rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 66 with no gaps, and 0 is never used. SparseIntArray.get returns 0
   * for a missing key, so a positive value is the only sign getDataBinder has that a layout
   * belongs to this table.
   */
  private static final int LAYOUT_ACTIVITYCHATBOT = 1;

  /**
   * Numbers 1 to 65 follow the alphabetical order of the layout names, so activity_ layouts come
   * first, then cms_, dialog_, fragment_, identify, item_, layout_ and widget_.
   */
  private static final int LAYOUT_ACTIVITYCORE = 2;

  private static final int LAYOUT_ACTIVITYDETAIL = 3;

  private static final int LAYOUT_ACTIVITYDISTRIBUTION = 4;

  private static final int LAYOUT_ACTIVITYVALUEESTIMATE = 5;

  /**
   * 6 to 9 are the four cms_ layouts, each with its own case and tag check in the first switch.
   */
  private static final int LAYOUT_CMSCUSTOMTOXICNOTEITEM = 6;

  private static final int LAYOUT_CMSMOREEXAMPLESITEM = 7;

  private static final int LAYOUT_CMSSIMILARGALLERYITEM = 8;

  private static final int LAYOUT_CMSUSERSIMILARGALLERYITEM = 9;

  /**
   * 10 to 22 are the thirteen dialog_ layouts, all handled inside getDataBinder's own switch.
   */
  private static final int LAYOUT_DIALOGCHATBOTGUIDE = 10;

  private static final int LAYOUT_DIALOGCORRECTRESULT = 11;

  private static final int LAYOUT_DIALOGCORRECTRESULTOPTIONS = 12;

  private static final int LAYOUT_DIALOGCUSTOMTOXICNOTEWARNING = 13;

  private static final int LAYOUT_DIALOGDIAMONDVALUATIONH5RESULT = 14;

  private static final int LAYOUT_DIALOGEDITNAME = 15;

  private static final int LAYOUT_DIALOGGEMVALUATIONH5RESULT = 16;

  private static final int LAYOUT_DIALOGIDLIMITATION = 17;

  private static final int LAYOUT_DIALOGINSECTEFFECTDETAILH5 = 18;

  private static final int LAYOUT_DIALOGQUESTIONNAIRE = 19;

  private static final int LAYOUT_DIALOGVALUATIONESTIMATEDIAMONDSURVEY = 20;

  private static final int LAYOUT_DIALOGVALUATIONESTIMATESURVEY = 21;

  private static final int LAYOUT_DIALOGVALUATIONGUIDE = 22;

  /**
   * 23 to 46 are the fragment_ layouts in name order. fragment_instruction is not in this run and
   * sits alone at 66.
   */
  private static final int LAYOUT_FRAGMENTBASECMS = 23;

  private static final int LAYOUT_FRAGMENTCAPTURE = 24;

  private static final int LAYOUT_FRAGMENTCMSCOLLECTIONDETAIL = 25;

  private static final int LAYOUT_FRAGMENTCOMPAREPAGE = 26;

  private static final int LAYOUT_FRAGMENTCORRECTNAMECUSTOMINPUTPAGE = 27;

  private static final int LAYOUT_FRAGMENTCORRECTNAMESEARCHPAGE = 28;

  private static final int LAYOUT_FRAGMENTCROP = 29;

  private static final int LAYOUT_FRAGMENTDISTRIBUTION = 30;

  private static final int LAYOUT_FRAGMENTDISTRIBUTIONDETAIL = 31;

  private static final int LAYOUT_FRAGMENTPAGER = 32;

  private static final int LAYOUT_FRAGMENTRESULT = 33;

  private static final int LAYOUT_FRAGMENTSNAPTIPS = 34;

  /**
   * The three diamond survey pages take 35, 36 and 37, and the two plain survey pages take 38 and
   * 39, because valuation_estimate_diamond sorts before valuation_estimate_survey.
   */
  private static final int LAYOUT_FRAGMENTVALUATIONESTIMATEDIAMONDSURVEYPAGE1 = 35;

  private static final int LAYOUT_FRAGMENTVALUATIONESTIMATEDIAMONDSURVEYPAGE2 = 36;

  private static final int LAYOUT_FRAGMENTVALUATIONESTIMATEDIAMONDSURVEYPAGE3 = 37;

  private static final int LAYOUT_FRAGMENTVALUATIONESTIMATESURVEYPAGE1 = 38;

  private static final int LAYOUT_FRAGMENTVALUATIONESTIMATESURVEYPAGE2 = 39;

  private static final int LAYOUT_FRAGMENTVALUEESTIMATERESULT = 40;

  private static final int LAYOUT_FRAGMENTVALUEESTIMATERESULTNEGATIVE = 41;

  /**
   * 42 to 45 are the four numbered result types. Their tags differ only in the two-digit suffix,
   * so each tag builds just its own type's binding.
   */
  private static final int LAYOUT_FRAGMENTVALUEESTIMATERESULTTYPE01 = 42;

  private static final int LAYOUT_FRAGMENTVALUEESTIMATERESULTTYPE02 = 43;

  private static final int LAYOUT_FRAGMENTVALUEESTIMATERESULTTYPE03 = 44;

  private static final int LAYOUT_FRAGMENTVALUEESTIMATERESULTTYPE04 = 45;

  private static final int LAYOUT_FRAGMENTVALUEESTIMATESCANNING = 46;

  /**
   * identify_error_view gets 47 and identifying_view gets 48 because an underscore sorts before
   * the letter i when the names are compared.
   */
  private static final int LAYOUT_IDENTIFYERRORVIEW = 47;

  private static final int LAYOUT_IDENTIFYINGVIEW = 48;

  /**
   * 49 starts the item_ layouts, which run through 62 and straddle the split between the two
   * switches.
   */
  private static final int LAYOUT_ITEMCLUSTERMAPITEMLAYOUT = 49;

  /**
   * 50 is the highest number with a case in getDataBinder's first switch; a larger value reaches
   * its default branch.
   */
  private static final int LAYOUT_ITEMCMSCOLLECTIONLABEL = 50;

  /**
   * This constant and every one up to 66 is resolved in internalGetViewDataBinding1. That switch
   * needs a case for each of them, or the call falls through to null.
   */
  private static final int LAYOUT_ITEMCMSCUSTOMREALFAKEITEM = 51;

  private static final int LAYOUT_ITEMCMSDISTRIBUTION = 52;

  private static final int LAYOUT_ITEMCMSMEMBERS = 53;

  private static final int LAYOUT_ITEMCMSMEMBERSITEM = 54;

  private static final int LAYOUT_ITEMCORRECTNAMECANDIDATELAYOUT = 55;

  private static final int LAYOUT_ITEMDISTRIBUTIONDETAILCARD = 56;

  private static final int LAYOUT_ITEMINSTRUCTIONSITEMLAYOUT = 57;

  private static final int LAYOUT_ITEMMOREARROWDOWN = 58;

  private static final int LAYOUT_ITEMMOREARROWRIGHT = 59;

  private static final int LAYOUT_ITEMPRICEVALUATIONBASICINFOLABEL = 60;

  private static final int LAYOUT_ITEMSHARELABELTEMPLATE = 61;

  private static final int LAYOUT_ITEMVALUATIONESTIMATERESULTFEEDBACK = 62;

  /**
   * 63 and 64 are the layout_ layouts and 65 the widget_ layout; 65 ends the name-ordered run.
   */
  private static final int LAYOUT_LAYOUTEMPTYCOMPOSEDIALOG = 63;

  private static final int LAYOUT_LAYOUTWIDGETALBUMSECTION = 64;

  private static final int LAYOUT_WIDGETLOADINGANIMVIEWLAYOUT = 65;

  /**
   * 66 is the highest local number and is placed after the name-ordered run. A layout added after
   * it would take 67 and need an entry in all three tables plus a case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTINSTRUCTION = 66;

  /**
   * Keyed by R.layout resource id, valued by local number. SparseIntArray keeps its keys sorted
   * and finds them by binary search, and the constructor argument only sizes its first allocation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // A static block runs once, when the class is initialized, so the table is complete before any
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_bot, LAYOUT_ACTIVITYCHATBOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_core, LAYOUT_ACTIVITYCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distribution, LAYOUT_ACTIVITYDISTRIBUTION);
        // activity_value_estimate maps to 5, the last activity_ entry; the cms_ entries follow at
        // 6.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_value_estimate, LAYOUT_ACTIVITYVALUEESTIMATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_custom_toxic_note_item, LAYOUT_CMSCUSTOMTOXICNOTEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_more_examples_item, LAYOUT_CMSMOREEXAMPLESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_similar_gallery_item, LAYOUT_CMSSIMILARGALLERYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_user_similar_gallery_item, LAYOUT_CMSUSERSIMILARGALLERYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_bot_guide, LAYOUT_DIALOGCHATBOTGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_correct_result, LAYOUT_DIALOGCORRECTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_correct_result_options, LAYOUT_DIALOGCORRECTRESULTOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_toxic_note_warning, LAYOUT_DIALOGCUSTOMTOXICNOTEWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diamond_valuation_h5_result, LAYOUT_DIALOGDIAMONDVALUATIONH5RESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_name, LAYOUT_DIALOGEDITNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gem_valuation_h5_result, LAYOUT_DIALOGGEMVALUATIONH5RESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_id_limitation, LAYOUT_DIALOGIDLIMITATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insect_effect_detail_h5, LAYOUT_DIALOGINSECTEFFECTDETAILH5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_questionnaire, LAYOUT_DIALOGQUESTIONNAIRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_valuation_estimate_diamond_survey, LAYOUT_DIALOGVALUATIONESTIMATEDIAMONDSURVEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_valuation_estimate_survey, LAYOUT_DIALOGVALUATIONESTIMATESURVEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_valuation_guide, LAYOUT_DIALOGVALUATIONGUIDE);
        // Trace: a view inflated from fragment_base_cms looks up 23 here and, if tagged
        // layout/fragment_base_cms_0, reaches the case that constructs FragmentBaseCmsBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_cms, LAYOUT_FRAGMENTBASECMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capture, LAYOUT_FRAGMENTCAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cms_collection_detail, LAYOUT_FRAGMENTCMSCOLLECTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compare_page, LAYOUT_FRAGMENTCOMPAREPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_correct_name_custom_input_page, LAYOUT_FRAGMENTCORRECTNAMECUSTOMINPUTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_correct_name_search_page, LAYOUT_FRAGMENTCORRECTNAMESEARCHPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop, LAYOUT_FRAGMENTCROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distribution, LAYOUT_FRAGMENTDISTRIBUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distribution_detail, LAYOUT_FRAGMENTDISTRIBUTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_snap_tips, LAYOUT_FRAGMENTSNAPTIPS);
        // The three diamond survey pages are separate resource ids, so each maps to its own number
        // and cannot be confused with another page.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valuation_estimate_diamond_survey_page1, LAYOUT_FRAGMENTVALUATIONESTIMATEDIAMONDSURVEYPAGE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valuation_estimate_diamond_survey_page2, LAYOUT_FRAGMENTVALUATIONESTIMATEDIAMONDSURVEYPAGE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valuation_estimate_diamond_survey_page3, LAYOUT_FRAGMENTVALUATIONESTIMATEDIAMONDSURVEYPAGE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valuation_estimate_survey_page1, LAYOUT_FRAGMENTVALUATIONESTIMATESURVEYPAGE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valuation_estimate_survey_page2, LAYOUT_FRAGMENTVALUATIONESTIMATESURVEYPAGE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_value_estimate_result, LAYOUT_FRAGMENTVALUEESTIMATERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_value_estimate_result_negative, LAYOUT_FRAGMENTVALUEESTIMATERESULTNEGATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_value_estimate_result_type01, LAYOUT_FRAGMENTVALUEESTIMATERESULTTYPE01);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_value_estimate_result_type02, LAYOUT_FRAGMENTVALUEESTIMATERESULTTYPE02);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_value_estimate_result_type03, LAYOUT_FRAGMENTVALUEESTIMATERESULTTYPE03);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_value_estimate_result_type04, LAYOUT_FRAGMENTVALUEESTIMATERESULTTYPE04);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_value_estimate_scanning, LAYOUT_FRAGMENTVALUEESTIMATESCANNING);
        // identify_error_view takes 47 here, one before identifying_view on the next line, in line
        // with the constants above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identify_error_view, LAYOUT_IDENTIFYERRORVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identifying_view, LAYOUT_IDENTIFYINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cluster_map_item_layout, LAYOUT_ITEMCLUSTERMAPITEMLAYOUT);
        // item_cms_collection_label gets 50, the last number that getDataBinder's own switch
        // handles.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cms_collection_label, LAYOUT_ITEMCMSCOLLECTIONLABEL);
        // item_cms_custom_real_fake_item gets 51, the first number passed on to
        // internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cms_custom_real_fake_item, LAYOUT_ITEMCMSCUSTOMREALFAKEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cms_distribution, LAYOUT_ITEMCMSDISTRIBUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cms_members, LAYOUT_ITEMCMSMEMBERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cms_members_item, LAYOUT_ITEMCMSMEMBERSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_correct_name_candidate_layout, LAYOUT_ITEMCORRECTNAMECANDIDATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_distribution_detail_card, LAYOUT_ITEMDISTRIBUTIONDETAILCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instructions_item_layout, LAYOUT_ITEMINSTRUCTIONSITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_arrow_down, LAYOUT_ITEMMOREARROWDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_arrow_right, LAYOUT_ITEMMOREARROWRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_valuation_basic_info_label, LAYOUT_ITEMPRICEVALUATIONBASICINFOLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_label_template, LAYOUT_ITEMSHARELABELTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_valuation_estimate_result_feedback, LAYOUT_ITEMVALUATIONESTIMATERESULTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_compose_dialog, LAYOUT_LAYOUTEMPTYCOMPOSEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_widget_album_section, LAYOUT_LAYOUTWIDGETALBUMSECTION);
        // widget_loading_anim_view_layout gets 65, the last entry in name order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_loading_anim_view_layout, LAYOUT_WIDGETLOADINGANIMVIEWLAYOUT);
        // fragment_instruction is put last with 66. getDataBinder sends it through its default
        // branch to internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instruction, LAYOUT_FRAGMENTINSTRUCTION);
  }

  /**
   * Builds the binding for a single root view. The resource id is first converted to a local
   * number, and an id not in the table returns null without touching the view. A known layout then
   * needs a non-null tag equal to that layout's tag string. Example: R.layout.fragment_crop gives
   * 29, the tag must be layout/fragment_crop_0, and FragmentCropBindingImpl is constructed from
   * the given component and view. Each call constructs a new binding, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Because 0 is never a local number, this single lookup both finds the number and tells known
    // layouts from unknown ones, with no separate contains check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by the cases below and by the default branch, so
      // internalGetViewDataBinding1 receives it rather than reading it again.
      final Object tag = view.getTag();
      // A known layout with a null tag is an error, not an unknown layout. It throws
      // RuntimeException, whereas an id outside the table would have returned null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the tag with equals against a literal. A tag of another type or text, such
      // as layout/fragment_crop_1 or another layout's tag, throws IllegalArgumentException with
      // the received tag in the message; only the exact string ending in _0 builds a binding.
      switch(localizedLayoutId) {
        // Case 1: only a root view tagged layout/activity_chat_bot_0 produces
        // ActivityChatBotBindingImpl.
        case  LAYOUT_ACTIVITYCHATBOT: {
          if ("layout/activity_chat_bot_0".equals(tag)) {
            return new ActivityChatBotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_bot is invalid. Received: " + tag);
        }
        // Case 2 accepts only layout/activity_core_0. Since equals compares whole strings, the
        // activity_core tag can never satisfy another activity's case, and the reverse holds too.
        case  LAYOUT_ACTIVITYCORE: {
          if ("layout/activity_core_0".equals(tag)) {
            return new ActivityCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_core is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRIBUTION: {
          if ("layout/activity_distribution_0".equals(tag)) {
            return new ActivityDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVALUEESTIMATE: {
          if ("layout/activity_value_estimate_0".equals(tag)) {
            return new ActivityValueEstimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_value_estimate is invalid. Received: " + tag);
        }
        // Cases 6 to 9 cover the cms_ layouts. A cms_ view whose tag names a different layout
        // throws here instead of building the wrong binding.
        case  LAYOUT_CMSCUSTOMTOXICNOTEITEM: {
          if ("layout/cms_custom_toxic_note_item_0".equals(tag)) {
            return new CmsCustomToxicNoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_custom_toxic_note_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSMOREEXAMPLESITEM: {
          if ("layout/cms_more_examples_item_0".equals(tag)) {
            return new CmsMoreExamplesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_more_examples_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSSIMILARGALLERYITEM: {
          if ("layout/cms_similar_gallery_item_0".equals(tag)) {
            return new CmsSimilarGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_similar_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSUSERSIMILARGALLERYITEM: {
          if ("layout/cms_user_similar_gallery_item_0".equals(tag)) {
            return new CmsUserSimilarGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_user_similar_gallery_item is invalid. Received: " + tag);
        }
        // Case 10 is the first dialog_ layout. Dialog bindings use the same single-view path as
        // activities and fragments.
        case  LAYOUT_DIALOGCHATBOTGUIDE: {
          if ("layout/dialog_chat_bot_guide_0".equals(tag)) {
            return new DialogChatBotGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_bot_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCORRECTRESULT: {
          if ("layout/dialog_correct_result_0".equals(tag)) {
            return new DialogCorrectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_correct_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCORRECTRESULTOPTIONS: {
          if ("layout/dialog_correct_result_options_0".equals(tag)) {
            return new DialogCorrectResultOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_correct_result_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMTOXICNOTEWARNING: {
          if ("layout/dialog_custom_toxic_note_warning_0".equals(tag)) {
            return new DialogCustomToxicNoteWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_toxic_note_warning is invalid. Received: " + tag);
        }
        // Case 14: the diamond and gem valuation result dialogs are separate numbers, 14 and 16,
        // each requiring its own tag.
        case  LAYOUT_DIALOGDIAMONDVALUATIONH5RESULT: {
          if ("layout/dialog_diamond_valuation_h5_result_0".equals(tag)) {
            return new DialogDiamondValuationH5ResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_diamond_valuation_h5_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITNAME: {
          if ("layout/dialog_edit_name_0".equals(tag)) {
            return new DialogEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGEMVALUATIONH5RESULT: {
          if ("layout/dialog_gem_valuation_h5_result_0".equals(tag)) {
            return new DialogGemValuationH5ResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gem_valuation_h5_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIDLIMITATION: {
          if ("layout/dialog_id_limitation_0".equals(tag)) {
            return new DialogIdLimitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_id_limitation is invalid. Received: " + tag);
        }
        // Case 18 requires the full tag, including the h5 part of the name, before the trailing
        // _0.
        case  LAYOUT_DIALOGINSECTEFFECTDETAILH5: {
          if ("layout/dialog_insect_effect_detail_h5_0".equals(tag)) {
            return new DialogInsectEffectDetailH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insect_effect_detail_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTIONNAIRE: {
          if ("layout/dialog_questionnaire_0".equals(tag)) {
            return new DialogQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVALUATIONESTIMATEDIAMONDSURVEY: {
          if ("layout/dialog_valuation_estimate_diamond_survey_0".equals(tag)) {
            return new DialogValuationEstimateDiamondSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_valuation_estimate_diamond_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVALUATIONESTIMATESURVEY: {
          if ("layout/dialog_valuation_estimate_survey_0".equals(tag)) {
            return new DialogValuationEstimateSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_valuation_estimate_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVALUATIONGUIDE: {
          if ("layout/dialog_valuation_guide_0".equals(tag)) {
            return new DialogValuationGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_valuation_guide is invalid. Received: " + tag);
        }
        // Case 23 is the first fragment_ layout; fragments run through case 46 in this switch.
        case  LAYOUT_FRAGMENTBASECMS: {
          if ("layout/fragment_base_cms_0".equals(tag)) {
            return new FragmentBaseCmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_cms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPTURE: {
          if ("layout/fragment_capture_0".equals(tag)) {
            return new FragmentCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCMSCOLLECTIONDETAIL: {
          if ("layout/fragment_cms_collection_detail_0".equals(tag)) {
            return new FragmentCmsCollectionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cms_collection_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPAREPAGE: {
          if ("layout/fragment_compare_page_0".equals(tag)) {
            return new FragmentComparePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compare_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORRECTNAMECUSTOMINPUTPAGE: {
          if ("layout/fragment_correct_name_custom_input_page_0".equals(tag)) {
            return new FragmentCorrectNameCustomInputPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_correct_name_custom_input_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORRECTNAMESEARCHPAGE: {
          if ("layout/fragment_correct_name_search_page_0".equals(tag)) {
            return new FragmentCorrectNameSearchPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_correct_name_search_page is invalid. Received: " + tag);
        }
        // Trace for case 29: R.layout.fragment_crop looked up to 29, tag layout/fragment_crop_0
        // matched, FragmentCropBindingImpl returned.
        case  LAYOUT_FRAGMENTCROP: {
          if ("layout/fragment_crop_0".equals(tag)) {
            return new FragmentCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTION: {
          if ("layout/fragment_distribution_0".equals(tag)) {
            return new FragmentDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTIONDETAIL: {
          if ("layout/fragment_distribution_detail_0".equals(tag)) {
            return new FragmentDistributionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distribution_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGER: {
          if ("layout/fragment_pager_0".equals(tag)) {
            return new FragmentPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
        }
        // Case 33 accepts only layout/fragment_result_0. The value-estimate result tags contain
        // other text, so they never reach this binding.
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNAPTIPS: {
          if ("layout/fragment_snap_tips_0".equals(tag)) {
            return new FragmentSnapTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snap_tips is invalid. Received: " + tag);
        }
        // Cases 35 to 37 are the diamond survey pages. A page-2 tag arriving with the page-1
        // layout id fails here with IllegalArgumentException.
        case  LAYOUT_FRAGMENTVALUATIONESTIMATEDIAMONDSURVEYPAGE1: {
          if ("layout/fragment_valuation_estimate_diamond_survey_page1_0".equals(tag)) {
            return new FragmentValuationEstimateDiamondSurveyPage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_valuation_estimate_diamond_survey_page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALUATIONESTIMATEDIAMONDSURVEYPAGE2: {
          if ("layout/fragment_valuation_estimate_diamond_survey_page2_0".equals(tag)) {
            return new FragmentValuationEstimateDiamondSurveyPage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_valuation_estimate_diamond_survey_page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALUATIONESTIMATEDIAMONDSURVEYPAGE3: {
          if ("layout/fragment_valuation_estimate_diamond_survey_page3_0".equals(tag)) {
            return new FragmentValuationEstimateDiamondSurveyPage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_valuation_estimate_diamond_survey_page3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALUATIONESTIMATESURVEYPAGE1: {
          if ("layout/fragment_valuation_estimate_survey_page1_0".equals(tag)) {
            return new FragmentValuationEstimateSurveyPage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_valuation_estimate_survey_page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALUATIONESTIMATESURVEYPAGE2: {
          if ("layout/fragment_valuation_estimate_survey_page2_0".equals(tag)) {
            return new FragmentValuationEstimateSurveyPage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_valuation_estimate_survey_page2 is invalid. Received: " + tag);
        }
        // Case 40 is the plain result layout. The negative variant and the four typed variants
        // each have their own number and tag.
        case  LAYOUT_FRAGMENTVALUEESTIMATERESULT: {
          if ("layout/fragment_value_estimate_result_0".equals(tag)) {
            return new FragmentValueEstimateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_value_estimate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALUEESTIMATERESULTNEGATIVE: {
          if ("layout/fragment_value_estimate_result_negative_0".equals(tag)) {
            return new FragmentValueEstimateResultNegativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_value_estimate_result_negative is invalid. Received: " + tag);
        }
        // Cases 42 to 45 differ only in their two-digit type suffix. A tag such as
        // layout/fragment_value_estimate_result_type1_0 matches none of them and throws.
        case  LAYOUT_FRAGMENTVALUEESTIMATERESULTTYPE01: {
          if ("layout/fragment_value_estimate_result_type01_0".equals(tag)) {
            return new FragmentValueEstimateResultType01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_value_estimate_result_type01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALUEESTIMATERESULTTYPE02: {
          if ("layout/fragment_value_estimate_result_type02_0".equals(tag)) {
            return new FragmentValueEstimateResultType02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_value_estimate_result_type02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALUEESTIMATERESULTTYPE03: {
          if ("layout/fragment_value_estimate_result_type03_0".equals(tag)) {
            return new FragmentValueEstimateResultType03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_value_estimate_result_type03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALUEESTIMATERESULTTYPE04: {
          if ("layout/fragment_value_estimate_result_type04_0".equals(tag)) {
            return new FragmentValueEstimateResultType04BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_value_estimate_result_type04 is invalid. Received: " + tag);
        }
        // Case 46 ends the fragment_ run handled in this switch; fragment_instruction is served by
        // the second switch.
        case  LAYOUT_FRAGMENTVALUEESTIMATESCANNING: {
          if ("layout/fragment_value_estimate_scanning_0".equals(tag)) {
            return new FragmentValueEstimateScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_value_estimate_scanning is invalid. Received: " + tag);
        }
        // Case 47 requires the tag text of identify_error_view, which differs from
        // identifying_view's tag, so the two views cannot be swapped.
        case  LAYOUT_IDENTIFYERRORVIEW: {
          if ("layout/identify_error_view_0".equals(tag)) {
            return new IdentifyErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identify_error_view is invalid. Received: " + tag);
        }
        // Case 48 needs layout/identifying_view_0 exactly.
        case  LAYOUT_IDENTIFYINGVIEW: {
          if ("layout/identifying_view_0".equals(tag)) {
            return new IdentifyingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identifying_view is invalid. Received: " + tag);
        }
        // Case 49 is the first item_ layout; items 49 and 50 stay in this switch.
        case  LAYOUT_ITEMCLUSTERMAPITEMLAYOUT: {
          if ("layout/item_cluster_map_item_layout_0".equals(tag)) {
            return new ItemClusterMapItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cluster_map_item_layout is invalid. Received: " + tag);
        }
        // Case 50 is the last case here. Any larger local number reaches the default branch below.
        case  LAYOUT_ITEMCMSCOLLECTIONLABEL: {
          if ("layout/item_cms_collection_label_0".equals(tag)) {
            return new ItemCmsCollectionLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cms_collection_label is invalid. Received: " + tag);
        }
        // Every value reaching default is 51 to 66, since the table holds no other numbers and 1
        // to 50 have cases above. Whatever the helper produces, a binding or an exception, passes
        // through unchanged.
        default:
          // layouts 51 and above are resolved by the second lookup block
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null means this mapper has
    // no binding for that id.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never read
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a null tag throws
      // RuntimeException, and the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Second half of the layout switch, for local numbers 51 to 66. It keeps the exact-tag rule of
   * getDataBinder and receives a tag already checked for null. A number with no case here leaves
   * the switch and returns the null at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
          // Case 51: only layout/item_cms_custom_real_fake_item_0 builds
          // ItemCmsCustomRealFakeItemBindingImpl, and any other tag throws with its text in the
          // message.
          case  LAYOUT_ITEMCMSCUSTOMREALFAKEITEM: {
            if ("layout/item_cms_custom_real_fake_item_0".equals(tag)) {
              return new ItemCmsCustomRealFakeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cms_custom_real_fake_item is invalid. Received: " + tag);
          }
          // Case 52 needs layout/item_cms_distribution_0. The item_distribution_detail_card tag at
          // 56 is a different string and cannot match here.
          case  LAYOUT_ITEMCMSDISTRIBUTION: {
            if ("layout/item_cms_distribution_0".equals(tag)) {
              return new ItemCmsDistributionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cms_distribution is invalid. Received: " + tag);
          }
          // Case 53 matches item_cms_members only. The longer tag of item_cms_members_item is
          // rejected because equals compares the whole string, not a prefix.
          case  LAYOUT_ITEMCMSMEMBERS: {
            if ("layout/item_cms_members_0".equals(tag)) {
              return new ItemCmsMembersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cms_members is invalid. Received: " + tag);
          }
          // Case 54: layout/item_cms_members_item_0 reaches only this case, even though it begins
          // with the same text as case 53's tag.
          case  LAYOUT_ITEMCMSMEMBERSITEM: {
            if ("layout/item_cms_members_item_0".equals(tag)) {
              return new ItemCmsMembersItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cms_members_item is invalid. Received: " + tag);
          }
          // Case 55 needs layout/item_correct_name_candidate_layout_0 in full, including its
          // _layout part.
          case  LAYOUT_ITEMCORRECTNAMECANDIDATELAYOUT: {
            if ("layout/item_correct_name_candidate_layout_0".equals(tag)) {
              return new ItemCorrectNameCandidateLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_correct_name_candidate_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDISTRIBUTIONDETAILCARD: {
            if ("layout/item_distribution_detail_card_0".equals(tag)) {
              return new ItemDistributionDetailCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_distribution_detail_card is invalid. Received: " + tag);
          }
          // Case 57: the tag spells instructions in the plural, unlike fragment_instruction at 66,
          // so the two tags never collide.
          case  LAYOUT_ITEMINSTRUCTIONSITEMLAYOUT: {
            if ("layout/item_instructions_item_layout_0".equals(tag)) {
              return new ItemInstructionsItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_instructions_item_layout is invalid. Received: " + tag);
          }
          // Cases 58 and 59 are the down and right arrow items; each tag names its direction, so
          // one layout's view cannot build the other's binding.
          case  LAYOUT_ITEMMOREARROWDOWN: {
            if ("layout/item_more_arrow_down_0".equals(tag)) {
              return new ItemMoreArrowDownBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_more_arrow_down is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMOREARROWRIGHT: {
            if ("layout/item_more_arrow_right_0".equals(tag)) {
              return new ItemMoreArrowRightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_more_arrow_right is invalid. Received: " + tag);
          }
          // Case 60 is checked the same way: the whole tag, including its _label ending, must
          // match.
          case  LAYOUT_ITEMPRICEVALUATIONBASICINFOLABEL: {
            if ("layout/item_price_valuation_basic_info_label_0".equals(tag)) {
              return new ItemPriceValuationBasicInfoLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_price_valuation_basic_info_label is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSHARELABELTEMPLATE: {
            if ("layout/item_share_label_template_0".equals(tag)) {
              return new ItemShareLabelTemplateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_share_label_template is invalid. Received: " + tag);
          }
          // Case 62 is the last item_ layout; 63 to 65 are the layout_ and widget_ layouts.
          case  LAYOUT_ITEMVALUATIONESTIMATERESULTFEEDBACK: {
            if ("layout/item_valuation_estimate_result_feedback_0".equals(tag)) {
              return new ItemValuationEstimateResultFeedbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_valuation_estimate_result_feedback is invalid. Received: " + tag);
          }
          // Case 63 accepts only the layout_empty_compose_dialog tag, whose text itself begins
          // with layout_ after the layout/ prefix.
          case  LAYOUT_LAYOUTEMPTYCOMPOSEDIALOG: {
            if ("layout/layout_empty_compose_dialog_0".equals(tag)) {
              return new LayoutEmptyComposeDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_empty_compose_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTWIDGETALBUMSECTION: {
            if ("layout/layout_widget_album_section_0".equals(tag)) {
              return new LayoutWidgetAlbumSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_widget_album_section is invalid. Received: " + tag);
          }
          // Case 65 ends the name-ordered run of local numbers.
          case  LAYOUT_WIDGETLOADINGANIMVIEWLAYOUT: {
            if ("layout/widget_loading_anim_view_layout_0".equals(tag)) {
              return new WidgetLoadingAnimViewLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for widget_loading_anim_view_layout is invalid. Received: " + tag);
          }
          // Case 66 is the last case. This switch has no default, so a new local number above 66
          // without its own case here would make getDataBinder return null.
          case  LAYOUT_FRAGMENTINSTRUCTION: {
            if ("layout/fragment_instruction_0".equals(tag)) {
              return new FragmentInstructionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_instruction is invalid. Received: " + tag);
          }
    }
    // Reached only for a number with no case above; getDataBinder returns this null unchanged.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as layout/fragment_crop_0 to its R.layout id, with no
   * view involved. A null key, or any string not in InnerLayoutIdLookup, gives 0.
   */
  @Override
  public int getLayoutId(String key) {
    if (key == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(key);
    // A null Integer would throw NullPointerException on unboxing, so the missing case is turned
    // into 0 first; a hit returns the resource id unchanged.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR id in InnerBrLookup.sKeys. SparseArray.get returns null for an id never put
   * there, for example 4 or 8, and that null is returned as is. Example: 3 gives isJewelry and 0
   * gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules, each constructed new on every call. The androidx
   * base-adapters mapper is added first and the rest follow in package-name order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 fits the eight adds shown plus the three entries that are commented out;
    // ArrayList grows if more are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.api.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.cmsui2.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.core.DataBinderMapperImpl());
    // until its binding classes are in the build, androidx.databinding.DataBinderMapperImpl loads it by name
    // result.add(new com.zaldanor.android.feedback.DataBinderMapperImpl());
    // until its binding classes are in the build, androidx.databinding.DataBinderMapperImpl loads it by name
    // result.add(new com.zaldanor.android.netpromoterscore.DataBinderMapperImpl());
    // until its binding classes are in the build, androidx.databinding.DataBinderMapperImpl loads it by name
    // result.add(new com.zaldanor.android.picturexx.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.picturexx.payment.DataBinderMapperImpl());
    result.add(new com.zaldanor.base.DataBinderMapperImpl());
    result.add(new com.zaldanor.camera.DataBinderMapperImpl());
    result.add(new com.zaldanor.data.DataBinderMapperImpl());
    // A new list on each call, so a caller can keep or change it without affecting later calls.
    return result;
  }

  /**
   * Keeping the BR table in its own nested class means the JVM fills it only when
   * convertBrIdToString first touches sKeys, not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all". The remaining names are listed in alphabetical order, each with
      // its id in BR.
      sKeys.put(0, "_all");
      // Ids 1 to 3 are consecutive, but 4 is not put. A lookup of 4 therefore returns null, while
      // 3 and 5 return names.
      sKeys.put(1, "colorSelectedListener");
      sKeys.put(2, "hintResource");
      sKeys.put(3, "isJewelry");
      sKeys.put(5, "listener");
      sKeys.put(6, "onClaritySelectedListener");
      // 7 is the highest id in the table; any larger id returns null from convertBrIdToString.
      sKeys.put(7, "sku");
    }
  }

  /**
   * Same nested-class pattern: the tag-to-id map is built on the first getLayoutId call. Its keys
   * are exactly the strings the two switches compare tags against. A layout added to one place but
   * not the other would bind from its view yet give 0 from getLayoutId, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys are compared with equals and hashCode, so a lookup needs the exact tag text,
     * including the layout/ prefix and the _0 suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Round trip: getLayoutId("layout/activity_chat_bot_0") finds this entry and returns
      // R.layout.activity_chat_bot, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1, the case that
      // accepts this same tag.
      sKeys.put("layout/activity_chat_bot_0", R.layout.activity_chat_bot);
      sKeys.put("layout/activity_core_0", R.layout.activity_core);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_distribution_0", R.layout.activity_distribution);
      sKeys.put("layout/activity_value_estimate_0", R.layout.activity_value_estimate);
      sKeys.put("layout/cms_custom_toxic_note_item_0", R.layout.cms_custom_toxic_note_item);
      sKeys.put("layout/cms_more_examples_item_0", R.layout.cms_more_examples_item);
      sKeys.put("layout/cms_similar_gallery_item_0", R.layout.cms_similar_gallery_item);
      sKeys.put("layout/cms_user_similar_gallery_item_0", R.layout.cms_user_similar_gallery_item);
      sKeys.put("layout/dialog_chat_bot_guide_0", R.layout.dialog_chat_bot_guide);
      sKeys.put("layout/dialog_correct_result_0", R.layout.dialog_correct_result);
      sKeys.put("layout/dialog_correct_result_options_0", R.layout.dialog_correct_result_options);
      sKeys.put("layout/dialog_custom_toxic_note_warning_0", R.layout.dialog_custom_toxic_note_warning);
      sKeys.put("layout/dialog_diamond_valuation_h5_result_0", R.layout.dialog_diamond_valuation_h5_result);
      sKeys.put("layout/dialog_edit_name_0", R.layout.dialog_edit_name);
      sKeys.put("layout/dialog_gem_valuation_h5_result_0", R.layout.dialog_gem_valuation_h5_result);
      sKeys.put("layout/dialog_id_limitation_0", R.layout.dialog_id_limitation);
      sKeys.put("layout/dialog_insect_effect_detail_h5_0", R.layout.dialog_insect_effect_detail_h5);
      sKeys.put("layout/dialog_questionnaire_0", R.layout.dialog_questionnaire);
      sKeys.put("layout/dialog_valuation_estimate_diamond_survey_0", R.layout.dialog_valuation_estimate_diamond_survey);
      sKeys.put("layout/dialog_valuation_estimate_survey_0", R.layout.dialog_valuation_estimate_survey);
      sKeys.put("layout/dialog_valuation_guide_0", R.layout.dialog_valuation_guide);
      sKeys.put("layout/fragment_base_cms_0", R.layout.fragment_base_cms);
      sKeys.put("layout/fragment_capture_0", R.layout.fragment_capture);
      sKeys.put("layout/fragment_cms_collection_detail_0", R.layout.fragment_cms_collection_detail);
      sKeys.put("layout/fragment_compare_page_0", R.layout.fragment_compare_page);
      sKeys.put("layout/fragment_correct_name_custom_input_page_0", R.layout.fragment_correct_name_custom_input_page);
      sKeys.put("layout/fragment_correct_name_search_page_0", R.layout.fragment_correct_name_search_page);
      sKeys.put("layout/fragment_crop_0", R.layout.fragment_crop);
      sKeys.put("layout/fragment_distribution_0", R.layout.fragment_distribution);
      sKeys.put("layout/fragment_distribution_detail_0", R.layout.fragment_distribution_detail);
      sKeys.put("layout/fragment_pager_0", R.layout.fragment_pager);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_snap_tips_0", R.layout.fragment_snap_tips);
      // The three diamond survey pages each have their own key. A key ending in page1_0 maps only
      // to page1, and a page number outside 1 to 3 gives 0.
      sKeys.put("layout/fragment_valuation_estimate_diamond_survey_page1_0", R.layout.fragment_valuation_estimate_diamond_survey_page1);
      sKeys.put("layout/fragment_valuation_estimate_diamond_survey_page2_0", R.layout.fragment_valuation_estimate_diamond_survey_page2);
      sKeys.put("layout/fragment_valuation_estimate_diamond_survey_page3_0", R.layout.fragment_valuation_estimate_diamond_survey_page3);
      sKeys.put("layout/fragment_valuation_estimate_survey_page1_0", R.layout.fragment_valuation_estimate_survey_page1);
      sKeys.put("layout/fragment_valuation_estimate_survey_page2_0", R.layout.fragment_valuation_estimate_survey_page2);
      sKeys.put("layout/fragment_value_estimate_result_0", R.layout.fragment_value_estimate_result);
      sKeys.put("layout/fragment_value_estimate_result_negative_0", R.layout.fragment_value_estimate_result_negative);
      // The typed result keys keep two-digit suffixes, so
      // getLayoutId("layout/fragment_value_estimate_result_type1_0") finds nothing and returns 0.
      sKeys.put("layout/fragment_value_estimate_result_type01_0", R.layout.fragment_value_estimate_result_type01);
      sKeys.put("layout/fragment_value_estimate_result_type02_0", R.layout.fragment_value_estimate_result_type02);
      sKeys.put("layout/fragment_value_estimate_result_type03_0", R.layout.fragment_value_estimate_result_type03);
      sKeys.put("layout/fragment_value_estimate_result_type04_0", R.layout.fragment_value_estimate_result_type04);
      sKeys.put("layout/fragment_value_estimate_scanning_0", R.layout.fragment_value_estimate_scanning);
      sKeys.put("layout/identify_error_view_0", R.layout.identify_error_view);
      sKeys.put("layout/identifying_view_0", R.layout.identifying_view);
      sKeys.put("layout/item_cluster_map_item_layout_0", R.layout.item_cluster_map_item_layout);
      sKeys.put("layout/item_cms_collection_label_0", R.layout.item_cms_collection_label);
      // From this key on, the mapped layouts have local numbers 51 and above, but this map ignores
      // that split and stores every tag alike.
      sKeys.put("layout/item_cms_custom_real_fake_item_0", R.layout.item_cms_custom_real_fake_item);
      sKeys.put("layout/item_cms_distribution_0", R.layout.item_cms_distribution);
      sKeys.put("layout/item_cms_members_0", R.layout.item_cms_members);
      sKeys.put("layout/item_cms_members_item_0", R.layout.item_cms_members_item);
      sKeys.put("layout/item_correct_name_candidate_layout_0", R.layout.item_correct_name_candidate_layout);
      sKeys.put("layout/item_distribution_detail_card_0", R.layout.item_distribution_detail_card);
      sKeys.put("layout/item_instructions_item_layout_0", R.layout.item_instructions_item_layout);
      sKeys.put("layout/item_more_arrow_down_0", R.layout.item_more_arrow_down);
      sKeys.put("layout/item_more_arrow_right_0", R.layout.item_more_arrow_right);
      sKeys.put("layout/item_price_valuation_basic_info_label_0", R.layout.item_price_valuation_basic_info_label);
      sKeys.put("layout/item_share_label_template_0", R.layout.item_share_label_template);
      sKeys.put("layout/item_valuation_estimate_result_feedback_0", R.layout.item_valuation_estimate_result_feedback);
      sKeys.put("layout/layout_empty_compose_dialog_0", R.layout.layout_empty_compose_dialog);
      sKeys.put("layout/layout_widget_album_section_0", R.layout.layout_widget_album_section);
      sKeys.put("layout/widget_loading_anim_view_layout_0", R.layout.widget_loading_anim_view_layout);
      // fragment_instruction is last here too, matching its place in INTERNAL_LAYOUT_ID_LOOKUP and
      // its local number 66.
      sKeys.put("layout/fragment_instruction_0", R.layout.fragment_instruction);
    }
  }
}
