package com.zaldanor.android.fwk.languages

import com.zaldanor.android.fwk.R

// Read-only string properties, each of which looks up one string resource by its id
// through the class's string helper.
// Members used here, declared in other parts:
//   private fun getString(resId: Int): String
class GLMPLanguage {

    /**
     * Every property here has a getter and no backing field, so the lookup runs again on each read
     * and the text is never stored in this class. Read it at the point of use rather than caching
     * it where it could go stale.
     */
    val result_limited_text_get_free_ids: String
        get() = getString(R.string.result_limited_text_get_free_ids)

    val result_limited_text_get_results: String
        get() = getString(R.string.result_limited_text_get_results)

    val result_limited_text_share: String
        get() = getString(R.string.result_limited_text_share)

    val result_limited_text_share_add: String
        get() = getString(R.string.result_limited_text_share_add)

    val result_limited_text_watch_ad: String
        get() = getString(R.string.result_limited_text_watch_ad)

    val result_limited_text_watch_ad_add: String
        get() = getString(R.string.result_limited_text_watch_ad_add)

    val result_more_details_text_classification: String
        get() = getString(R.string.result_more_details_text_classification)

    val result_more_details_title: String
        get() = getString(R.string.result_more_details_title)

    val result_more_gallery_title: String
        get() = getString(R.string.result_more_gallery_title)

    val result_more_title: String
        get() = getString(R.string.result_more_title)

    val result_base_text_namecard_commonlynamed: String
        get() = getString(R.string.result_base_text_namecard_commonlynamed)

    /**
     * The "_or" form is a separate string from result_base_text_namecard_commonlynamed. Joining
     * several names with it is the caller's job.
     */
    val result_base_text_namecard_commonlynamed_or: String
        get() = getString(R.string.result_base_text_namecard_commonlynamed_or)

    val text_result_change_result: String
        get() = getString(R.string.text_result_change_result)

    val text_dialog_identification_title: String
        get() = getString(R.string.text_dialog_identification_title)

    val text_no_related_results: String
        get() = getString(R.string.text_no_related_results)

    val item_detail_text_new: String
        get() = getString(R.string.item_detail_text_new)

    val item_detail_similar_images_title: String
        get() = getString(R.string.item_detail_similar_images_title)

    val item_detail_text_gallery: String
        get() = getString(R.string.item_detail_text_gallery)

    val item_detail_text_info: String
        get() = getString(R.string.item_detail_text_info)

    val item_detail_text_post_date: String
        get() = getString(R.string.item_detail_text_post_date)

    val item_detail_upload: String
        get() = getString(R.string.item_detail_upload)

    val item_gallery_text_empty_placeholder: String
        get() = getString(R.string.item_gallery_text_empty_placeholder)

    val item_info_text_comment: String
        get() = getString(R.string.item_info_text_comment)

    /**
     * The singular and plural forms are two separate plain strings, not one quantity resource. The
     * caller has to choose between item_info_text_comment and this one based on the count.
     */
    val item_info_text_comments: String
        get() = getString(R.string.item_info_text_comments)

    val item_unknown_text_comment: String
        get() = getString(R.string.item_unknown_text_comment)

    /**
     * This is the same split as item_unknown_text_comment: one id for the singular form and one
     * for the plural. Nothing here picks between them.
     */
    val item_unknown_text_comments: String
        get() = getString(R.string.item_unknown_text_comments)

    val item_unknown_text_i_know_the_name: String
        get() = getString(R.string.item_unknown_text_i_know_the_name)

    val item_unknown_text_multiple_voted: String
        get() = getString(R.string.item_unknown_text_multiple_voted)

    /**
     * This pairs with item_unknown_text_multiple_voted. The caller decides which one applies from
     * the vote count.
     */
    val item_unknown_text_sigle_voted: String
        get() = getString(R.string.item_unknown_text_sigle_voted)

    val item_unknown_text_vote_for_the_results: String
        get() = getString(R.string.item_unknown_text_vote_for_the_results)

    /**
     * The tips are four fixed properties with no indexed lookup. Adding a fifth needs both a new
     * string resource and a new property here.
     */
    val item_wait_tip1: String
        get() = getString(R.string.item_wait_tip1)

    val item_wait_tip2: String
        get() = getString(R.string.item_wait_tip2)

    val item_wait_tip3: String
        get() = getString(R.string.item_wait_tip3)

    val item_wait_tip4: String
        get() = getString(R.string.item_wait_tip4)

    val search_suggest_text_title: String
        get() = getString(R.string.search_suggest_text_title)

    val search_suggest_text_placeholder: String
        get() = getString(R.string.search_suggest_text_placeholder)

    val search_suggest_text_suggest: String
        get() = getString(R.string.search_suggest_text_suggest)

    val search_suggest_text_dialog_title: String
        get() = getString(R.string.search_suggest_text_dialog_title)

    val search_suggest_text_already_suggest: String
        get() = getString(R.string.search_suggest_text_already_suggest)

    val search_suggest_text_thanks_identification: String
        get() = getString(R.string.search_suggest_text_thanks_identification)

    val search_suggest_text_search_input_double_quotation_toast: String
        get() = getString(R.string.search_suggest_text_search_input_double_quotation_toast)

    val search_suggest_text_too_long: String
        get() = getString(R.string.search_suggest_text_too_long)

    val survey_text_desc: String
        get() = getString(R.string.survey_text_desc)

    /**
     * The reasons are separate numbered properties, with the catch-all kept apart as
     * survey_text_reason_none_of_above. Any list of choices has to be assembled by the caller.
     */
    val survey_text_reason_1: String
        get() = getString(R.string.survey_text_reason_1)

    val survey_text_reason_2: String
        get() = getString(R.string.survey_text_reason_2)

    val survey_text_reason_none_of_above: String
        get() = getString(R.string.survey_text_reason_none_of_above)

    val survey_text_did_you_get: String
        get() = getString(R.string.survey_text_did_you_get)

    val survey_text_answer_no: String
        get() = getString(R.string.survey_text_answer_no)

    val survey_text_answer_yes: String
        get() = getString(R.string.survey_text_answer_yes)

    val survey_text_thank_you: String
        get() = getString(R.string.survey_text_thank_you)

    val survey_text_feedback_received: String
        get() = getString(R.string.survey_text_feedback_received)

    val survey_text_answer_title: String
        get() = getString(R.string.survey_text_answer_title)

    /**
     * Both platform variants are always available. Picking which one to show is left to the
     * caller.
     */
    val vip_bottom_tip_content_google: String
        get() = getString(R.string.vip_bottom_tip_content_google)

    val vip_bottom_tip_content_ios: String
        get() = getString(R.string.vip_bottom_tip_content_ios)

    /**
     * Each key string here is looked up on its own, apart from vip_bottom_tip_content_google and
     * vip_bottom_tip_content_ios. Any link between them is made by the caller.
     */
    val vip_bottom_tip_content_key_eula: String
        get() = getString(R.string.vip_bottom_tip_content_key_eula)

    val vip_bottom_tip_content_key_privacy_policy: String
        get() = getString(R.string.vip_bottom_tip_content_key_privacy_policy)

    val vip_button_continue: String
        get() = getString(R.string.vip_button_continue)

    val vip_button_free_trial: String
        get() = getString(R.string.vip_button_free_trial)

    /**
     * This pairs with vip_button_free_trial_enabled as separate texts for each state. Switching
     * between them happens outside this class.
     */
    val vip_button_free_trial_disabled: String
        get() = getString(R.string.vip_button_free_trial_disabled)

    val vip_button_free_trial_enabled: String
        get() = getString(R.string.vip_button_free_trial_enabled)

    val vip_button_start_free_trial: String
        get() = getString(R.string.vip_button_start_free_trial)

    val vip_button_start_now: String
        get() = getString(R.string.vip_button_start_now)

    val vip_buy_money_text_subscribe_month: String
        get() = getString(R.string.vip_buy_money_text_subscribe_month)

    val vip_buy_money_text_subscribe_week: String
        get() = getString(R.string.vip_buy_money_text_subscribe_week)

    val vip_buy_money_text_subscribe_year: String
        get() = getString(R.string.vip_buy_money_text_subscribe_year)

    val vip_customer_service_title: String
        get() = getString(R.string.vip_customer_service_title)

    val vip_limit_time: String
        get() = getString(R.string.vip_limit_time)

    val vip_not_sure_yet: String
        get() = getString(R.string.vip_not_sure_yet)

    val vip_page_seven_days_free: String
        get() = getString(R.string.vip_page_seven_days_free)

    /**
     * getString takes only a resource id, so no format arguments are applied. If a price or period
     * goes into the text, the caller must fill it in.
     */
    val vip_price_month: String
        get() = getString(R.string.vip_price_month)

    val vip_price_week: String
        get() = getString(R.string.vip_price_week)

    val vip_price_year: String
        get() = getString(R.string.vip_price_year)

    val vip_text_100_free_during_the_trial: String
        get() = getString(R.string.vip_text_100_free_during_the_trial)

    val vip_text_dont_like_dont_pay: String
        get() = getString(R.string.vip_text_dont_like_dont_pay)

    val vip_text_easily_cancel_anytime: String
        get() = getString(R.string.vip_text_easily_cancel_anytime)

    val vip_text_enable_free_trial: String
        get() = getString(R.string.vip_text_enable_free_trial)

    val vip_text_jailbroken_cannot_buy: String
        get() = getString(R.string.vip_text_jailbroken_cannot_buy)

    val vip_text_just_price: String
        get() = getString(R.string.vip_text_just_price)

    val vip_text_premium_first_week: String
        get() = getString(R.string.vip_text_premium_first_week)

    val vip_text_renew_unless_turned_off: String
        get() = getString(R.string.vip_text_renew_unless_turned_off)

    val vip_text_sec_with_apple: String
        get() = getString(R.string.vip_text_sec_with_apple)

    val vip_text_start_a_free_trial_and_plan: String
        get() = getString(R.string.vip_text_start_a_free_trial_and_plan)

    val vip_text_start_free_trial: String
        get() = getString(R.string.vip_text_start_free_trial)

    val vip_text_start_now: String
        get() = getString(R.string.vip_text_start_now)

    val vip_text_start_plan_with_trial: String
        get() = getString(R.string.vip_text_start_plan_with_trial)

    val vip_text_then_price: String
        get() = getString(R.string.vip_text_then_price)

    val vip_text_try_it_free: String
        get() = getString(R.string.vip_text_try_it_free)

    val vip_text_try_premium_for_free: String
        get() = getString(R.string.vip_text_try_premium_for_free)

    val vip_text_try_premium_you_will_love_it: String
        get() = getString(R.string.vip_text_try_premium_you_will_love_it)

    val vip_text_year_after_7_day_trial: String
        get() = getString(R.string.vip_text_year_after_7_day_trial)

    val vip_title_label: String
        get() = getString(R.string.vip_title_label)

    val vip_title_tip_label: String
        get() = getString(R.string.vip_title_tip_label)

    val vip_a_text_try_for_free: String
        get() = getString(R.string.vip_a_text_try_for_free)

    val vip_a_text_try_for_free_comma: String
        get() = getString(R.string.vip_a_text_try_for_free_comma)

    val vip_b_functions_unlocked: String
        get() = getString(R.string.vip_b_functions_unlocked)

    val vip_detain_text_description: String
        get() = getString(R.string.vip_detain_text_description)

    /**
     * Each property name matches its R.string id exactly. Renaming or removing a resource breaks
     * compilation here, which keeps the two lists in step.
     */
    val restore_text_membership: String
        get() = getString(R.string.restore_text_membership)

    val restore_text_membership_desc: String
        get() = getString(R.string.restore_text_membership_desc)

    val restore_text_tip: String
        get() = getString(R.string.restore_text_tip)

    val restore_text_vip_state: String
        get() = getString(R.string.restore_text_vip_state)

    val restore_text_complete: String
        get() = getString(R.string.restore_text_complete)

    val restore_text_empty: String
        get() = getString(R.string.restore_text_empty)

    val restore_text_other_bind: String
        get() = getString(R.string.restore_text_other_bind)

    val restore_text_restore: String
        get() = getString(R.string.restore_text_restore)

    val vip_gift_text_title: String
        get() = getString(R.string.vip_gift_text_title)

    val vip_gift_bottom_tip_content: String
        get() = getString(R.string.vip_gift_bottom_tip_content)

    /**
     * These keys are looked up separately from vip_gift_bottom_tip_content, just like the
     * vip_bottom_tip keys above.
     */
    val vip_gift_bottom_tip_content_key_eula: String
        get() = getString(R.string.vip_gift_bottom_tip_content_key_eula)

    val vip_gift_bottom_tip_content_key_privacy_policy: String
        get() = getString(R.string.vip_gift_bottom_tip_content_key_privacy_policy)

    val vip_gift_bottom_tip_content_no_commitment: String
        get() = getString(R.string.vip_gift_bottom_tip_content_no_commitment)

    val vip_gift_claim_your_gift: String
        get() = getString(R.string.vip_gift_claim_your_gift)

    val vip_gift_failed_alert_content: String
        get() = getString(R.string.vip_gift_failed_alert_content)

    val vip_gift_failed_contact: String
        get() = getString(R.string.vip_gift_failed_contact)

    val vip_gift_failed_email_login: String
        get() = getString(R.string.vip_gift_failed_email_login)

    val vip_gift_failed_email_subject: String
        get() = getString(R.string.vip_gift_failed_email_subject)

    val vip_gift_text_sub_title: String
        get() = getString(R.string.vip_gift_text_sub_title)

    val premium_welcome_text_title: String
        get() = getString(R.string.premium_welcome_text_title)

    val premium_welcome_text_detail: String
        get() = getString(R.string.premium_welcome_text_detail)

    val premium_welcome_text_features_start: String
        get() = getString(R.string.premium_welcome_text_features_start)

    val premium_welcome_text_take_a_picture: String
        get() = getString(R.string.premium_welcome_text_take_a_picture)

    val premium_welcome_text_skip: String
        get() = getString(R.string.premium_welcome_text_skip)

    val premium_center_text_title: String
        get() = getString(R.string.premium_center_text_title)

    val premium_center_text_log_in: String
        get() = getString(R.string.premium_center_text_log_in)

    val premium_center_text_vip_support: String
        get() = getString(R.string.premium_center_text_vip_support)

    val premium_center_text_premium_privileges: String
        get() = getString(R.string.premium_center_text_premium_privileges)

    val premium_center_text_premium_member: String
        get() = getString(R.string.premium_center_text_premium_member)

    val setting_text_title: String
        get() = getString(R.string.setting_text_title)

    val setting_text_sign_in: String
        get() = getString(R.string.setting_text_sign_in)

    val setting_text_sign_out: String
        get() = getString(R.string.setting_text_sign_out)

    val setting_text_account: String
        get() = getString(R.string.setting_text_account)

    val setting_text_suggestion: String
        get() = getString(R.string.setting_text_suggestion)

    val setting_text_faq_help: String
        get() = getString(R.string.setting_text_faq_help)

    val setting_text_encourage_us: String
        get() = getString(R.string.setting_text_encourage_us)

    val setting_text_edit_profile: String
        get() = getString(R.string.setting_text_edit_profile)

    val setting_text_vip_support: String
        get() = getString(R.string.setting_text_vip_support)

    val setting_text_rate_and_review: String
        get() = getString(R.string.setting_text_rate_and_review)

    val setting_text_feedback: String
        get() = getString(R.string.setting_text_feedback)

    val setting_text_about_us: String
        get() = getString(R.string.setting_text_about_us)

    val setting_text_privacy_policy: String
        get() = getString(R.string.setting_text_privacy_policy)

    val setting_text_terms_of_use: String
        get() = getString(R.string.setting_text_terms_of_use)

    val setting_text_set_language: String
        get() = getString(R.string.setting_text_set_language)

    val setting_text_share_map: String
        get() = getString(R.string.setting_text_share_map)


    val setting_cell_my_premium_service: String
        get() = getString(R.string.setting_cell_my_premium_service)

    val setting_cell_my_premium_service_membership: String
        get() = getString(R.string.setting_cell_my_premium_service_membership)

    val setting_cell_my_premium_service_free: String
        get() = getString(R.string.setting_cell_my_premium_service_free)

    val setting_cell_my_premium_service_premium: String
        get() = getString(R.string.setting_cell_my_premium_service_premium)

    val setting_app_info: String
        get() = getString(R.string.setting_app_info)

    val vip_support_text_title: String
        get() = getString(R.string.vip_support_text_title)

    val vip_support_text_drop_us: String
        get() = getString(R.string.vip_support_text_drop_us)

    val vip_support_text_tip_email: String
        get() = getString(R.string.vip_support_text_tip_email)

    val vip_support_text_tip_name: String
        get() = getString(R.string.vip_support_text_tip_name)

    val vip_support_text_tip_message: String
        get() = getString(R.string.vip_support_text_tip_message)

    val vip_support_text_message_placeholder: String
        get() = getString(R.string.vip_support_text_message_placeholder)

    val vip_support_text_fill_required_field: String
        get() = getString(R.string.vip_support_text_fill_required_field)

    val text_account_exist_content: String
        get() = getString(R.string.text_account_exist_content)

    val text_account_exist_title: String
        get() = getString(R.string.text_account_exist_title)

    val text_invalid_email_address_content: String
        get() = getString(R.string.text_invalid_email_address_content)

    val text_invalid_email_address_title: String
        get() = getString(R.string.text_invalid_email_address_title)

    val text_invalid_password_content: String
        get() = getString(R.string.text_invalid_password_content)

    val text_invalid_password_title: String
        get() = getString(R.string.text_invalid_password_title)

    val text_invalid_verification_content: String
        get() = getString(R.string.text_invalid_verification_content)

    val text_invalid_verification_title: String
        get() = getString(R.string.text_invalid_verification_title)

    val text_incorrect_email_password: String
        get() = getString(R.string.text_incorrect_email_password)

    val login_text_email_address: String
        get() = getString(R.string.login_text_email_address)

    val login_text_email_placeholder: String
        get() = getString(R.string.login_text_email_placeholder)

    val login_text_password: String
        get() = getString(R.string.login_text_password)

    val login_text_password_placeholder: String
        get() = getString(R.string.login_text_password_placeholder)

    val login_text_forgot: String
        get() = getString(R.string.login_text_forgot)

    val login_text_sign_in: String
        get() = getString(R.string.login_text_sign_in)

    val login_text_sign_up: String
        get() = getString(R.string.login_text_sign_up)

    val login_text_or_continue: String
        get() = getString(R.string.login_text_or_continue)

    val login_text_sign_facebook: String
        get() = getString(R.string.login_text_sign_facebook)

    val login_text_private_policy_desc: String
        get() = getString(R.string.login_text_private_policy_desc)

    val login_text_agree: String
        get() = getString(R.string.login_text_agree)

    val login_text_terms: String
        get() = getString(R.string.login_text_terms)

    val login_text_and: String
        get() = getString(R.string.login_text_and)

    val login_text_policy: String
        get() = getString(R.string.login_text_policy)

    val login_text_continue: String
        get() = getString(R.string.login_text_continue)

    val login_text_create_password: String
        get() = getString(R.string.login_text_create_password)

    val login_text_join: String
        get() = getString(R.string.login_text_join)

    val login_text_to_signup_desc: String
        get() = getString(R.string.login_text_to_signup_desc)

    val login_text_to_login_desc: String
        get() = getString(R.string.login_text_to_login_desc)

    val text_different_password_content: String
        get() = getString(R.string.text_different_password_content)

    val text_different_password_title: String
        get() = getString(R.string.text_different_password_title)

    val text_empty_password_content: String
        get() = getString(R.string.text_empty_password_content)

    val text_empty_password_title: String
        get() = getString(R.string.text_empty_password_title)

    val text_empty_verify_code_content: String
        get() = getString(R.string.text_empty_verify_code_content)

    val text_empty_verify_code_title: String
        get() = getString(R.string.text_empty_verify_code_title)

    val text_your_email_address: String
        get() = getString(R.string.text_your_email_address)

    val text_sex_not_specified: String
        get() = getString(R.string.text_sex_not_specified)

    val text_check_your_email: String
        get() = getString(R.string.text_check_your_email)

    val text_wrong_password_content: String
        get() = getString(R.string.text_wrong_password_content)

    val text_wrong_password_title: String
        get() = getString(R.string.text_wrong_password_title)

    val text_no_account_found: String
        get() = getString(R.string.text_no_account_found)

    val text_signup_with_email_reason: String
        get() = getString(R.string.text_signup_with_email_reason)

    val text_enter_code_hint: String
        get() = getString(R.string.text_enter_code_hint)

    val text_contact_us_tip: String
        get() = getString(R.string.text_contact_us_tip)

    val reset_pwd_text_rest_your_password: String
        get() = getString(R.string.reset_pwd_text_rest_your_password)

    val reset_pwd_text_email_address: String
        get() = getString(R.string.reset_pwd_text_email_address)

    val reset_pwd_text_email_placeholder: String
        get() = getString(R.string.reset_pwd_text_email_placeholder)

    val reset_pwd_text_enter_email_tip: String
        get() = getString(R.string.reset_pwd_text_enter_email_tip)

    val reset_pwd_text_next: String
        get() = getString(R.string.reset_pwd_text_next)

    val reset_pwd_text_check_email: String
        get() = getString(R.string.reset_pwd_text_check_email)

    val reset_pwd_text_verify: String
        get() = getString(R.string.reset_pwd_text_verify)

}
