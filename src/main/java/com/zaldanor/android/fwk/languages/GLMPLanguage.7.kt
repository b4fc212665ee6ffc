package com.zaldanor.android.fwk.languages

// Localized strings, each looked up by resource id.
object GLMPLanguage {

    /**
     * Each property is a computed getter, so getString runs again on every read and this object
     * stores no text. Whatever getString returns at that moment is what the caller gets, so a
     * value read once and kept by a caller does not follow later changes.
     */
    val settingsmanageaccount_statistics_text
        get() = getString(R.string.settingsmanageaccount_statistics_text)

    /**
     * This reads its own resource, separate from manageaccount_thankyouforjoining_title further
     * down. Changing one of the two does not change the other.
     */
    val settingsmanageaccount_thankyouforjoining_title
        get() = getString(R.string.settingsmanageaccount_thankyouforjoining_title)

    val manageaccount_knowledgelevel_text3
        get() = getString(R.string.manageaccount_knowledgelevel_text3)

    val manageaccount_knowledgelevel_text4
        get() = getString(R.string.manageaccount_knowledgelevel_text4)

    /**
     * This name is spelled konwledgelevel, while its neighbours text3 and text4 use
     * knowledgelevel. The R.string reference only compiles while the resource keeps this exact
     * spelling, so renaming one side alone breaks the build.
     */
    val manageaccount_konwledgelevel_text1
        get() = getString(R.string.manageaccount_konwledgelevel_text1)

    val manageaccount_statistics_title
        get() = getString(R.string.manageaccount_statistics_title)

    val settings_manageaccount_text
        get() = getString(R.string.settings_manageaccount_text)

    val text_sign_up
        get() = getString(R.string.text_sign_up)

    /**
     * This is separate from settingsmanageaccount_statistics_text above. The two names differ only
     * by the settings prefix, yet they point at different resources.
     */
    val manageaccount_statistics_text
        get() = getString(R.string.manageaccount_statistics_text)

    val manageaccount_thankyouforjoining_title
        get() = getString(R.string.manageaccount_thankyouforjoining_title)

    val identification_survey_title
        get() = getString(R.string.identification_survey_title)

    val identification_survey_text
        get() = getString(R.string.identification_survey_text)

    val identification_survey_text_bd_whatyouremostinterestedin
        get() = getString(R.string.identification_survey_text_bd_whatyouremostinterestedin)

    val identification_survey_text1
        get() = getString(R.string.identification_survey_text1)

    val identification_survey_text2
        get() = getString(R.string.identification_survey_text2)

    val identification_survey_text3
        get() = getString(R.string.identification_survey_text3)

    val identification_survey_text4
        get() = getString(R.string.identification_survey_text4)

    val result_tags_text
        get() = getString(R.string.result_tags_text)

    val result_tags_text1
        get() = getString(R.string.result_tags_text1)

    val result_tags_text2
        get() = getString(R.string.result_tags_text2)

    val result_healingdetail_title
        get() = getString(R.string.result_healingdetail_title)

    val identification_survey_text5
        get() = getString(R.string.identification_survey_text5)

    val identification_survey_text6
        get() = getString(R.string.identification_survey_text6)

    val rock_camerasnaptips_text
        get() = getString(R.string.rock_camerasnaptips_text)

    val identification_addcollectiontip_title
        get() = getString(R.string.identification_addcollectiontip_title)

    /**
     * The _title_text, _title_text1 and _title_text2 entries are distinct resources from
     * identification_addcollectiontip_title. They are not parts of one string.
     */
    val identification_addcollectiontip_title_text
        get() = getString(R.string.identification_addcollectiontip_title_text)

    val identification_addcollectiontip_title_text1
        get() = getString(R.string.identification_addcollectiontip_title_text1)

    val identification_addcollectiontip_title_text2
        get() = getString(R.string.identification_addcollectiontip_title_text2)

    /**
     * The tittle spelling runs through every collectionbook_filter entry and the
     * result_collectionlabel entries. Each property name matches its resource name exactly, so
     * both must be renamed together.
     */
    val collectionbook_filter_tittle_done
        get() = getString(R.string.collectionbook_filter_tittle_done)

    val collectionbook_filter_tittle_formula
        get() = getString(R.string.collectionbook_filter_tittle_formula)

    val collectionbook_filter_tittle_hardness
        get() = getString(R.string.collectionbook_filter_tittle_hardness)

    val collectionbook_filter_tittle_healing
        get() = getString(R.string.collectionbook_filter_tittle_healing)

    val collectionbook_filter_tittle_label
        get() = getString(R.string.collectionbook_filter_tittle_label)

    val collectionbook_filter_tittle_magnet
        get() = getString(R.string.collectionbook_filter_tittle_magnet)

    val collectionbook_filter_tittle_reset
        get() = getString(R.string.collectionbook_filter_tittle_reset)

    val collectionbook_instruction_text_hint1
        get() = getString(R.string.collectionbook_instruction_text_hint1)

    val collectionbook_instruction_text_hint2
        get() = getString(R.string.collectionbook_instruction_text_hint2)

    /**
     * This resource and the one below share the me_collectionbook_text_hint_bd_cb prefix but are
     * separate entries. Neither is built from the other.
     */
    val me_collectionbook_text_hint_bd_cb
        get() = getString(R.string.me_collectionbook_text_hint_bd_cb)

    val me_collectionbook_text_hint_bd_cb_collection_book
        get() = getString(R.string.me_collectionbook_text_hint_bd_cb_collection_book)

    val result_collectionlabel_tittle_acquisition
        get() = getString(R.string.result_collectionlabel_tittle_acquisition)

    val result_collectionlabel_tittle_chakras
        get() = getString(R.string.result_collectionlabel_tittle_chakras)

    val result_collectionlabel_tittle_formula
        get() = getString(R.string.result_collectionlabel_tittle_formula)

    val result_collectionlabel_tittle_locality
        get() = getString(R.string.result_collectionlabel_tittle_locality)

    val result_collectionlabel_tittle_no
        get() = getString(R.string.result_collectionlabel_tittle_no)

    val text_glshare_message
        get() = getString(R.string.text_glshare_message)

    val mecollections_collectionboard_text
        get() = getString(R.string.mecollections_collectionboard_text)

    val photograph_multisnapdone_text
        get() = getString(R.string.photograph_multisnapdone_text)

    val photograph_multisnapguide_text
        get() = getString(R.string.photograph_multisnapguide_text)

    val tracking_text_personalizecontent
        get() = getString(R.string.tracking_text_personalizecontent)
    val identifyguidefornewusers_2_text
        get() = getString(R.string.identifyguidefornewusers_2_text)

    val identifyguidefornewusers_2_title
        get() = getString(R.string.identifyguidefornewusers_2_title)

    val identifyguidefornewusers_3_button
        get() = getString(R.string.identifyguidefornewusers_3_button)

    val identifyguidefornewusers_4_button
        get() = getString(R.string.identifyguidefornewusers_4_button)

    val identifyguidefornewusers_4_text
        get() = getString(R.string.identifyguidefornewusers_4_text)

    val identifyguidefornewusers_4_title
        get() = getString(R.string.identifyguidefornewusers_4_title)

    val identifyguidefornewusers_button
        get() = getString(R.string.identifyguidefornewusers_button)

    val identifyguidefornewusers_button_2
        get() = getString(R.string.identifyguidefornewusers_button_2)

    val identifyguidefornewusers_text
        get() = getString(R.string.identifyguidefornewusers_text)

    val identifyguidefornewusers_title
        get() = getString(R.string.identifyguidefornewusers_title)

    val paywait_text_planb_member
        get() = getString(R.string.paywait_text_planb_member)

    val paywait_text_planb_purchase
        get() = getString(R.string.paywait_text_planb_purchase)

    val paywait_text_planb_unlock
        get() = getString(R.string.paywait_text_planb_unlock)

    val rockidentifying_intro_title
        get() = getString(R.string.rockidentifying_intro_title)

    val rockidentifying_intro_text_fracture
        get() = getString(R.string.rockidentifying_intro_text_fracture)

    val rockidentifying_intro_text_transmittance
        get() = getString(R.string.rockidentifying_intro_text_transmittance)

    val rockidentifying_intro_text_reflectivity
        get() = getString(R.string.rockidentifying_intro_text_reflectivity)

    val rockidentifying_intro_text_pattern
        get() = getString(R.string.rockidentifying_intro_text_pattern)

    val photograph_guide_text
        get() = getString(R.string.photograph_guide_text)

    val snaptips_title
        get() = getString(R.string.snaptips_title)

    val snaptips_noblur_text1
        get() = getString(R.string.snaptips_noblur_text1)

    val snaptips_noblur_text2
        get() = getString(R.string.snaptips_noblur_text2)

    val snaptips_light_text1
        get() = getString(R.string.snaptips_light_text1)

    val snaptips_light_text2
        get() = getString(R.string.snaptips_light_text2)

    val snaptips_bestside_text1
        get() = getString(R.string.snaptips_bestside_text1)

    val snaptips_bestside_text2
        get() = getString(R.string.snaptips_bestside_text2)

    val snaptips_bestside_text3
        get() = getString(R.string.snaptips_bestside_text3)

    val camera_tools_text1
        get() = getString(R.string.camera_tools_text1)

    val camera_tools_text2
        get() = getString(R.string.camera_tools_text2)

    val camera_tips_text
        get() = getString(R.string.camera_tips_text)

    val batch_tip_text
        get() = getString(R.string.batch_tip_text)

    val batch_tip_first_text
        get() = getString(R.string.batch_tip_first_text)

    val batch_shoottip_text
        get() = getString(R.string.batch_shoottip_text)

    val wishlist_recommendation_text
        get() = getString(R.string.wishlist_recommendation_text)

    val wishlist_mywishlist_text
        get() = getString(R.string.wishlist_mywishlist_text)

    val wishlist_guide_text1
        get() = getString(R.string.wishlist_guide_text1)

    val wishlist_guide_text2
        get() = getString(R.string.wishlist_guide_text2)

    val wishlist_refresh_text
        get() = getString(R.string.wishlist_refresh_text)

    val wishlist_empty_text
        get() = getString(R.string.wishlist_empty_text)

    val wishlist_emptyguide_text
        get() = getString(R.string.wishlist_emptyguide_text)

    val wishlist_emptyaddguide_text1
        get() = getString(R.string.wishlist_emptyaddguide_text1)

    val wishlist_emptyaddguide_text2
        get() = getString(R.string.wishlist_emptyaddguide_text2)

    val wishlist_guide_text2_bd1
        get() = getString(R.string.wishlist_guide_text2_bd1)

    val after_vip_survey_title
        get() = getString(R.string.after_vip_survey_title)

    val after_vip_survey_subtitle
        get() = getString(R.string.after_vip_survey_subtitle)

    val after_vip_survey_option1
        get() = getString(R.string.after_vip_survey_option1)

    val after_vip_survey_option2
        get() = getString(R.string.after_vip_survey_option2)

    val after_vip_survey_option3
        get() = getString(R.string.after_vip_survey_option3)

    val after_vip_survey_welcometitle
        get() = getString(R.string.after_vip_survey_welcometitle)

    val after_vip_survey_welcomesubtitle
        get() = getString(R.string.after_vip_survey_welcomesubtitle)

    val result_detailcommonname_text
        get() = getString(R.string.result_detailcommonname_text)

    val result_commonnamemore_text
        get() = getString(R.string.result_commonnamemore_text)

    val result_avarietyof_text
        get() = getString(R.string.result_avarietyof_text)

    val result_othervarietyof_text
        get() = getString(R.string.result_othervarietyof_text)

    val result_colorof_text
        get() = getString(R.string.result_colorof_text)

    val conversionpage_copywriting_firstline
        get() = getString(R.string.conversionpage_copywriting_firstline)
    /**
     * This name is spelled copywritingn, unlike the firstline, thirdline and fourthline entries.
     * The spelling has to match the resource for the reference to compile.
     */
    val conversionpage_copywritingn_secondline
        get() = getString(R.string.conversionpage_copywritingn_secondline)
    val conversionpage_copywriting_thirdline
        get() = getString(R.string.conversionpage_copywriting_thirdline)
    val conversionpage_copywriting_fourthline
        get() = getString(R.string.conversionpage_copywriting_fourthline)

    /**
     * The _bd set has first, second and third lines but no fourth. A caller that walks the plain
     * set and swaps in _bd entries has nothing to use for the fourth line.
     */
    val conversionpage_copywriting_firstline_bd
        get() = getString(R.string.conversionpage_copywriting_firstline_bd)
    /**
     * This entry also uses the copywritingn spelling, matching its plain counterpart above.
     */
    val conversionpage_copywritingn_secondline_bd
        get() = getString(R.string.conversionpage_copywritingn_secondline_bd)
    val conversionpage_copywriting_thirdline_bd
        get() = getString(R.string.conversionpage_copywriting_thirdline_bd)

    val rocksurvey_ratesatisfaction_text
        get() = getString(R.string.rocksurvey_ratesatisfaction_text)

    val text_type_variety_of
        get() = getString(R.string.text_type_variety_of)

    val paywait_text_plana_ready
        get() = getString(R.string.paywait_text_plana_ready)

    val paywait_text_plana_order
        get() = getString(R.string.paywait_text_plana_order)

    val paywait_text_plana_purchase
        get() = getString(R.string.paywait_text_plana_purchase)

    // in offline mode
    val home_setupofflinemode_title
        get() = getString(R.string.home_setupofflinemode_title)

    val home_setupofflinemode_text
        get() = getString(R.string.home_setupofflinemode_text)

    val me_offlinegoodnews_title
        get() = getString(R.string.me_offlinegoodnews_title)

    val me_offlinegoodnews_text
        get() = getString(R.string.me_offlinegoodnews_text)

    val me_offlinegoodnewshighlight_text
        get() = getString(R.string.me_offlinegoodnewshighlight_text)

    val home_setupofflinesuccess_title
        get() = getString(R.string.home_setupofflinesuccess_title)

    val home_setupofflinesuccess_text
        get() = getString(R.string.home_setupofflinesuccess_text)

    val offlinemode_title
        get() = getString(R.string.offlinemode_title)

    val offlinemode_description_text
        get() = getString(R.string.offlinemode_description_text)

    val offlinemode_1stoenable_text
        get() = getString(R.string.offlinemode_1stoenable_text)

    val offlinemode_enable_text
        get() = getString(R.string.offlinemode_enable_text)

    val offlinemode_enabled_text
        get() = getString(R.string.offlinemode_enabled_text)

    val offlinemode_noconnection_title
        get() = getString(R.string.offlinemode_noconnection_title)

    val offlinemode_noconnectionupgradevip_text
        get() = getString(R.string.offlinemode_noconnectionupgradevip_text)

    val offlinemode_noconnectionupgradeviphl_text
        get() = getString(R.string.offlinemode_noconnectionupgradeviphl_text)

    val camera_offlinealbum_text
        get() = getString(R.string.camera_offlinealbum_text)

    val identifying_poorconnection_text
        get() = getString(R.string.identifying_poorconnection_text)

    val identifying_offlinevipwaiting_text1
        get() = getString(R.string.identifying_offlinevipwaiting_text1)

    val identifying_offlinevipwaiting_text2
        get() = getString(R.string.identifying_offlinevipwaiting_text2)

    val result_offlineidentify_text
        get() = getString(R.string.result_offlineidentify_text)

    val result_offlineconnectionback_text
        get() = getString(R.string.result_offlineconnectionback_text)

    val home_diamondchannel_text1
        get() = getString(R.string.home_diamondchannel_text1)

    val home_diamondchannel_text2
        get() = getString(R.string.home_diamondchannel_text2)

    val diamondchannel_valuation_title
        get() = getString(R.string.diamondchannel_valuation_title)

    val diamondchannel_realorfake_title
        get() = getString(R.string.diamondchannel_realorfake_title)

    val diamondchannel_authenticate_title
        get() = getString(R.string.diamondchannel_authenticate_title)

    val diamondchannel_generalguide_title
        get() = getString(R.string.diamondchannel_generalguide_title)

    val diamondchannel_generalguide_text1
        get() = getString(R.string.diamondchannel_generalguide_text1)

    val diamondchannel_generalguide_text2
        get() = getString(R.string.diamondchannel_generalguide_text2)

    val camera_zoomguide_text
        get() = getString(R.string.camera_zoomguide_text)

    val camera_zoomout_text
        get() = getString(R.string.camera_zoomout_text)

    val camera_zoomin_text
        get() = getString(R.string.camera_zoomin_text)

    val diamondtop3_bestmatch_text
        get() = getString(R.string.diamondtop3_bestmatch_text)

    val identifying_noconnectionvip_text
        get() = getString(R.string.identifying_noconnectionvip_text)

    val identifying_noconnectionviphl_text
        get() = getString(R.string.identifying_noconnectionviphl_text)

    val home_popularcategories_title
        get() = getString(R.string.home_popularcategories_title)

    val home_yourcollections_title
        get() = getString(R.string.home_yourcollections_title)

    val home_inyourcollection_text
        get() = getString(R.string.home_inyourcollection_text)

    val home_emptycollection_text
        get() = getString(R.string.home_emptycollection_text)

    val home_articles_title
        get() = getString(R.string.home_articles_title)

    val home_realorfake_text
        get() = getString(R.string.home_realorfake_text)

    val home_beginnerguide_text
        get() = getString(R.string.home_beginnerguide_text)

    val home_othercategories_title
        get() = getString(R.string.home_othercategories_title)

    val result_mightalsobe_text
        get() = getString(R.string.result_mightalsobe_text)

    /**
     * The onetime_buyloding entries appear in the order 2, 3, then 1, 4 and 5. Order in this
     * object has no effect on lookup, since each property names its own resource.
     */
    val onetime_buyloding2_text
        get() = getString(R.string.onetime_buyloding2_text)

    val onetime_buyloding3_text
        get() = getString(R.string.onetime_buyloding3_text)

    /**
     * This is a separate resource from the onetime_buyloding series, even though it is grouped
     * with them here.
     */
    val buyloading_text_startingafreetrial
        get() = getString(R.string.buyloading_text_startingafreetrial)

    val onetime_buyloding1_text
        get() = getString(R.string.onetime_buyloding1_text)

    val cameralimit_comeback_text
        get() = getString(R.string.cameralimit_comeback_text)

    val diamondresult_limited_text
        get() = getString(R.string.diamondresult_limited_text)

    // design rings
    val diamondresult_designyourrings_text
        get() = getString(R.string.diamondresult_designyourrings_text)

    val designrings_enterprompt_title
        get() = getString(R.string.designrings_enterprompt_title)

    val designrings_changeprompt_text
        get() = getString(R.string.designrings_changeprompt_text)

    val designrings_autogeneratedprompt_text
        get() = getString(R.string.designrings_autogeneratedprompt_text)

    val designrings_prompttips_text
        get() = getString(R.string.designrings_prompttips_text)

    val designrings_ringexample_title
        get() = getString(R.string.designrings_ringexample_title)

    val designrings_create_text
        get() = getString(R.string.designrings_create_text)

    val designrings_waiting_text
        get() = getString(R.string.designrings_waiting_text)

    val diamondresult_waitingthanks_text
        get() = getString(R.string.diamondresult_waitingthanks_text)

    val designrings_saveimage_text
        get() = getString(R.string.designrings_saveimage_text)

    val onetime_buyloding4_text
        get() = getString(R.string.onetime_buyloding4_text)

    val onetime_buyloding5_text
        get() = getString(R.string.onetime_buyloding5_text)

    val home_diamondandgems_text
        get() = getString(R.string.home_diamondandgems_text)

    val home_rocksandminerals_text
        get() = getString(R.string.home_rocksandminerals_text)

    // chatbot
    val result_chatbotpeopleoftenask_text1
        get() = getString(R.string.result_chatbotpeopleoftenask_text1)

    /**
     * This is one of two separate peopleoftenask resources, text1 and text2. Each is looked up on
     * its own.
     */
    val result_chatbotpeopleoftenask_text2
        get() = getString(R.string.result_chatbotpeopleoftenask_text2)

    /**
     * The question and answer abbreviation strings are separate resources. Code that labels a
     * message pair reads both.
     */
    val message_question_abbreviation
        get() = getString(R.string.message_question_abbreviation)

    val message_answer_abbreviation
        get() = getString(R.string.message_answer_abbreviation)

    val consultation_topic_subscription
        get() = getString(R.string.consultation_topic_subscription)

    val message_autoreply_text
        get() = getString(R.string.message_autoreply_text)

    val consultation_description_title
        get() = getString(R.string.consultation_description_title)

    /**
     * Like the other getters, this returns the stored resource text as is. Nothing here adds to it
     * or formats it.
     */
    val message_append_note
        get() = getString(R.string.message_append_note)

    val consultation_topic_function
        get() = getString(R.string.consultation_topic_function)

    val consultation_topic_suggestions
        get() = getString(R.string.consultation_topic_suggestions)

    /**
     * This is the last entry. New strings follow the same pattern: a property named after its
     * R.string resource, with a getter that calls getString.
     */
    val result_consultcard_title
        get() = getString(R.string.result_consultcard_title)


}
