package com.zaldanor.android.fwk.languages

/**
 * Each property has a get() and no backing field, so every read calls getString again and this
 * object stores none of the results. A caller that keeps a returned String keeps that one value.
 * It is not updated when a later read would return different text.
 */
object GLMPLanguage {

    /**
     * The vip_a group here begins at label 2. The separate _new set below begins at 1, so the two
     * sets do not line up index for index.
     */
    val vip_a_advantages_label_2: String
        get() = getString(R.string.vip_a_advantages_label_2)

    val vip_a_advantages_label_3: String
        get() = getString(R.string.vip_a_advantages_label_3)

    val vip_a_advantages_label_4: String
        get() = getString(R.string.vip_a_advantages_label_4)

    val vip_a_advantages_label_5: String
        get() = getString(R.string.vip_a_advantages_label_5)

    /**
     * The _new labels are exposed beside the older vip_a labels. Nothing in this object chooses
     * between the two sets; callers decide which one to show.
     */
    val vip_a_advantages_label_1_new: String
        get() = getString(R.string.vip_a_advantages_label_1_new)

    val vip_a_advantages_label_2_new: String
        get() = getString(R.string.vip_a_advantages_label_2_new)

    val vip_a_advantages_label_3_new: String
        get() = getString(R.string.vip_a_advantages_label_3_new)

    val vip_a_advantages_label_4_new: String
        get() = getString(R.string.vip_a_advantages_label_4_new)

    val vip_a_advantages_label_5_new: String
        get() = getString(R.string.vip_a_advantages_label_5_new)

    val vip_b_advantages_label_1: String
        get() = getString(R.string.vip_b_advantages_label_1)

    val vip_b_advantages_label_2: String
        get() = getString(R.string.vip_b_advantages_label_2)

    val vip_b_advantages_label_3: String
        get() = getString(R.string.vip_b_advantages_label_3)

    val vip_b_advantages_label_4: String
        get() = getString(R.string.vip_b_advantages_label_4)


    /**
     * The trial and no-membership titles are separate getters. Which one applies depends on state
     * this object does not hold.
     */
    val text_manage_membership_trial_title: String
        get() = getString(R.string.text_manage_membership_trial_title)

    val text_manage_membership_no_title: String
        get() = getString(R.string.text_manage_membership_no_title)

    val vip_gift_advantages_label_1: String
        get() = getString(R.string.vip_gift_advantages_label_1)

    val vip_gift_advantages_label_2: String
        get() = getString(R.string.vip_gift_advantages_label_2)

    val vip_gift_advantages_label_3: String
        get() = getString(R.string.vip_gift_advantages_label_3)

    val vip_gift_advantages_label_4: String
        get() = getString(R.string.vip_gift_advantages_label_4)

    val vip_gift_advantages_label_5: String
        get() = getString(R.string.vip_gift_advantages_label_5)

    val vip_gift_failed_alert_email: String
        get() = getString(R.string.vip_gift_failed_alert_email)

    /**
     * This _start title stands outside the numbered titles 1 to 6 that follow. Title n and content
     * n of this group pair up only by their shared number. No code here ties them together.
     */
    val premium_welcome_text_feature_title_start: String
        get() = getString(R.string.premium_welcome_text_feature_title_start)

    val premium_welcome_text_feature_title_1: String
        get() = getString(R.string.premium_welcome_text_feature_title_1)

    val premium_welcome_text_feature_title_2: String
        get() = getString(R.string.premium_welcome_text_feature_title_2)

    val premium_welcome_text_feature_title_3: String
        get() = getString(R.string.premium_welcome_text_feature_title_3)

    val premium_welcome_text_feature_title_4: String
        get() = getString(R.string.premium_welcome_text_feature_title_4)

    val premium_welcome_text_feature_title_5: String
        get() = getString(R.string.premium_welcome_text_feature_title_5)

    val premium_welcome_text_feature_title_6: String
        get() = getString(R.string.premium_welcome_text_feature_title_6)

    val premium_welcome_text_feature_content_1: String
        get() = getString(R.string.premium_welcome_text_feature_content_1)

    val premium_welcome_text_feature_content_2: String
        get() = getString(R.string.premium_welcome_text_feature_content_2)

    val premium_welcome_text_feature_content_3: String
        get() = getString(R.string.premium_welcome_text_feature_content_3)

    val premium_welcome_text_feature_content_4: String
        get() = getString(R.string.premium_welcome_text_feature_content_4)

    val premium_welcome_text_feature_content_5: String
        get() = getString(R.string.premium_welcome_text_feature_content_5)

    val premium_welcome_text_feature_content_6: String
        get() = getString(R.string.premium_welcome_text_feature_content_6)

    /**
     * These titles and contents are numbered 1 to 6 in parallel, like the welcome group. Adding a
     * seventh means adding both a title and a content property, plus both resources.
     */
    val premium_center_text_feature_title_1: String
        get() = getString(R.string.premium_center_text_feature_title_1)

    val premium_center_text_feature_title_2: String
        get() = getString(R.string.premium_center_text_feature_title_2)

    val premium_center_text_feature_title_3: String
        get() = getString(R.string.premium_center_text_feature_title_3)

    val premium_center_text_feature_title_4: String
        get() = getString(R.string.premium_center_text_feature_title_4)

    val premium_center_text_feature_title_5: String
        get() = getString(R.string.premium_center_text_feature_title_5)

    val premium_center_text_feature_title_6: String
        get() = getString(R.string.premium_center_text_feature_title_6)

    val premium_center_text_feature_content_1: String
        get() = getString(R.string.premium_center_text_feature_content_1)

    val premium_center_text_feature_content_2: String
        get() = getString(R.string.premium_center_text_feature_content_2)

    val premium_center_text_feature_content_3: String
        get() = getString(R.string.premium_center_text_feature_content_3)

    val premium_center_text_feature_content_4: String
        get() = getString(R.string.premium_center_text_feature_content_4)

    val premium_center_text_feature_content_5: String
        get() = getString(R.string.premium_center_text_feature_content_5)

    val premium_center_text_feature_content_6: String
        get() = getString(R.string.premium_center_text_feature_content_6)

    val personal_center_text_single_item_collected: String
        get() = getString(R.string.personal_center_text_single_item_collected)

    val personal_center_text_multiple_item_collected: String
        get() = getString(R.string.personal_center_text_multiple_item_collected)

    val personal_center_text_not_photographed_item: String
        get() = getString(R.string.personal_center_text_not_photographed_item)

    val personal_center_text_collected: String
        get() = getString(R.string.personal_center_text_collected)


    val result_base_text_no_photographed_item: String
        get() = getString(R.string.result_base_text_no_photographed_item)

    val item_unknown_text_unknown_item: String
        get() = getString(R.string.item_unknown_text_unknown_item)

    val search_suggest_text_hint: String
        get() = getString(R.string.search_suggest_text_hint)

    val search_suggest_text_dialog_content: String
        get() = getString(R.string.search_suggest_text_dialog_content)

    val search_change_result_no_result_title: String
        get() = getString(R.string.search_change_result_no_result_title)

    val search_change_result_no_result_content: String
        get() = getString(R.string.search_change_result_no_result_content)

    val text_score_alert_content: String
        get() = getString(R.string.text_score_alert_content)

    /**
     * Both this _android text and the plain text_score_alert_content are exposed. Neither getter
     * checks the platform, so the caller picks one.
     */
    val text_score_alert_content_android: String
        get() = getString(R.string.text_score_alert_content_android)

    val text_shortcut_camera: String
        get() = getString(R.string.text_shortcut_camera)

    val text_shortcut_album: String
        get() = getString(R.string.text_shortcut_album)

    val text_pcture_xx_premium: String
        get() = getString(R.string.text_pcture_xx_premium)

    val survey_text_reason3: String
        get() = getString(R.string.survey_text_reason3)

    val text_camera_permission_tip: String
        get() = getString(R.string.text_camera_permission_tip)

    val text_storage_permission_tip: String
        get() = getString(R.string.text_storage_permission_tip)


    val camera_sample_text_a: String
        get() = getString(R.string.camera_sample_text_a)

    val result_more_habitat_title: String
        get() = getString(R.string.result_more_habitat_title)

    val result_more_impact_title: String
        get() = getString(R.string.result_more_impact_title)

    val result_more_details_text_description: String
        get() = getString(R.string.result_more_details_text_description)

    val camera_text_click_to_identify: String
        get() = getString(R.string.camera_text_click_to_identify)

    val item_info_text_write_comment: String
        get() = getString(R.string.item_info_text_write_comment)


    val text_vip_join: String
        get() = getString(R.string.text_vip_join)

    val text_continue_with_limited_version: String
        get() = getString(R.string.text_continue_with_limited_version)

    val text_premium_first_week: String
        get() = getString(R.string.text_premium_first_week)

    val vip_text_unlock_picture: String
        get() = getString(R.string.vip_text_unlock_picture)

    val vip_text_discover_the_world: String
        get() = getString(R.string.vip_text_discover_the_world)

    val vip_text_pest_control_guide: String
        get() = getString(R.string.vip_text_pest_control_guide)

    val vip_text_keep_pests_and_bugs: String
        get() = getString(R.string.vip_text_keep_pests_and_bugs)

    val vip_a_advantages_label_smart: String
        get() = getString(R.string.vip_a_advantages_label_smart)

    val text_user_: String
        get() = getString(R.string.text_user_)

    val text_instructions_location: String
        get() = getString(R.string.text_instructions_location)

    val text_no_found: String
        get() = getString(R.string.text_no_found)

    val text_smart_move_tip: String
        get() = getString(R.string.text_smart_move_tip)

    /**
     * The three tips are numbered 1 to 3, each with its own property. A caller showing them in
     * sequence depends only on these names.
     */
    val text_manage_membership_no_tip1: String
        get() = getString(R.string.text_manage_membership_no_tip1)

    val text_manage_membership_no_tip2: String
        get() = getString(R.string.text_manage_membership_no_tip2)

    val text_manage_membership_no_tip3: String
        get() = getString(R.string.text_manage_membership_no_tip3)

    val text_let_picture_insect_help: String
        get() = getString(R.string.text_let_picture_insect_help)

    val text_keep_my_benefits: String
        get() = getString(R.string.text_keep_my_benefits)

    val text_end_my_benefits: String
        get() = getString(R.string.text_end_my_benefits)

    val text_disclaimer_content: String
        get() = getString(R.string.text_disclaimer_content)

    /**
     * The four bold keywords are fetched separately from text_disclaimer_content. Nothing here
     * checks that each keyword really occurs inside that content. A keyword missing from the
     * content is not detected at this point.
     */
    val text_disclaimer_bold_keyword1: String
        get() = getString(R.string.text_disclaimer_bold_keyword1)

    val text_disclaimer_bold_keyword2: String
        get() = getString(R.string.text_disclaimer_bold_keyword2)

    val text_disclaimer_bold_keyword3: String
        get() = getString(R.string.text_disclaimer_bold_keyword3)

    val text_disclaimer_bold_keyword4: String
        get() = getString(R.string.text_disclaimer_bold_keyword4)

    val camera_permission: String
        get() = getString(R.string.camera_permission)

    val location_permission: String
        get() = getString(R.string.location_permission)

    val album_permission: String
        get() = getString(R.string.album_permission)

    val text_know_more_about: String
        get() = getString(R.string.text_know_more_about)


    val text_home_take_photo: String
        get() = getString(R.string.text_home_take_photo)

    val text_home_tell_friends: String
        get() = getString(R.string.text_home_tell_friends)

    val result_base_text_a_type_of: String
        get() = getString(R.string.result_base_text_a_type_of)

    val text_articles: String
        get() = getString(R.string.text_articles)

    val text_recent_search: String
        get() = getString(R.string.text_recent_search)

    val text_popular_on: String
        get() = getString(R.string.text_popular_on)

    val text_healing_crystals: String
        get() = getString(R.string.text_healing_crystals)

    val text_tumbled_stones: String
        get() = getString(R.string.text_tumbled_stones)

    val text_birthstones: String
        get() = getString(R.string.text_birthstones)

    val text_zodiac_gemsstones: String
        get() = getString(R.string.text_zodiac_gemsstones)

    val text_no_matching_results: String
        get() = getString(R.string.text_no_matching_results)

    /**
     * The twelve short properties from text_ari to text_psc are offered one by one, with no list
     * or index. A caller that needs all twelve must name each property itself. Any order the
     * caller uses is its own.
     */
    val text_ari: String
        get() = getString(R.string.text_ari)

    val text_tau: String
        get() = getString(R.string.text_tau)

    val text_gem: String
        get() = getString(R.string.text_gem)

    val text_can: String
        get() = getString(R.string.text_can)

    val text_leo: String
        get() = getString(R.string.text_leo)

    val text_vir: String
        get() = getString(R.string.text_vir)

    val text_lib: String
        get() = getString(R.string.text_lib)

    val text_sco: String
        get() = getString(R.string.text_sco)

    val text_sgr: String
        get() = getString(R.string.text_sgr)

    val text_cap: String
        get() = getString(R.string.text_cap)

    val text_aqr: String
        get() = getString(R.string.text_aqr)

    val text_psc: String
        get() = getString(R.string.text_psc)

    val text_snap_tips: String
        get() = getString(R.string.text_snap_tips)

    val text_the_following: String
        get() = getString(R.string.text_the_following)

    val text_too_dark: String
        get() = getString(R.string.text_too_dark)

    val text_too_far: String
        get() = getString(R.string.text_too_far)

    val text_blurry: String
        get() = getString(R.string.text_blurry)

    val text_multiple_types: String
        get() = getString(R.string.text_multiple_types)

    val text_got_it: String
        get() = getString(R.string.text_got_it)

    val text_members_of: String
        get() = getString(R.string.text_members_of)

    val text_varieties_of: String
        get() = getString(R.string.text_varieties_of)

    val text_mixture_of: String
        get() = getString(R.string.text_mixture_of)

    val text_variety_of: String
        get() = getString(R.string.text_variety_of)

    val text_stone_of: String
        get() = getString(R.string.text_stone_of)

    val text_gemstone_of: String
        get() = getString(R.string.text_gemstone_of)

    val text_get_the_wrong_result: String
        get() = getString(R.string.text_get_the_wrong_result)

    val text_correct_the_name: String
        get() = getString(R.string.text_correct_the_name)

    val text_add_to_my_collection: String
        get() = getString(R.string.text_add_to_my_collection)

    val text_search_for: String
        get() = getString(R.string.text_search_for)

    val text_might_also_be: String
        get() = getString(R.string.text_might_also_be)

    val text_no_related: String
        get() = getString(R.string.text_no_related)

    val text_if_you_know: String
        get() = getString(R.string.text_if_you_know)

    val text_collection_details: String
        get() = getString(R.string.text_collection_details)

    val text_number_short: String
        get() = getString(R.string.text_number_short)

    val text_tap_to_enter_number: String
        get() = getString(R.string.text_tap_to_enter_number)

    val text_name: String
        get() = getString(R.string.text_name)

    val text_symbiosis_mine: String
        get() = getString(R.string.text_symbiosis_mine)

    val text_locality: String
        get() = getString(R.string.text_locality)

    val text_tap_to_enter: String
        get() = getString(R.string.text_tap_to_enter)

    val text_acquisition: String
        get() = getString(R.string.text_acquisition)

    val text_tap_to_select_acquired: String
        get() = getString(R.string.text_tap_to_select_acquired)

    val text_tap_to_enter_paid: String
        get() = getString(R.string.text_tap_to_enter_paid)

    val text_size: String
        get() = getString(R.string.text_size)

    val text_length: String
        get() = getString(R.string.text_length)

    val text_width: String
        get() = getString(R.string.text_width)

    val text_height: String
        get() = getString(R.string.text_height)

    /**
     * These are unit labels only. This object performs no conversion between inches and
     * centimetres, and holds no number to convert.
     */
    val text_inch: String
        get() = getString(R.string.text_inch)

    val text_cm: String
        get() = getString(R.string.text_cm)

    val text_photos: String
        get() = getString(R.string.text_photos)

    val text_notes: String
        get() = getString(R.string.text_notes)

    val text_tap_to_add_your: String
        get() = getString(R.string.text_tap_to_add_your)

    val text_confirm_result: String
        get() = getString(R.string.text_confirm_result)

    val text_this_name_will_be: String
        get() = getString(R.string.text_this_name_will_be)

    val text_collection_label: String
        get() = getString(R.string.text_collection_label)

    /**
     * Only the resource id is passed to getString. Whatever this text holds comes back exactly as
     * getString returns it, with nothing filled in here.
     */
    val text_cost_s_s: String
        get() = getString(R.string.text_cost_s_s)

    /**
     * As with text_cost_s_s, only the id is passed. Any substitution into this text is left to the
     * caller.
     */
    val text_on_s: String
        get() = getString(R.string.text_on_s)

    val text_download: String
        get() = getString(R.string.text_download)

    val text_tap_the_button: String
        get() = getString(R.string.text_tap_the_button)

    val text_added_to_wishlist: String
        get() = getString(R.string.text_added_to_wishlist)

    val text_removed_from_wishlist: String
        get() = getString(R.string.text_removed_from_wishlist)

    val text_collections: String
        get() = getString(R.string.text_collections)

    val text_wishlist: String
        get() = getString(R.string.text_wishlist)

    val text_history: String
        get() = getString(R.string.text_history)

    /**
     * These four getters give label text only. The sorting itself is not done here, and the order
     * in which they are declared sets no default.
     */
    val text_sort_by_names: String
        get() = getString(R.string.text_sort_by_names)

    val text_sort_by_localities: String
        get() = getString(R.string.text_sort_by_localities)

    val text_sort_by_number: String
        get() = getString(R.string.text_sort_by_number)

    val text_sort_by_recently_added: String
        get() = getString(R.string.text_sort_by_recently_added)

    val text_you_know_the_name: String
        get() = getString(R.string.text_you_know_the_name)

    val rating_dialog_title: String
        get() = getString(R.string.rating_dialog_title)

    /**
     * The _ios and _android contents are both readable from here. The object applies no platform
     * choice, so a caller that reads the wrong one gets that text without error.
     */
    val rating_dialog_content_ios: String
        get() = getString(R.string.rating_dialog_content_ios)

    val rating_dialog_content_android: String
        get() = getString(R.string.rating_dialog_content_android)

    val rating_dialog_option_rate: String
        get() = getString(R.string.rating_dialog_option_rate)

    val rating_dialog_option_feedback: String
        get() = getString(R.string.rating_dialog_option_feedback)

    val rating_dialog_option_dismiss: String
        get() = getString(R.string.rating_dialog_option_dismiss)

    val text_tumbled_stone: String
        get() = getString(R.string.text_tumbled_stone)

    val text_gemstone: String
        get() = getString(R.string.text_gemstone)

    val text_identified_wrong_type: String
        get() = getString(R.string.text_identified_wrong_type)

    val text_messages: String
        get() = getString(R.string.text_messages)

    val result_base_text_a_member_of: String
        get() = getString(R.string.result_base_text_a_member_of)

    val result_corret_the_name_as: String
        get() = getString(R.string.result_corret_the_name_as)

    val tap_here_to_identify: String
        get() = getString(R.string.tap_here_to_identify)

    val added_to_collections: String
        get() = getString(R.string.added_to_collections)

    val text_detail_date: String
        get() = getString(R.string.text_detail_date)

    val text_not_now: String
        get() = getString(R.string.text_not_now)

    val text_capture_tip: String
        get() = getString(R.string.text_capture_tip)

    val text_auto_numbered: String
        get() = getString(R.string.text_auto_numbered)

    val text_use_this: String
        get() = getString(R.string.text_use_this)

    val text_acquired_date: String
        get() = getString(R.string.text_acquired_date)

    val text_paid: String
        get() = getString(R.string.text_paid)

    val text_collection_label_bottom_info: String
        get() = getString(R.string.text_collection_label_bottom_info)

    val text_label: String
        get() = getString(R.string.text_label)

    val text_info: String
        get() = getString(R.string.text_info)

    val text_make_us_better: String
        get() = getString(R.string.text_make_us_better)

    val text_review_content: String
        get() = getString(R.string.text_review_content)

    val text_write_a_review: String
        get() = getString(R.string.text_write_a_review)

    val text_was_video_helpful: String
        get() = getString(R.string.text_was_video_helpful)

    val text_helpful: String
        get() = getString(R.string.text_helpful)

    val text_not_helpful: String
        get() = getString(R.string.text_not_helpful)

    val text_thank_you_for_feedback: String
        get() = getString(R.string.text_thank_you_for_feedback)

    val text_video_how_to_improve: String
        get() = getString(R.string.text_video_how_to_improve)

    val text_question_about_content: String
        get() = getString(R.string.text_question_about_content)

    val text_need_help: String
        get() = getString(R.string.text_need_help)

    /**
     * The consult tabs pair title n with content n only through the matching number. Adding a tab
     * means adding both properties, plus their resources.
     */
    val text_consult_tab_title1: String
        get() = getString(R.string.text_consult_tab_title1)

    val text_consult_tab_content1: String
        get() = getString(R.string.text_consult_tab_content1)

    val text_consult_tab_title2: String
        get() = getString(R.string.text_consult_tab_title2)

    val text_consult_tab_content2: String
        get() = getString(R.string.text_consult_tab_content2)

    val text_consult_tab_title3: String
        get() = getString(R.string.text_consult_tab_title3)

    val text_consult_tab_content3: String
        get() = getString(R.string.text_consult_tab_content3)

    val text_expert_consultation: String
        get() = getString(R.string.text_expert_consultation)

    val text_expert_reach_out_by_email: String
        get() = getString(R.string.text_expert_reach_out_by_email)

    val text_add_photos_hint: String
        get() = getString(R.string.text_add_photos_hint)

    val text_add_description_hint: String
        get() = getString(R.string.text_add_description_hint)
}
