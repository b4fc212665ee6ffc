package com.zaldanor.android.fwk.languages

// Each getter looks up one localized string by its resource id.
public object GLMPLanguage {


    /**
     * Every getter in this object takes no arguments and holds nothing between calls. Each returns
     * whatever getString gives for one R.string id. R.string has fields only for resources that
     * exist, so removing an entry stops the build at the getter that names it. That getter has to
     * go with the entry.
     */
    public fun getPtandroidzy1_riskfreetext_button(): String {
        return getString(R.string.ptandroidzy1_riskfreetext_button)
    }

    public fun getPtandroidzy1_riskfreetext_emailchoice(): String {
        return getString(R.string.ptandroidzy1_riskfreetext_emailchoice)
    }

    public fun getConversionpage_emailbox_title(): String {
        return getString(R.string.conversionpage_emailbox_title)
    }

    public fun getConversionpage_emailbox_button(): String {
        return getString(R.string.conversionpage_emailbox_button)
    }

    public fun getConversionpage_emailbox_exit(): String {
        return getString(R.string.conversionpage_emailbox_exit)
    }

    public fun getConversionpage_emailbox_inputbox(): String {
        return getString(R.string.conversionpage_emailbox_inputbox)
    }

    public fun getCoversionpage_loading_free(): String {
        return getString(R.string.coversionpage_loading_free)
    }

    public fun getAndroid_nonotificationalert_freetrial(): String {
        return getString(R.string.android_nonotificationalert_freetrial)
    }

    public fun getAndroid_riskfreetext_text(): String {
        return getString(R.string.android_riskfreetext_text)
    }

    public fun getConversionpage_pushnotification_title(): String {
        return getString(R.string.conversionpage_pushnotification_title)
    }

    public fun getConversionpage_pushnotification_text(): String {
        return getString(R.string.conversionpage_pushnotification_text)
    }

    public fun getManage_pt9732_12_months(): String {
        return getString(R.string.manage_pt9732_12_months)
    }

    public fun getVip_cancelsubscription_s_off(): String {
        return getString(R.string.vip_cancelsubscription_s_off)
    }

    public fun getVip_conversage_12months(): String {
        return getString(R.string.vip_conversage_12months)
    }

    public fun getConversionpage_sku_month_text(): String {
        return getString(R.string.conversionpage_sku_month_text)
    }

    public fun getCamera_toodarkwarning_text(): String {
        return getString(R.string.camera_toodarkwarning_text)
    }

    /**
     * bui_memo27028_text_026 and bui_memo27028_text_027 are two ids that differ only in their last
     * digits. Each getter reads exactly one of them.
     */
    public fun getBui_memo27028_text_026(): String {
        return getString(R.string.bui_memo27028_text_026)
    }

    public fun getBui_memo27028_text_027(): String {
        return getString(R.string.bui_memo27028_text_027)
    }

    public fun getRock_developed_by_scholars_in_geology_and_mineralogy(): String {
        return getString(R.string.rock_developed_by_scholars_in_geology_and_mineralogy)
    }

    public fun getRockidentify_50(): String {
        return getString(R.string.rockidentify_50)
    }

    /**
     * This reads rockidentify_6000, which is not the same entry as rock_identify_6000 below.
     * Editing the text of one leaves the other unchanged.
     */
    public fun getRockidentify_6000(): String {
        return getString(R.string.rockidentify_6000)
    }

    /**
     * This reads rock_identify_6000, a different resource id from rockidentify_6000 two getters
     * up. The names differ only by one underscore, so choose the getter by the exact id, or the
     * other text will show.
     */
    public fun getRock_identify_6000(): String {
        return getString(R.string.rock_identify_6000)
    }

    public fun getText_heiht(): String {
        return getString(R.string.text_heiht)
    }

    public fun getText_member_of(): String {
        return getString(R.string.text_member_of)
    }

    public fun getText_survey_cancel(): String {
        return getString(R.string.text_survey_cancel)
    }

    public fun getBeautify_hint(): String {
        return getString(R.string.beautify_hint)
    }

    public fun getText_user_interests(): String {
        return getString(R.string.text_user_interests)
    }

    public fun getText_almost_done(): String {
        return getString(R.string.text_almost_done)
    }

    public fun getText_which_of(): String {
        return getString(R.string.text_which_of)
    }

    public fun getText_rock_mineral(): String {
        return getString(R.string.text_rock_mineral)
    }

    public fun getText_rock_hounder(): String {
        return getString(R.string.text_rock_hounder)
    }

    public fun getText_fan_of(): String {
        return getString(R.string.text_fan_of)
    }

    public fun getText_gemstone_collector(): String {
        return getString(R.string.text_gemstone_collector)
    }

    public fun getText_brand_new(): String {
        return getString(R.string.text_brand_new)
    }

    public fun getConversation_page_continue(): String {
        return getString(R.string.conversation_page_continue)
    }

    public fun getHomepage_article_tittle(): String {
        return getString(R.string.homepage_article_tittle)
    }

    public fun getIdentify_title(): String {
        return getString(R.string.identify_title)
    }

    public fun getRasult_rockcard_download(): String {
        return getString(R.string.rasult_rockcard_download)
    }

    public fun getResult_healing_chakras_tittle(): String {
        return getString(R.string.result_healing_chakras_tittle)
    }

    public fun getResult_healing_properties_tittle(): String {
        return getString(R.string.result_healing_properties_tittle)
    }

    public fun getResult_pictures_copyright(): String {
        return getString(R.string.result_pictures_copyright)
    }

    public fun getResult_rockcard_more(): String {
        return getString(R.string.result_rockcard_more)
    }

    /**
     * remove_ads1 and remove_ads2 are two distinct entries, each with its own getter. Neither one
     * falls back to the other.
     */
    public fun getResult_rockcard_remove_ads1(): String {
        return getString(R.string.result_rockcard_remove_ads1)
    }

    public fun getResult_rockcard_remove_ads2(): String {
        return getString(R.string.result_rockcard_remove_ads2)
    }

    public fun getResult_rockcard_save_hint(): String {
        return getString(R.string.result_rockcard_save_hint)
    }

    public fun getResult_screenshot_save_hint(): String {
        return getString(R.string.result_screenshot_save_hint)
    }

    public fun getResults_healing_sighs_tittle(): String {
        return getString(R.string.results_healing_sighs_tittle)
    }

    public fun getSave_in_collection(): String {
        return getString(R.string.save_in_collection)
    }

    public fun getSearch_stone_type1(): String {
        return getString(R.string.search_stone_type1)
    }

    public fun getSearch_stone_type2(): String {
        return getString(R.string.search_stone_type2)
    }

    public fun getSettings_interests(): String {
        return getString(R.string.settings_interests)
    }

    public fun getSettings_update(): String {
        return getString(R.string.settings_update)
    }

    /**
     * survey_almostdone is a separate entry from text_almost_done, which getText_almost_done
     * reads.
     */
    public fun getSurvey_almostdone(): String {
        return getString(R.string.survey_almostdone)
    }

    public fun getSurvey_done(): String {
        return getString(R.string.survey_done)
    }

    public fun getSurvey_done2(): String {
        return getString(R.string.survey_done2)
    }

    /**
     * There are five option getters, from survey_option1 to survey_option5. Another option needs
     * its own resource entry and its own getter here.
     */
    public fun getSurvey_option1(): String {
        return getString(R.string.survey_option1)
    }

    public fun getSurvey_option2(): String {
        return getString(R.string.survey_option2)
    }

    public fun getSurvey_option3(): String {
        return getString(R.string.survey_option3)
    }

    public fun getSurvey_option4(): String {
        return getString(R.string.survey_option4)
    }

    public fun getSurvey_option5(): String {
        return getString(R.string.survey_option5)
    }

    public fun getSurvey_question(): String {
        return getString(R.string.survey_question)
    }

    public fun getText_search_rocks(): String {
        return getString(R.string.text_search_rocks)
    }

    public fun getText_interest_update(): String {
        return getString(R.string.text_interest_update)
    }

    public fun getText_interest_done(): String {
        return getString(R.string.text_interest_done)
    }

    public fun getText_type_of(): String {
        return getString(R.string.text_type_of)
    }

    /**
     * text_type_member_of is a different id from text_member_of, which getText_member_of reads.
     * The type_ getters here form their own small set.
     */
    public fun getText_type_member_of(): String {
        return getString(R.string.text_type_member_of)
    }

    public fun getText_type_mixture_of(): String {
        return getString(R.string.text_type_mixture_of)
    }

    public fun getPersonal_center_text_add_label(): String {
        return getString(R.string.personal_center_text_add_label)
    }

    /**
     * The _cp getters read their own ids, apart from the same names without the suffix. Each pair
     * has two entries that can hold different texts.
     */
    public fun getPersonal_center_text_add_label_cp(): String {
        return getString(R.string.personal_center_text_add_label_cp)
    }

    public fun getPersonal_center_text_edit_label(): String {
        return getString(R.string.personal_center_text_edit_label)
    }

    public fun getPersonal_center_text_edit_a(): String {
        return getString(R.string.personal_center_text_edit_a)
    }

    public fun getPersonal_center_text_please_limit(): String {
        return getString(R.string.personal_center_text_please_limit)
    }

    /**
     * This is the _cp counterpart of personal_center_text_please_limit, with a resource entry of
     * its own.
     */
    public fun getPersonal_center_text_please_limit_cp(): String {
        return getString(R.string.personal_center_text_please_limit_cp)
    }

    public fun getPersonal_center_text_already_exist(): String {
        return getString(R.string.personal_center_text_already_exist)
    }

    public fun getPersonal_center_text_showimg_collections(): String {
        return getString(R.string.personal_center_text_showimg_collections)
    }

    /**
     * This is the _cp counterpart of personal_center_text_showimg_collections, kept as a distinct
     * id.
     */
    public fun getPersonal_center_text_showimg_collections_cp(): String {
        return getString(R.string.personal_center_text_showimg_collections_cp)
    }

    public fun getPersonal_center_text_clear_all(): String {
        return getString(R.string.personal_center_text_clear_all)
    }

    public fun getNps_text1(): String {
        return getString(R.string.nps_text1)
    }

    public fun getNps_text2(): String {
        return getString(R.string.nps_text2)
    }

    public fun getNps_title_1(): String {
        return getString(R.string.nps_title_1)
    }

    public fun getHome_text_special_offer(): String {
        return getString(R.string.home_text_special_offer)
    }

    public fun getPersonal_center_text_get_special(): String {
        return getString(R.string.personal_center_text_get_special)
    }

    public fun getPersonal_center_text_offer_ends(): String {
        return getString(R.string.personal_center_text_offer_ends)
    }

    public fun getText_ad_to_remove(): String {
        return getString(R.string.text_ad_to_remove)
    }

    public fun getText_ad_no_thanks(): String {
        return getString(R.string.text_ad_no_thanks)
    }

    public fun getText_ad_remove(): String {
        return getString(R.string.text_ad_remove)
    }

    public fun getAdpopup_text_remove(): String {
        return getString(R.string.adpopup_text_remove)
    }

    public fun getAdpopup_text_watch(): String {
        return getString(R.string.adpopup_text_watch)
    }

    public fun getAdpopup_tittle_watch(): String {
        return getString(R.string.adpopup_tittle_watch)
    }

    public fun getView_all(): String {
        return getString(R.string.view_all)
    }

    public fun getCollapse_all(): String {
        return getString(R.string.collapse_all)
    }

    public fun getMe_title_themes(): String {
        return getString(R.string.me_title_themes)
    }

    public fun getThemedetail_title_default(): String {
        return getString(R.string.themedetail_title_default)
    }

    public fun getThemedetail_title_hound(): String {
        return getString(R.string.themedetail_title_hound)
    }

    public fun getThemedetail_title_collection(): String {
        return getString(R.string.themedetail_title_collection)
    }

    public fun getThemedetail_title_healing(): String {
        return getString(R.string.themedetail_title_healing)
    }

    public fun getThemedetail_text_useitnow(): String {
        return getString(R.string.themedetail_text_useitnow)
    }

    public fun getThemedetail_text_getitnow(): String {
        return getString(R.string.themedetail_text_getitnow)
    }

    public fun getThemedetail_text_currentuse(): String {
        return getString(R.string.themedetail_text_currentuse)
    }

    public fun getThemedetail_text_price(): String {
        return getString(R.string.themedetail_text_price)
    }

    public fun getThemedetail_text_period(): String {
        return getString(R.string.themedetail_text_period)
    }

    public fun getThemedetail_text_note(): String {
        return getString(R.string.themedetail_text_note)
    }

    public fun getThemedetail_text_start(): String {
        return getString(R.string.themedetail_text_start)
    }

    public fun getThemedetail_text_exp(): String {
        return getString(R.string.themedetail_text_exp)
    }

    public fun getThemedetail_text_preview(): String {
        return getString(R.string.themedetail_text_preview)
    }

    public fun getNps_text3(): String {
        return getString(R.string.nps_text3)
    }

    /**
     * nps_title and nps_title_1 are two entries. The getter names differ only by the suffix, so
     * pick the id that matches the screen's text.
     */
    public fun getNps_title(): String {
        return getString(R.string.nps_title)
    }

    public fun getRock_choose_your_healing_crystals(): String {
        return getString(R.string.rock_choose_your_healing_crystals)
    }

    public fun getRock_select_healing_quality_to_view_associated_crystals(): String {
        return getString(R.string.rock_select_healing_quality_to_view_associated_crystals)
    }

    public fun getRock_select_a_chakra_to_view_associated_crystals(): String {
        return getString(R.string.rock_select_a_chakra_to_view_associated_crystals)
    }

    /**
     * Seven getters follow, one per chakra name, in alphabetical order by id.
     */
    public fun getChakras_crown(): String {
        return getString(R.string.chakras_crown)
    }

    public fun getChakras_heart(): String {
        return getString(R.string.chakras_heart)
    }

    public fun getChakras_root(): String {
        return getString(R.string.chakras_root)
    }

    public fun getChakras_sacral(): String {
        return getString(R.string.chakras_sacral)
    }

    public fun getChakras_solar_plexus(): String {
        return getString(R.string.chakras_solar_plexus)
    }

    public fun getChakras_third_eye(): String {
        return getString(R.string.chakras_third_eye)
    }

    public fun getChakras_throat(): String {
        return getString(R.string.chakras_throat)
    }

    /**
     * Eighteen healingstone_ getters follow, in alphabetical order by id. Each one reads its own
     * entry.
     */
    public fun getHealingstone_balance(): String {
        return getString(R.string.healingstone_balance)
    }

    public fun getHealingstone_calm(): String {
        return getString(R.string.healingstone_calm)
    }

    public fun getHealingstone_clarity(): String {
        return getString(R.string.healingstone_clarity)
    }

    public fun getHealingstone_cleansing(): String {
        return getString(R.string.healingstone_cleansing)
    }

    public fun getHealingstone_communication(): String {
        return getString(R.string.healingstone_communication)
    }

    public fun getHealingstone_confidence(): String {
        return getString(R.string.healingstone_confidence)
    }

    public fun getHealingstone_courage(): String {
        return getString(R.string.healingstone_courage)
    }

    public fun getHealingstone_creativity(): String {
        return getString(R.string.healingstone_creativity)
    }

    public fun getHealingstone_focus(): String {
        return getString(R.string.healingstone_focus)
    }

    public fun getHealingstone_intuition(): String {
        return getString(R.string.healingstone_intuition)
    }

    public fun getHealingstone_love(): String {
        return getString(R.string.healingstone_love)
    }

    public fun getHealingstone_motivation(): String {
        return getString(R.string.healingstone_motivation)
    }

    public fun getHealingstone_passion(): String {
        return getString(R.string.healingstone_passion)
    }

    public fun getHealingstone_personal_growth(): String {
        return getString(R.string.healingstone_personal_growth)
    }

    public fun getHealingstone_protection(): String {
        return getString(R.string.healingstone_protection)
    }

    public fun getHealingstone_spiritual_growth(): String {
        return getString(R.string.healingstone_spiritual_growth)
    }

    public fun getHealingstone_strength(): String {
        return getString(R.string.healingstone_strength)
    }

    public fun getHealingstone_vitality(): String {
        return getString(R.string.healingstone_vitality)
    }

    /**
     * The element group has air and earth only. The planet group that follows is a separate set of
     * ids with its own earth entry.
     */
    public fun getHealingstoneelement_air(): String {
        return getString(R.string.healingstoneelement_air)
    }

    public fun getHealingstoneelement_earth(): String {
        return getString(R.string.healingstoneelement_earth)
    }

    /**
     * healingstoneplanet_earth is a separate id from healingstoneelement_earth a few getters up. A
     * change to either entry does not reach the other.
     */
    public fun getHealingstoneplanet_earth(): String {
        return getString(R.string.healingstoneplanet_earth)
    }

    public fun getHealingstoneplanet_fire(): String {
        return getString(R.string.healingstoneplanet_fire)
    }

    public fun getHealingstoneplanet_jupiter(): String {
        return getString(R.string.healingstoneplanet_jupiter)
    }

    public fun getHealingstoneplanet_mars(): String {
        return getString(R.string.healingstoneplanet_mars)
    }

    public fun getHealingstoneplanet_mercury(): String {
        return getString(R.string.healingstoneplanet_mercury)
    }

    public fun getHealingstoneplanet_moon(): String {
        return getString(R.string.healingstoneplanet_moon)
    }

    public fun getHealingstoneplanet_neptune(): String {
        return getString(R.string.healingstoneplanet_neptune)
    }

    public fun getHealingstoneplanet_pluto(): String {
        return getString(R.string.healingstoneplanet_pluto)
    }

    public fun getHealingstoneplanet_saturn(): String {
        return getString(R.string.healingstoneplanet_saturn)
    }

    public fun getHealingstoneplanet_sun(): String {
        return getString(R.string.healingstoneplanet_sun)
    }

    public fun getHealingstoneplanet_uranus(): String {
        return getString(R.string.healingstoneplanet_uranus)
    }

    public fun getHealingstoneplanet_venus(): String {
        return getString(R.string.healingstoneplanet_venus)
    }

    public fun getHealingstoneplanet_water(): String {
        return getString(R.string.healingstoneplanet_water)
    }

    /**
     * Twelve getters follow, one per zodiac sign, in alphabetical order by id.
     */
    public fun getZodiacsign_aquarius(): String {
        return getString(R.string.zodiacsign_aquarius)
    }

    public fun getZodiacsign_aries(): String {
        return getString(R.string.zodiacsign_aries)
    }

    public fun getZodiacsign_cancer(): String {
        return getString(R.string.zodiacsign_cancer)
    }

    public fun getZodiacsign_capricorn(): String {
        return getString(R.string.zodiacsign_capricorn)
    }

    public fun getZodiacsign_gemini(): String {
        return getString(R.string.zodiacsign_gemini)
    }

    public fun getZodiacsign_leo(): String {
        return getString(R.string.zodiacsign_leo)
    }

    public fun getZodiacsign_libra(): String {
        return getString(R.string.zodiacsign_libra)
    }

    public fun getZodiacsign_pisces(): String {
        return getString(R.string.zodiacsign_pisces)
    }

    public fun getZodiacsign_sagittarius(): String {
        return getString(R.string.zodiacsign_sagittarius)
    }

    public fun getZodiacsign_scorpio(): String {
        return getString(R.string.zodiacsign_scorpio)
    }

    public fun getZodiacsign_taurus(): String {
        return getString(R.string.zodiacsign_taurus)
    }

    public fun getZodiacsign_virgo(): String {
        return getString(R.string.zodiacsign_virgo)
    }

    public fun getChakra_awareness_intelligence(): String {
        return getString(R.string.chakra_awareness_intelligence)
    }

    public fun getChakra_base_of_spine(): String {
        return getString(R.string.chakra_base_of_spine)
    }

    public fun getChakra_between_eyebrows(): String {
        return getString(R.string.chakra_between_eyebrows)
    }

    public fun getChakra_blue(): String {
        return getString(R.string.chakra_blue)
    }

    public fun getChakra_color(): String {
        return getString(R.string.chakra_color)
    }

    public fun getChakra_communication(): String {
        return getString(R.string.chakra_communication)
    }

    public fun getChakra_green(): String {
        return getString(R.string.chakra_green)
    }

    /**
     * chakra_heart here and chakras_heart above are separate resource ids. The chakras_ group and
     * this chakra_ group are two independent sets of entries that only share some words.
     */
    public fun getChakra_heart(): String {
        return getString(R.string.chakra_heart)
    }

    public fun getChakra_indigo(): String {
        return getString(R.string.chakra_indigo)
    }

    public fun getChakra_intuition_imagination(): String {
        return getString(R.string.chakra_intuition_imagination)
    }

    public fun getChakra_location(): String {
        return getString(R.string.chakra_location)
    }

    public fun getChakra_love_compassion(): String {
        return getString(R.string.chakra_love_compassion)
    }

    public fun getChakra_meaning(): String {
        return getString(R.string.chakra_meaning)
    }

    public fun getChakra_multi_or_violet(): String {
        return getString(R.string.chakra_multi_or_violet)
    }

    public fun getChakra_navel(): String {
        return getString(R.string.chakra_navel)
    }

    public fun getChakra_orange(): String {
        return getString(R.string.chakra_orange)
    }

    public fun getChakra_physical_identify_stability_grounding(): String {
        return getString(R.string.chakra_physical_identify_stability_grounding)
    }

    public fun getChakra_red(): String {
        return getString(R.string.chakra_red)
    }

    public fun getChakra_root_of_sexual_organs(): String {
        return getString(R.string.chakra_root_of_sexual_organs)
    }

    /**
     * chakra_throat is a separate id from chakras_throat in the chakras_ group. Calling one getter
     * in place of the other shows a different string.
     */
    public fun getChakra_throat(): String {
        return getString(R.string.chakra_throat)
    }

    public fun getChakra_vigorous_creativity(): String {
        return getString(R.string.chakra_vigorous_creativity)
    }

    public fun getChakra_yellow(): String {
        return getString(R.string.chakra_yellow)
    }

    /**
     * The resultmoreincentivizedads_ getters each read one entry of that prefix. None combines or
     * formats texts.
     */
    public fun getResultmoreincentivizedads_free_text_notes(): String {
        return getString(R.string.resultmoreincentivizedads_free_text_notes)
    }

    public fun getResultmoreincentivizedads_freeunlock_title(): String {
        return getString(R.string.resultmoreincentivizedads_freeunlock_title)
    }

    public fun getResultmoreincentivizedads_once_text_tag(): String {
        return getString(R.string.resultmoreincentivizedads_once_text_tag)
    }

    public fun getResultmoreincentivizedads_premanentlyunlock_title(): String {
        return getString(R.string.resultmoreincentivizedads_premanentlyunlock_title)
    }

    public fun getResultmoreincentivizedads_unlimited_text_tag(): String {
        return getString(R.string.resultmoreincentivizedads_unlimited_text_tag)
    }

    public fun getResultmoreincentivizedads_unlockfulltext_title(): String {
        return getString(R.string.resultmoreincentivizedads_unlockfulltext_title)
    }

    public fun getResultmoreincentivizedads_unlockfulltext_unlock(): String {
        return getString(R.string.resultmoreincentivizedads_unlockfulltext_unlock)
    }

    public fun getCollectionlabel_label_text(): String {
        return getString(R.string.collectionlabel_label_text)
    }

    public fun getMe_addlabelactionsheet_done_text(): String {
        return getString(R.string.me_addlabelactionsheet_done_text)
    }

    public fun getMe_addlabelactionsheet_hint_text(): String {
        return getString(R.string.me_addlabelactionsheet_hint_text)
    }

    public fun getMe_addlabelactionsheet_text_labelname(): String {
        return getString(R.string.me_addlabelactionsheet_text_labelname)
    }

    public fun getMe_labelfilter_cancelall_text(): String {
        return getString(R.string.me_labelfilter_cancelall_text)
    }

    public fun getMe_labelfilter_clear_text(): String {
        return getString(R.string.me_labelfilter_clear_text)
    }

    public fun getMe_labelfilter_filterhint_text(): String {
        return getString(R.string.me_labelfilter_filterhint_text)
    }

    public fun getMe_moreactionsheet_addlabel_text(): String {
        return getString(R.string.me_moreactionsheet_addlabel_text)
    }

    public fun getMe_moreactionsheet_editlabel_text(): String {
        return getString(R.string.me_moreactionsheet_editlabel_text)
    }

    public fun getMe_addlabelactionsheet_cancel_text(): String {
        return getString(R.string.me_addlabelactionsheet_cancel_text)
    }

    public fun getMe_labelfilter_done_text(): String {
        return getString(R.string.me_labelfilter_done_text)
    }

    /**
     * The deleteaccount_ getters come in two sets, premium_ and trialuser_, with separate ids for
     * each set.
     */
    public fun getDeleteaccount_premium_instruction_text(): String {
        return getString(R.string.deleteaccount_premium_instruction_text)
    }

    public fun getDeleteaccount_premium_refund_text(): String {
        return getString(R.string.deleteaccount_premium_refund_text)
    }

    public fun getDeleteaccount_trialuser_continue_text(): String {
        return getString(R.string.deleteaccount_trialuser_continue_text)
    }

    public fun getDeleteaccount_trialuser_instruction_text(): String {
        return getString(R.string.deleteaccount_trialuser_instruction_text)
    }

    public fun getDeleteaccount_trialuser_unsubscribe_text(): String {
        return getString(R.string.deleteaccount_trialuser_unsubscribe_text)
    }

    public fun getHelp_manageaccount3_text(): String {
        return getString(R.string.help_manageaccount3_text)
    }

    public fun getQuestionnaire_knowledgelevel_text(): String {
        return getString(R.string.questionnaire_knowledgelevel_text)
    }
}
