package com.zaldanor.android.fwk.languages

/**
 * Holds one read-only String property per UI text, each backed only by a getter that returns
 * getString(R.string.<same name>). No property has a backing field, so this object stores no
 * strings. Every read calls getString again and returns whatever that lookup gives at that moment.
 * Adding a text means adding the resource entry first, because R.string fields are generated from
 * resource names and a getter for a missing name does not compile.
 */
object GLMPLanguage {

    /**
     * A custom getter with no initializer runs on every access, so repeated reads inside a loop or
     * a list binder repeat the lookup each time. Read the value into a local once if it is used
     * many times in one pass.
     */
    val text_want_to_exit: String get() { return getString(R.string.text_want_to_exit) }

    val text_you_process_will_be_lost: String get() { return getString(R.string.text_you_process_will_be_lost) }

    val text_yes_i_am_sure: String get() { return getString(R.string.text_yes_i_am_sure) }

    val text_please_check_and_try_again: String get() { return getString(R.string.text_please_check_and_try_again) }

    val text_send_failed: String get() { return getString(R.string.text_send_failed) }

    val text_please_try_again_later: String get() { return getString(R.string.text_please_try_again_later) }

    /* Expert Consultation Success */
    val text_expert_consultation_sent_done_hint: String get() { return getString(R.string.text_expert_consultation_sent_done_hint) }

    val text_questionnaire_title: String get() { return getString(R.string.text_questionnaire_title) }

    val text_questionnaire_content1: String get() { return getString(R.string.text_questionnaire_content1) }

    val text_questionnaire_content2: String get() { return getString(R.string.text_questionnaire_content2) }

    val text_take_survey: String get() { return getString(R.string.text_take_survey) }

    val text_no_stone_found: String get() { return getString(R.string.text_no_stone_found) }

    val text_home_video_title: String get() { return getString(R.string.text_home_video_title) }

    val text_see_details: String get() { return getString(R.string.text_see_details) }

    val text_a_type_of: String get() { return getString(R.string.text_a_type_of) }

    val text_a_member_of: String get() { return getString(R.string.text_a_member_of) }

    val text_a_mixture_of: String get() { return getString(R.string.text_a_mixture_of) }

    val text_a_variety_of: String get() { return getString(R.string.text_a_variety_of) }

    /**
     * Each property name matches its R.string entry character for character, including its
     * spelling. Renaming the resource renames the generated field and breaks this getter, so the
     * resource and the property have to be renamed together.
     */
    val text_fomula: String get() { return getString(R.string.text_fomula) }

    val text_hardness: String get() { return getString(R.string.text_hardness) }

    val text_color: String get() { return getString(R.string.text_color) }

    val text_magnetic: String get() { return getString(R.string.text_magnetic) }

    val text_localities: String get() { return getString(R.string.text_localities) }

    val text_view_full_map: String get() { return getString(R.string.text_view_full_map) }

    val text_map_type: String get() { return getString(R.string.text_map_type) }

    val text_street: String get() { return getString(R.string.text_street) }

    val text_satellite: String get() { return getString(R.string.text_satellite) }

    val text_minerals: String get() { return getString(R.string.text_minerals) }

    val text_rocks: String get() { return getString(R.string.text_rocks) }

    val text_date_acquired: String get() { return getString(R.string.text_date_acquired) }

    val text_cost: String get() { return getString(R.string.text_cost) }


    val text_mineral_list: String get() { return getString(R.string.text_mineral_list) }

    val text_rock_list: String get() { return getString(R.string.text_rock_list) }

    val text_got_any_questions: String get() { return getString(R.string.text_got_any_questions) }


    val text_contact_our_premium: String get() { return getString(R.string.text_contact_our_premium) }

    val text_a_specialist_will_be: String get() { return getString(R.string.text_a_specialist_will_be) }

    val collection_beautify_hint: String get() { return getString(R.string.collection_beautify_hint) }

    val ms_watch_ad: String get() { return getString(R.string.ms_watch_ad) }

    /**
     * The "30 days" in this name belongs to the resource key only. The returned text is whatever
     * the resource holds, and nothing here checks that the two agree.
     */
    val ms_remove_all_ads_for_30_days: String get() { return getString(R.string.ms_remove_all_ads_for_30_days) }

    val ms_watch_an_ad_to_continue: String get() { return getString(R.string.ms_watch_an_ad_to_continue) }

    /**
     * The digits in this name are part of the generated field name and have no effect on what is
     * returned. Changing the offer text in the resource leaves this name as it is unless both are
     * renamed.
     */
    val rock_0_99_to_remove_all_ads_for_30_days: String get() { return getString(R.string.rock_0_99_to_remove_all_ads_for_30_days) }

    val rock_no_thanks: String get() { return getString(R.string.rock_no_thanks) }

    val rock_remove_ads: String get() { return getString(R.string.rock_remove_ads) }

    /**
     * The adpopup_tittle_ names follow the resource keys exactly. Changing their spelling here
     * alone leaves them pointing at fields that do not exist.
     */
    val adpopup_tittle_choose: String get() {return getString(R.string.adpopup_tittle_choose)}

    val adpopup_tittle_choosehint: String get() {return getString(R.string.adpopup_tittle_choosehint)}


    val adpopup_tittle_watchad: String get() {return getString(R.string.adpopup_tittle_watchad)}


    val adpopup_tittle_backtocamera: String get() {return getString(R.string.adpopup_tittle_backtocamera)}

    /* Rock Quiz */
    val rockquiz_page_title: String get() { return getString(R.string.rockquiz_page_title) }

    val rockquiz_question_title: String get() { return getString(R.string.rockquiz_question_title) }

    val rockquiz_question_text_physical: String get() { return getString(R.string.rockquiz_question_text_physical) }

    val rockquiz_button_done: String get() { return getString(R.string.rockquiz_button_done) }

    val result_text_notemoremanifestationofname: String get() { return getString(R.string.result_text_notemoremanifestationofname) }

    val result_text_titlemoremanifestationofname: String get() { return getString(R.string.result_text_titlemoremanifestationofname) }

    /* Dissatisfaction Survey */
    val dissatisfactionsurvey_title_text: String get() { return getString(R.string.dissatisfactionsurvey_title_text) }

    val dissatisfactionsurvey_inputbox_text: String get() { return getString(R.string.dissatisfactionsurvey_inputbox_text) }

    val dissatisfactionsurvey_button_text: String get() { return getString(R.string.dissatisfactionsurvey_button_text) }

    val dissatisfactionsurvey_feedback_text: String get() { return getString(R.string.dissatisfactionsurvey_feedback_text) }

    /* Real/Fake */
    val result_title_realfake: String get() { return getString(R.string.result_title_realfake) }

    val home_title_realvsfake: String get() { return getString(R.string.home_title_realvsfake) }

    val text_real: String get() { return getString(R.string.text_real) }

    val text_fake: String get() { return getString(R.string.text_fake) }

    val text_vs: String get() { return getString(R.string.text_vs) }

    /* Touch Menu */
    val touch_menu_problems_title: String get() { return getString(R.string.touch_menu_problems_title) }

    val touch_menu_problems_text: String get() { return getString(R.string.touch_menu_problems_text) }

    /* Home Conversion */
    val home_conversion_button_title: String get() { return getString(R.string.home_conversion_button_title) }

    /* Collection Label */
    val collectionlabel_unit_inches: String get() { return getString(R.string.collectionlabel_unit_inches) }

    val collectionboard_title: String get() { return getString(R.string.collectionboard_title) }

    val collectionboard_novice_text: String get() { return getString(R.string.collectionboard_novice_text) }

    val collectionboard_intermediate_text: String get() { return getString(R.string.collectionboard_intermediate_text) }

    val collectionboard_experienced_text: String get() { return getString(R.string.collectionboard_experienced_text) }

    val collectionboard_inyourcolleciotn_text: String get() { return getString(R.string.collectionboard_inyourcolleciotn_text) }

    val collectionboard_all_text: String get() { return getString(R.string.collectionboard_all_text) }

    val collectionboard_mine_text: String get() { return getString(R.string.collectionboard_mine_text) }

    val collectionlabel_date_text: String get() { return getString(R.string.collectionlabel_date_text) }

    /* Home Recommendation */
    val home_recommendation_title: String get() { return getString(R.string.home_recommendation_title) }

    val me_tab_collection: String get() { return getString(R.string.me_tab_collection) }

    /* Collection Book */
    val collectionbook_instruction_text_title: String get() { return getString(R.string.collectionbook_instruction_text_title) }

    /* no rock found */
    val norock_continueidentify_text: String get() { return getString(R.string.norock_continueidentify_text) }


    /* Result Health Risks */
    val resulthealthrisks_title: String get() { return getString(R.string.resulthealthrisks_title) }

    /**
     * This getter and the next one follow two different spellings because each matches its own
     * resource name. Aligning them means renaming the resource as well as the property.
     */
    val resulthealthrisks_heaveymetal_text1: String get() { return getString(R.string.resulthealthrisks_heaveymetal_text1) }

    val resulthealthrisks_heavymetal_text2: String get() { return getString(R.string.resulthealthrisks_heavymetal_text2) }

    val resulthealthrisks_heavymetalmore_text1: String get() { return getString(R.string.resulthealthrisks_heavymetalmore_text1) }

    val resulthealthrisks_heavymetalmore_text2: String get() { return getString(R.string.resulthealthrisks_heavymetalmore_text2) }

    /* Collection Book Empty View */
    val collectionbook_empty_text: String get() { return getString(R.string.collectionbook_empty_text) }

    /* Metal Detector Tips Page */
    val metaldetector_tips_text1: String get() { return getString(R.string.metaldetector_tips_text1) }

    val metaldetector_tips_text2: String get() { return getString(R.string.metaldetector_tips_text2) }

    /* Home IconDetector */
    val home_icondetector_text: String get() { return getString(R.string.home_icondetector_text) }

    val valuationresult_diamond_text1: String get() { return getString(R.string.valuationresult_diamond_text1) }

    val valuationresult_diamond_text2: String get() { return getString(R.string.valuationresult_diamond_text2) }

    val valuationresult_diamondtable_title: String get() { return getString(R.string.valuationresult_diamondtable_title) }

    val valuationresult_diamondstamp_text: String get() { return getString(R.string.valuationresult_diamondstamp_text) }

    val diamondresult_valuation_title: String get() { return getString(R.string.diamondresult_valuation_title) }

    val diamondresult_valuation_text: String get() { return getString(R.string.diamondresult_valuation_text) }

    val diamondresult_go_text: String get() { return getString(R.string.diamondresult_go_text) }

    val diamondresult_realfake_title: String get() { return getString(R.string.diamondresult_realfake_title) }

    val diamondresult_realfake_text: String get() { return getString(R.string.diamondresult_realfake_text) }

    val diamondresult_questionlayerquality_text: String get() { return getString(R.string.diamondresult_questionlayerquality_text) }

    val home_featurebutton_text: String get() { return getString(R.string.home_featurebutton_text) }

    /* Valuation Guide Page */
    val camera_valuationguide_text: String get() { return getString(R.string.camera_valuationguide_text) }

    val valuationguide_title: String get() { return getString(R.string.valuationguide_title) }

    val valuationguide_worksfor_title: String get() { return getString(R.string.valuationguide_worksfor_title) }

    val valuationguide_workfor_text: String get() { return getString(R.string.valuationguide_workfor_text) }

    val valuationguide_donotworkfor_title: String get() { return getString(R.string.valuationguide_donotworkfor_title) }

    val valuationguide_donotworkfor_text: String get() { return getString(R.string.valuationguide_donotworkfor_text) }

    /* Valuation Progress Page */
    val valuationprogress_title: String get() { return getString(R.string.valuationprogress_title) }

    val valuationprogress_text1: String get() { return getString(R.string.valuationprogress_text1) }

    val valuationprogress_text2: String get() { return getString(R.string.valuationprogress_text2) }

    val valuationprogress_text3: String get() { return getString(R.string.valuationprogress_text3) }

    /* Valuation Question Page */
    val valuationquestion_explain_text: String get() { return getString(R.string.valuationquestion_explain_text) }

    /**
     * The question and answer numbers are part of the resource names. This object has no lookup by
     * question or answer index, so any code that picks an answer by number has to name the getters
     * one by one.
     */
    val valuationquestion_q1_text: String get() { return getString(R.string.valuationquestion_q1_text) }

    val valuationquestion_q1answer1_text: String get() { return getString(R.string.valuationquestion_q1answer1_text) }

    val valuationquestion_q1answer2_text: String get() { return getString(R.string.valuationquestion_q1answer2_text) }

    val valuationquestion_q1answer3_text: String get() { return getString(R.string.valuationquestion_q1answer3_text) }

    val valuationquestion_q1answer4_text: String get() { return getString(R.string.valuationquestion_q1answer4_text) }

    val valuationquestion_skip_text: String get() { return getString(R.string.valuationquestion_skip_text) }

    val valuationquestion_q2_text: String get() { return getString(R.string.valuationquestion_q2_text) }

    val valuationquestion_q2answer4_text: String get() { return getString(R.string.valuationquestion_q2answer4_text) }

    /* Valuation Result Page */
    val valuationresult_type1_text1: String get() { return getString(R.string.valuationresult_type1_text1) }

    val valuationresult_type1_text2: String get() { return getString(R.string.valuationresult_type1_text2) }

    val valuationresult_note_title: String get() { return getString(R.string.valuationresult_note_title) }

    val valuationresult_type1_text3: String get() { return getString(R.string.valuationresult_type1_text3) }

    val valuationresult_satisficationsurvey_text: String get() { return getString(R.string.valuationresult_satisficationsurvey_text) }

    val valuationresult_type1jewelry_text: String get() { return getString(R.string.valuationresult_type1jewelry_text) }

    val valuationresult_type2_text: String get() { return getString(R.string.valuationresult_type2_text) }

    val valuationresult_type3_text1: String get() { return getString(R.string.valuationresult_type3_text1) }

    val valuationresult_type3_text2: String get() { return getString(R.string.valuationresult_type3_text2) }

    val valuationresult_diamond_text3: String get() { return getString(R.string.valuationresult_diamond_text3) }

    /* Diamond Result Page */
    val diamondresult_questionlayerdesc_text: String get() { return getString(R.string.diamondresult_questionlayerdesc_text) }

    val diamondresult_questionlayercarat_text: String get() { return getString(R.string.diamondresult_questionlayercarat_text) }

    val diamondresult_questionlayertips_text: String get() { return getString(R.string.diamondresult_questionlayertips_text) }

    val diamondresult_questionlayercarattips_text: String get() { return getString(R.string.diamondresult_questionlayercarattips_text) }

    val diamondresult_questionlayercolor_text: String get() { return getString(R.string.diamondresult_questionlayercolor_text) }

    val diamondresult_questionlayergood_text: String get() { return getString(R.string.diamondresult_questionlayergood_text) }

    val diamondresult_questionlayerpoor_text: String get() { return getString(R.string.diamondresult_questionlayerpoor_text) }

    val diamondresult_questionlayercolortips_text: String get() { return getString(R.string.diamondresult_questionlayercolortips_text) }

    val diamondresult_questionlayerclarity_text: String get() { return getString(R.string.diamondresult_questionlayerclarity_text) }

    val diamondresult_questionlayerclaritytips_text: String get() { return getString(R.string.diamondresult_questionlayerclaritytips_text) }

    val diamondresult_estimatedprice_text: String get() { return getString(R.string.diamondresult_estimatedprice_text) }

    val diamondresult_basicinfo_text: String get() { return getString(R.string.diamondresult_basicinfo_text) }

    val valuationresult_diamondchoosecarat_text: String get() { return getString(R.string.valuationresult_diamondchoosecarat_text) }

    val diamondresult_questionlayernotsure_text: String get() { return getString(R.string.diamondresult_questionlayernotsure_text) }

    val diamondresult_basicinfocarat_text: String get() { return getString(R.string.diamondresult_basicinfocarat_text) }

    /* Home MetalDetector */
    val home_metaldetector_text: String get() { return getString(R.string.home_metaldetector_text) }

    /* Metal Detector Tips Page */
    val metaldetector_tips_title: String get() { return getString(R.string.metaldetector_tips_title) }

    val metaldetector_androidtips_text1: String get() { return getString(R.string.metaldetector_androidtips_text1) }

    val metaldetector_androidtips_text2: String get() { return getString(R.string.metaldetector_androidtips_text2) }

    val home_populargems_title: String get() { return getString(R.string.home_populargems_title) }

    val home_articleexpert_title: String get() { return getString(R.string.home_articleexpert_title) }

    /**
     * The stone type number exists only in the property and resource names. Nothing here maps a
     * number to one of these getters, and the object does not enforce a range of 1 to 8.
     */
    val result_stonetype1_text: String get() { return getString(R.string.result_stonetype1_text) }

    val result_stonetype2_text: String get() { return getString(R.string.result_stonetype2_text) }

    val result_stonetype3_text: String get() { return getString(R.string.result_stonetype3_text) }

    val result_stonetype4_text: String get() { return getString(R.string.result_stonetype4_text) }

    val result_stonetype5_text: String get() { return getString(R.string.result_stonetype5_text) }

    val result_stonetype6_text: String get() { return getString(R.string.result_stonetype6_text) }

    val result_stonetype7_text: String get() { return getString(R.string.result_stonetype7_text) }

    val result_stonetype8_text: String get() { return getString(R.string.result_stonetype8_text) }

    val result_heavymetals_text: String get() { return getString(R.string.result_heavymetals_text) }

    val result_radioactive_text: String get() { return getString(R.string.result_radioactive_text) }

    val result_healingstone_text: String get() { return getString(R.string.result_healingstone_text) }

    val result_type1valuation_text: String get() { return getString(R.string.result_type1valuation_text) }

    /**
     * These names end in _test, not _text, because that is how the resources are named. The suffix
     * has to stay in step with the resource keys.
     */
    val result_delicateamethyst_test: String get() { return getString(R.string.result_delicateamethyst_test) }

    val result_delicateblueapatite_test: String get() { return getString(R.string.result_delicateblueapatite_test) }

    val result_delicateturquoise_test: String get() { return getString(R.string.result_delicateturquoise_test) }

    val result_delicateametrine_test: String get() { return getString(R.string.result_delicateametrine_test) }

    val result_delicateopal_test: String get() { return getString(R.string.result_delicateopal_test) }

    val result_delicatepearl_test: String get() { return getString(R.string.result_delicatepearl_test) }

    val result_valuationnonerock_text: String get() { return getString(R.string.result_valuationnonerock_text) }

    /* Gemstone Result Page */
    val gemstoneresult_checkauthenticity_title: String get() { return getString(R.string.gemstoneresult_checkauthenticity_title) }

    val gemstoneresult_authenticity_text: String get() { return getString(R.string.gemstoneresult_authenticity_text) }

    val gemstoneresult_check_text: String get() { return getString(R.string.gemstoneresult_check_text) }

    val home_photoidentify_text: String get() { return getString(R.string.home_photoidentify_text) }

    /* Result Correct Name View */
    val resultcorrectname_commonname_text: String get() { return getString(R.string.resultcorrectname_commonname_text) }

    val healing_goodnews_title: String get() { return getString(R.string.healing_goodnews_title) }

    val healing_gempaldesc_text1: String get() { return getString(R.string.healing_gempaldesc_text1) }

    val healing_gempaldesc_text2: String get() { return getString(R.string.healing_gempaldesc_text2) }

    /* Result Correct Name View */
    val resultcorrectname_correctresulttips_text: String get() { return getString(R.string.resultcorrectname_correctresulttips_text) }

    val resultcorrectname_editnametips_text: String get() { return getString(R.string.resultcorrectname_editnametips_text) }

    val resultcorrectname_commonlycalled_text: String get() { return getString(R.string.resultcorrectname_commonlycalled_text) }

    /* Pay Waiting Page */
    val paywaiting_nopaymentnow: String get() { return getString(R.string.paywaiting_nopaymentnow) }

    /**
     * This getter and the _high one after it read two separate resources. Which one a screen shows
     * is decided outside this object.
     */
    val paywaiting_settingupyour_freetrial: String get() { return getString(R.string.paywaiting_settingupyour_freetrial) }


    val paywaiting_settingupyour_freetrial_high: String get() { return getString(R.string.paywaiting_settingupyour_freetrial_high) }


    /* Result Correct Name Page */
    val resultcorrectname_name_text: String get() { return getString(R.string.resultcorrectname_name_text) }

    /* VIP Page */
    val ms_vippage_daysfree: String get() { return getString(R.string.ms_vippage_daysfree) }

    /* Camera Limit Page */
    val cameralimit_getunlimitedids_title: String get() { return getString(R.string.cameralimit_getunlimitedids_title) }

    val cameralimit_runoutofids_text: String get() { return getString(R.string.cameralimit_runoutofids_text) }

    val cameralimit_tomorrow_text: String get() { return getString(R.string.cameralimit_tomorrow_text) }

    val cameralimit_unlockunlimitedids_text: String get() { return getString(R.string.cameralimit_unlockunlimitedids_text) }

    /* Result 100pop */
    val result100pop_neverlosehistory_title: String get() { return getString(R.string.result100pop_neverlosehistory_title) }

    val result100pop_neverlosehistory_text: String get() { return getString(R.string.result100pop_neverlosehistory_text) }

    val result100pop_upgradepremium_text: String get() { return getString(R.string.result100pop_upgradepremium_text) }

    val result100pop_giveup_text: String get() { return getString(R.string.result100pop_giveup_text) }

    /**
     * This name starts with "me_" although it sits among the result100pop_ texts. The prefix comes
     * from the resource key, not from where the property appears in this object.
     */
    val me_100freenokeephistory_text: String get() { return getString(R.string.me_100freenokeephistory_text) }

    /* PT Android ZY1 */
    val ptandroidzy1_enabledtext_text: String get() { return getString(R.string.ptandroidzy1_enabledtext_text) }

    /* conversion page loading */
    val coversionpage_loading_start7dayfreetrial: String get() { return getString(R.string.coversionpage_loading_start7dayfreetrial) }

    val coversionpage_loading_7day: String get() { return getString(R.string.coversionpage_loading_7day) }

    /* PT nonotificationalert */
    val ptandroidzy1_nonotificationalert_title: String get() { return getString(R.string.ptandroidzy1_nonotificationalert_title) }

    val ptandroidzy1_nonotificationalert_button: String get() { return getString(R.string.ptandroidzy1_nonotificationalert_button) }

    val ptandroidzy1_nonotificationalert_later: String get() { return getString(R.string.ptandroidzy1_nonotificationalert_later) }

    /* riskfree text */
    val ptandroidzy1_riskfreetext_title: String get() { return getString(R.string.ptandroidzy1_riskfreetext_title) }
}
