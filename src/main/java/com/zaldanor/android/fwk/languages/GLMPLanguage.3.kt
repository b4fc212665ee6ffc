package com.zaldanor.android.fwk.languages

import com.zaldanor.android.fwk.R

/**
 * Localized string properties that each look up a string resource by id.
 */
class GLMPLanguage {

    /**
     * Every property in this class is a getter with no backing field, so each read calls getString
     * again and nothing is cached here. A caller that stores the returned text keeps that value
     * even if the resources later resolve to a different string, so read the property when the
     * text is displayed. The class has no fields and no constructor parameters, so every instance
     * returns the same values.
     */
    val reset_pwd_text_code_placeholder get() = getString(R.string.reset_pwd_text_code_placeholder)
    /**
     * Each property name matches its R.string id exactly. R ids are generated from resource names,
     * so renaming a resource stops this file compiling until the getString argument is updated as
     * well. Renaming only the property breaks its callers but leaves the lookup unchanged.
     */
    val reset_pwd_text_send_code_hint get() = getString(R.string.reset_pwd_text_send_code_hint)
    val reset_pwd_text_resend get() = getString(R.string.reset_pwd_text_resend)
    val reset_pwd_text_change_password get() = getString(R.string.reset_pwd_text_change_password)
    val reset_pwd_text_enter_new_password get() = getString(R.string.reset_pwd_text_enter_new_password)
    val reset_pwd_text_confirm_new_password get() = getString(R.string.reset_pwd_text_confirm_new_password)
    val reset_pwd_text_confirm_password get() = getString(R.string.reset_pwd_text_confirm_password)

    val edit_profile_text_title get() = getString(R.string.edit_profile_text_title)
    val edit_profile_text_profile_photo get() = getString(R.string.edit_profile_text_profile_photo)
    val edit_profile_text_user_name get() = getString(R.string.edit_profile_text_user_name)
    val edit_profile_text_unsaved_changes get() = getString(R.string.edit_profile_text_unsaved_changes)
    val edit_profile_text_giveup_edit get() = getString(R.string.edit_profile_text_giveup_edit)

    val rate_text_dialog_title get() = getString(R.string.rate_text_dialog_title)

    /**
     * The cancel and confirm labels for the score alert are separate from the rate_dialog_ entries
     * below. Each dialog should read its own ids so that editing one does not change the other.
     */
    val rate_text_score_alert_cancel get() = getString(R.string.rate_text_score_alert_cancel)
    val rate_text_score_alert_confirm get() = getString(R.string.rate_text_score_alert_confirm)

    val rate_text_score_alert_title get() = getString(R.string.rate_text_score_alert_title)
    val rate_text_tap_to_rate get() = getString(R.string.rate_text_tap_to_rate)
    val rate_text_ask_for_rate get() = getString(R.string.rate_text_ask_for_rate)
    val rate_text_rate_now get() = getString(R.string.rate_text_rate_now)
    val rate_text_no_send_feedback get() = getString(R.string.rate_text_no_send_feedback)

    val rate_dialog_text_accept_and_rate get() = getString(R.string.rate_dialog_text_accept_and_rate)
    val rate_dialog_text_have_some_advice get() = getString(R.string.rate_dialog_text_have_some_advice)

    val faq_help_text_title get() = getString(R.string.faq_help_text_title)
    val faq_help_text_desc get() = getString(R.string.faq_help_text_desc)
    val faq_help_text_contact_us get() = getString(R.string.faq_help_text_contact_us)


    val about_us_text_title get() = getString(R.string.about_us_text_title)
    val about_us_text_version get() = getString(R.string.about_us_text_version)
    val about_us_text_made_with_love get() = getString(R.string.about_us_text_made_with_love)


    val text_allow_show_picture_on_map get() = getString(R.string.text_allow_show_picture_on_map)

    val feedback_text_title get() = getString(R.string.feedback_text_title)
    val feedback_text_input_tip get() = getString(R.string.feedback_text_input_tip)
    val feedback_text_input_negative_tip get() = getString(R.string.feedback_text_input_negative_tip)
    val feedback_text_input_sorry_tip get() = getString(R.string.feedback_text_input_sorry_tip)
    val feedback_text_input_content_placeholder get() = getString(R.string.feedback_text_input_content_placeholder)
    val feedback_text_add_images_tip get() = getString(R.string.feedback_text_add_images_tip)
    val feedback_text_empty_tip get() = getString(R.string.feedback_text_empty_tip)
    val feedback_text_to_long_tip get() = getString(R.string.feedback_text_to_long_tip)
    val feedback_text_contact_tip get() = getString(R.string.feedback_text_contact_tip)
    val feedback_text_input_email_number_placeholder get() = getString(R.string.feedback_text_input_email_number_placeholder)
    val feedback_text_input_true_mobile get() = getString(R.string.feedback_text_input_true_mobile)
    val feedback_text_add_images get() = getString(R.string.feedback_text_add_images)

    val membership_manage_text_end_my_plan get() = getString(R.string.membership_manage_text_end_my_plan)
    val membership_manage_text_keep_my_plan get() = getString(R.string.membership_manage_text_keep_my_plan)
    val membership_manage_text_got_it get() = getString(R.string.membership_manage_text_got_it)
    val membership_manage_text_cancel_request_failed get() = getString(R.string.membership_manage_text_cancel_request_failed)
    val membership_manage_text_cancel_subscription_subtitle_eight_day get() = getString(R.string.membership_manage_text_cancel_subscription_subtitle_eight_day)
    val membership_manage_text_cancel_subscription_subtitle_five_day get() = getString(R.string.membership_manage_text_cancel_subscription_subtitle_five_day)
    val membership_manage_text_tip get() = getString(R.string.membership_manage_text_tip)
    val membership_manage_text_24_hour_back_tip get() = getString(R.string.membership_manage_text_24_hour_back_tip)


    val report_text_title get() = getString(R.string.report_text_title)
    val report_text_alert_content_error get() = getString(R.string.report_text_alert_content_error)
    val report_text_alert_message_not_empty get() = getString(R.string.report_text_alert_message_not_empty)
    val report_text_alert_misidentification get() = getString(R.string.report_text_alert_misidentification)
    val report_text_alert_others get() = getString(R.string.report_text_alert_others)
    val report_text_alert_spam_image get() = getString(R.string.report_text_alert_spam_image)
    val report_text_alert_thanks_for_your_report get() = getString(R.string.report_text_alert_thanks_for_your_report)
    val report_text_add_images get() = getString(R.string.report_text_add_images)
    val report_text_content_tip get() = getString(R.string.report_text_content_tip)
    val report_text_cooperation get() = getString(R.string.report_text_cooperation)
    val report_text_feedback_placeholder get() = getString(R.string.report_text_feedback_placeholder)
    val report_text_input_placeholder get() = getString(R.string.report_text_input_placeholder)
    val report_text_input_tip get() = getString(R.string.report_text_input_tip)

    val privacy_policy_text_title get() = getString(R.string.privacy_policy_text_title)
    val privacy_policy_text_please_click_agree get() = getString(R.string.privacy_policy_text_please_click_agree)
    val privacy_policy_text_sorry get() = getString(R.string.privacy_policy_text_sorry)

    val data_management_text_title get() = getString(R.string.data_management_text_title)
    val data_management_text_delete_account get() = getString(R.string.data_management_text_delete_account)
    val data_management_text_delete_account_tip get() = getString(R.string.data_management_text_delete_account_tip)
    val data_management_text_yes_i_know get() = getString(R.string.data_management_text_yes_i_know)
    val data_management_text_submit_request get() = getString(R.string.data_management_text_submit_request)
    val data_management_text_submit_request_tip get() = getString(R.string.data_management_text_submit_request_tip)
    val data_management_text_limit_download_data_tip get() = getString(R.string.data_management_text_limit_download_data_tip)

    /**
     * These permission dialog labels are separate from the text_*_permission entries further down.
     * Both sets exist, so a change to the permission wording may need edits in both places.
     */
    val permission_dialog_cancel get() = getString(R.string.permission_dialog_cancel)
    val permission_dialog_title get() = getString(R.string.permission_dialog_title)
    val permission_dialog_to_set get() = getString(R.string.permission_dialog_to_set)


    val update_avatar_text_msg_authority_use_camera get() = getString(R.string.update_avatar_text_msg_authority_use_camera)
    val update_avatar_text_select_from_photos get() = getString(R.string.update_avatar_text_select_from_photos)
    val update_avatar_text_take_photo get() = getString(R.string.update_avatar_text_take_photo)


    /**
     * Each warning that has a description keeps the title and the description as two ids, with the
     * _desc suffix on the second. A new warning should follow the same pairing so callers can
     * fetch both parts the same way.
     */
    val warning_text_update get() = getString(R.string.warning_text_update)
    val warning_text_update_desc get() = getString(R.string.warning_text_update_desc)
    val warning_text_update_old get() = getString(R.string.warning_text_update_old)
    val warning_text_login_more_10 get() = getString(R.string.warning_text_login_more_10)
    val warning_text_login_more_10_desc get() = getString(R.string.warning_text_login_more_10_desc)
    val warning_text_login_recognized get() = getString(R.string.warning_text_login_recognized)
    val warning_text_login_recognized_desc get() = getString(R.string.warning_text_login_recognized_desc)
    val warning_text_login_share get() = getString(R.string.warning_text_login_share)
    val warning_text_login_share_desc get() = getString(R.string.warning_text_login_share_desc)
    val warning_text_login_chat get() = getString(R.string.warning_text_login_chat)
    val warning_text_not_install get() = getString(R.string.warning_text_not_install)


    val comment_text_empty_warning get() = getString(R.string.comment_text_empty_warning)
    val comment_text_max_length get() = getString(R.string.comment_text_max_length)
    val comment_text_picture get() = getString(R.string.comment_text_picture)
    val comment_text_placeholder get() = getString(R.string.comment_text_placeholder)
    val comment_text_no_comment_yet get() = getString(R.string.comment_text_no_comment_yet)
    val comment_text_fail get() = getString(R.string.comment_text_fail)
    val comment_text_success get() = getString(R.string.comment_text_success)
    val comment_text_input get() = getString(R.string.comment_text_input)

    val notification_text_null_user_nickname get() = getString(R.string.notification_text_null_user_nickname)
    val notification_text_tab_comments get() = getString(R.string.notification_text_tab_comments)
    val notification_text_tab_notice get() = getString(R.string.notification_text_tab_notice)
    val notification_text_no_notification_yet get() = getString(R.string.notification_text_no_notification_yet)
    val notification_text_enable_push_notifications get() = getString(R.string.notification_text_enable_push_notifications)


    val copy_right_text_author get() = getString(R.string.copy_right_text_author)
    val copy_right_text_crop_from_original get() = getString(R.string.copy_right_text_crop_from_original)
    val copy_right_text_used_under get() = getString(R.string.copy_right_text_used_under)

    /**
     * The relative-time entries give the zero and one cases their own ids (zero minutes, one
     * minute, one hour, yesterday, last week, last month, last year) beside the general forms. The
     * code that formats an elapsed time has to choose the id for each range, because nothing here
     * selects between them.
     */
    val text_just_now get() = getString(R.string.text_just_now)
    val text_second_ago get() = getString(R.string.text_second_ago)
    val text_zero_minute_ago get() = getString(R.string.text_zero_minute_ago)
    val text_one_minute_ago get() = getString(R.string.text_one_minute_ago)
    val text_minute_ago get() = getString(R.string.text_minute_ago)
    val text_one_hour_ago get() = getString(R.string.text_one_hour_ago)
    val text_hour_ago get() = getString(R.string.text_hour_ago)
    val text_yesterday get() = getString(R.string.text_yesterday)
    val text_day_ago get() = getString(R.string.text_day_ago)
    val text_last_week get() = getString(R.string.text_last_week)
    val text_week_ago get() = getString(R.string.text_week_ago)
    val text_last_month get() = getString(R.string.text_last_month)
    val text_month_ago get() = getString(R.string.text_month_ago)
    val text_last_year get() = getString(R.string.text_last_year)
    val text_year_ago get() = getString(R.string.text_year_ago)

    val brvah_load_end get() = getString(R.string.brvah_load_end)
    val brvah_load_failed get() = getString(R.string.brvah_load_failed)
    val brvah_loading get() = getString(R.string.brvah_loading)


    // 下拉刷新
    val text_refreshing get() = getString(R.string.text_refreshing)
    /**
     * The pull and release hints are separate ids from text_refreshing, so each state of the
     * refresh header reads its own string.
     */
    val text_pull_refresh get() = getString(R.string.text_pull_refresh)
    val text_release_refresh get() = getString(R.string.text_release_refresh)

    val error_dialog_title get() = getString(R.string.error_dialog_title)
    val error_advice_format_error get() = getString(R.string.error_advice_format_error)
    val error_connect_fail_try_again get() = getString(R.string.error_connect_fail_try_again)
    val error_crash_error get() = getString(R.string.error_crash_error)
    val error_name_is_empty get() = getString(R.string.error_name_is_empty)
    val error_name_need_10 get() = getString(R.string.error_name_need_10)
    val error_signature_long get() = getString(R.string.error_signature_long)
    val error_signature_need_35 get() = getString(R.string.error_signature_need_35)
    val error_text_connect_fail get() = getString(R.string.error_text_connect_fail)
    val error_text_internal_error get() = getString(R.string.error_text_internal_error)



    val error_text_try_again get() = getString(R.string.error_text_try_again)
    val error_text_camera_error get() = getString(R.string.error_text_camera_error)
    val error_text_camera_front_error get() = getString(R.string.error_text_camera_front_error)
    val error_text_camera_rear_error get() = getString(R.string.error_text_camera_rear_error)


    /**
     * save_album_text is a separate id from save_album_text_title and save_album_text_content, so
     * editing one does not change the others.
     */
    val save_album_text get() = getString(R.string.save_album_text)

    val save_album_text_fail get() = getString(R.string.save_album_text_fail)
    val save_album_text_saved get() = getString(R.string.save_album_text_saved)
    val save_album_text_content get() = getString(R.string.save_album_text_content)
    val save_album_text_title get() = getString(R.string.save_album_text_title)

    /**
     * The single-image limit has its own id next to the general limit, so the caller decides which
     * one applies to a given count.
     */
    val select_images_text_amount_limit get() = getString(R.string.select_images_text_amount_limit)
    val select_images_text_amount_limit_one get() = getString(R.string.select_images_text_amount_limit_one)


    val btn_plant_care_ads_text get() = getString(R.string.btn_plant_care_ads_text)
    val text_ads_loading get() = getString(R.string.text_ads_loading)

    val msg_authority_use_album get() = getString(R.string.msg_authority_use_album)
    val msg_authority_use_flower_camera get() = getString(R.string.msg_authority_use_flower_camera)


    val text_camera_authorization get() = getString(R.string.text_camera_authorization)
    val text_permission_denied_try_after get() = getString(R.string.text_permission_denied_try_after)
    val text_photo_authorization get() = getString(R.string.text_photo_authorization)
    val text_set_camera_permission_in_settings get() = getString(R.string.text_set_camera_permission_in_settings)
    val text_set_permission_in_settings get() = getString(R.string.text_set_permission_in_settings)
    val text_storage_permission get() = getString(R.string.text_storage_permission)
    val text_location_permission get() = getString(R.string.text_location_permission)
    val text_camera_permission get() = getString(R.string.text_camera_permission)
    val text_microphone_permission get() = getString(R.string.text_microphone_permission)


    val label_get_free_ids get() = getString(R.string.label_get_free_ids)
    val label_id_text get() = getString(R.string.label_id_text)

    val text_allow_location_authorization get() = getString(R.string.text_allow_location_authorization)
    val text_allow_location_authorization_content get() = getString(R.string.text_allow_location_authorization_content)

    val text_create_nickname get() = getString(R.string.text_create_nickname)

    val text_image_generating get() = getString(R.string.text_image_generating)

    val text_location_not_open get() = getString(R.string.text_location_not_open)

    val text_no_connection_tip get() = getString(R.string.text_no_connection_tip)

    val suggestion_text_title get() = getString(R.string.suggestion_text_title)
    val suggestion_text_desc_issue_question get() = getString(R.string.suggestion_text_desc_issue_question)
    val suggestion_text_desc_suggestion get() = getString(R.string.suggestion_text_desc_suggestion)
    val suggestion_text_desc_suggestion_issue get() = getString(R.string.suggestion_text_desc_suggestion_issue)


    val text_a_breed_of get() = getString(R.string.text_a_breed_of)
    val text_breed_mix get() = getString(R.string.text_breed_mix)
    val text_breed_mix_desc_type1 get() = getString(R.string.text_breed_mix_desc_type1)
    val text_breed_mix_desc_type2 get() = getString(R.string.text_breed_mix_desc_type2)

    /**
     * The a and b offer-code groups have matching title, content and confirm_title ids. A caller
     * switching between the two needs all three ids from the same group so the screens stay
     * consistent.
     */
    val text_offer_code_a_title get() = getString(R.string.text_offer_code_a_title)
    val text_offer_code_a_content get() = getString(R.string.text_offer_code_a_content)
    val text_offer_code_a_confirm_title get() = getString(R.string.text_offer_code_a_confirm_title)
    val text_offer_code_miss get() = getString(R.string.text_offer_code_miss)


    val text_offer_code_b_title get() = getString(R.string.text_offer_code_b_title)
    val text_offer_code_b_content get() = getString(R.string.text_offer_code_b_content)
    val text_offer_code_b_confirm_title get() = getString(R.string.text_offer_code_b_confirm_title)

    val text_new get() = getString(R.string.text_new)

    val agreement_text_new get() = getString(R.string.agreement_text_new)
    val agreement_update_tip get() = getString(R.string.agreement_update_tip)

    val cookie_control get() = getString(R.string.cookie_control)
    val cookie_control_on get() = getString(R.string.cookie_control_on)
    val cookie_control_off get() = getString(R.string.cookie_control_off)


    val text_no_found_tips get() = getString(R.string.text_no_found_tips)

    val questionnaire_text_title get() = getString(R.string.questionnaire_text_title)
    val questionnaire_text_content1 get() = getString(R.string.questionnaire_text_content1)
    val questionnaire_text_content2 get() = getString(R.string.questionnaire_text_content2)
    val questionnaire_text_button get() = getString(R.string.questionnaire_text_button)

    /**
     * The app name is a string resource like the rest, so a resource override for a locale or
     * configuration changes it along with the other text.
     */
    val app_name get() = getString(R.string.app_name)

    /**
     * The contact address is read from resources as well, so it can differ per locale or
     * configuration like any other entry. Code that needs one fixed address should not assume this
     * returns a constant.
     */
    val contact_email get() = getString(R.string.contact_email)


    /*===> 分享app 通用 <===*/
    val text_share_app_title get() = getString(R.string.text_share_app_title)

    val text_share_known_item_content get() = getString(R.string.text_share_known_item_content)
    val text_share_wallpaper_content get() = getString(R.string.text_share_wallpaper_content)
    val text_share_identify_content get() = getString(R.string.text_share_identify_content)
    val text_share_app_content get() = getString(R.string.text_share_app_content)


    val login_text_welcome get() = getString(R.string.login_text_welcome)

    val about_us_text_tip get() = getString(R.string.about_us_text_tip)

    val about_us_text_content get() = getString(R.string.about_us_text_content)


    /**
     * Only tip2 and tip3 are exposed here. Their names mirror the resource ids exactly, so adding
     * another tip needs both a new resource and a new property with the same name.
     */
    val camera_text_tip2 get() = getString(R.string.camera_text_tip2)

    val camera_text_tip3 get() = getString(R.string.camera_text_tip3)


    val camera_text_instantly_identify get() = getString(R.string.camera_text_instantly_identify)

    val msg_crop_alert get() = getString(R.string.msg_crop_alert)

    val text_sample_hint_1 get() = getString(R.string.text_sample_hint_1)
    val vip_a_advantages_label_1 get() = getString(R.string.vip_a_advantages_label_1)
}
