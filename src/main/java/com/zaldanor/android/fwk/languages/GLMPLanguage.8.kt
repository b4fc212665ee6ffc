package com.zaldanor.android.fwk.languages

// Read-only properties that look up localized texts by string resource id.
class GLMPLanguage {

    val consultation_topic_rocks: String
        get() = getString(R.string.consultation_topic_rocks)

    val consultation_images_text: String
        get() = getString(R.string.consultation_images_text)

    val consultation_topic_title: String
        get() = getString(R.string.consultation_topic_title)

    val result_consultcard_text: String
        get() = getString(R.string.result_consultcard_text)

    val consultation_note_text: String
        get() = getString(R.string.consultation_note_text)

    val consultation_images_title: String
        get() = getString(R.string.consultation_images_title)

    val message_waiting_note: String
        get() = getString(R.string.message_waiting_note)

    val consultation_description_text: String
        get() = getString(R.string.consultation_description_text)

    val message_empty_note: String
        get() = getString(R.string.message_empty_note)

    val popup_notificationpermission_text: String
        get() = getString(R.string.popup_notificationpermission_text)

    val popup_notificationpermission_button: String
        get() = getString(R.string.popup_notificationpermission_button)

    val message_sendsuccess_toast: String
        get() = getString(R.string.message_sendsuccess_toast)

    val vippop_family_expired: String
        get() = getString(R.string.vippop_family_expired)

    val vippop_family_chooseplan: String
        get() = getString(R.string.vippop_family_chooseplan)

    val vippop_family_single: String
        get() = getString(R.string.vippop_family_single)

    val vippop_family_sku1: String
        get() = getString(R.string.vippop_family_sku1)

    val vippop_family_value1: String
        get() = getString(R.string.vippop_family_value1)

    val vippop_family_familyplan: String
        get() = getString(R.string.vippop_family_familyplan)

    val vippop_family_multiple: String
        get() = getString(R.string.vippop_family_multiple)

    val vippop_family_permember: String
        get() = getString(R.string.vippop_family_permember)

    val vippop_family_save: String
        get() = getString(R.string.vippop_family_save)

    val vippop_family_cancel: String
        get() = getString(R.string.vippop_family_cancel)

    val vippop_family_ios: String
        get() = getString(R.string.vippop_family_ios)

    val vippop_family_share: String
        get() = getString(R.string.vippop_family_share)

    val vippop_family_best: String
        get() = getString(R.string.vippop_family_best)

    val vippop_family_together: String
        get() = getString(R.string.vippop_family_together)

    val vippop_family_five: String
        get() = getString(R.string.vippop_family_five)

    val vippop_family_explore: String
        get() = getString(R.string.vippop_family_explore)

    val vippop_family_whole: String
        get() = getString(R.string.vippop_family_whole)

    val vippop_family_continue: String
        get() = getString(R.string.vippop_family_continue)

    val vippop_family_follow: String
        get() = getString(R.string.vippop_family_follow)

    val vippop_family_goto: String
        get() = getString(R.string.vippop_family_goto)

    val vippop_family_tapname: String
        get() = getString(R.string.vippop_family_tapname)

    val vippop_family_tapsharing: String
        get() = getString(R.string.vippop_family_tapsharing)

    val vippop_family_setup: String
        get() = getString(R.string.vippop_family_setup)

    val vippop_family_cancel2: String
        get() = getString(R.string.vippop_family_cancel2)

    val vippop_family_subscription: String
        get() = getString(R.string.vippop_family_subscription)

    val lifetimepop_lucky: String
        get() = getString(R.string.lifetimepop_lucky)

    val lifetimepop_onechance: String
        get() = getString(R.string.lifetimepop_onechance)

    val lifetimepop_lifetime: String
        get() = getString(R.string.lifetimepop_lifetime)

    val lifetimepop_onepayment: String
        get() = getString(R.string.lifetimepop_onepayment)

    val lifetimepop_sku: String
        get() = getString(R.string.lifetimepop_sku)

    val lifetimepop_unlock: String
        get() = getString(R.string.lifetimepop_unlock)

    val lifetimepop_claim: String
        get() = getString(R.string.lifetimepop_claim)

    val lifetimepop_never: String
        get() = getString(R.string.lifetimepop_never)

    val homepop_dearvip: String
        get() = getString(R.string.homepop_dearvip)

    val homepop_7day_title1: String
        get() = getString(R.string.homepop_7day_title1)

    val homepop_7day_title2: String
        get() = getString(R.string.homepop_7day_title2)

    val homepop_7day_content: String
        get() = getString(R.string.homepop_7day_content)

    val homepop_experts_title1: String
        get() = getString(R.string.homepop_experts_title1)

    val homepop_botanists_title2: String
        get() = getString(R.string.homepop_botanists_title2)

    val homepop_botanists_content: String
        get() = getString(R.string.homepop_botanists_content)

    val homepop_redeem_title1: String
        get() = getString(R.string.homepop_redeem_title1)

    val homepop_redeem_title2: String
        get() = getString(R.string.homepop_redeem_title2)

    val homepop_redeem_content: String
        get() = getString(R.string.homepop_redeem_content)

    val homepop_button1: String
        get() = getString(R.string.homepop_button1)

    val homepop_button2: String
        get() = getString(R.string.homepop_button2)

    val homepop_note: String
        get() = getString(R.string.homepop_note)

    val darkmodepopup_main_title_darkmodedetected: String
        get() = getString(R.string.darkmodepopup_main_title_darkmodedetected)

    val darkmodepopup_main_caption_darkmodeintro: String
        get() = getString(R.string.darkmodepopup_main_caption_darkmodeintro)

    val darkmodepopup_main_action_yes: String
        get() = getString(R.string.darkmodepopup_main_action_yes)

    val darkmodepopup_main_action_no: String
        get() = getString(R.string.darkmodepopup_main_action_no)

    val settings_displaytheme_title_displaytheme: String
        get() = getString(R.string.settings_displaytheme_title_displaytheme)

    val settings_displaytheme_option_light: String
        get() = getString(R.string.settings_displaytheme_option_light)

    val settings_displaytheme_option_dark: String
        get() = getString(R.string.settings_displaytheme_option_dark)

    val settings_displaytheme_option_automatic: String
        get() = getString(R.string.settings_displaytheme_option_automatic)

    val collectionbook_filter_tittle_notes: String
        get() = getString(R.string.collectionbook_filter_tittle_notes)

    val resultcorrectname_popups_text1: String
        get() = getString(R.string.resultcorrectname_popups_text1)

    val resultcorrectname_popups_text2: String
        get() = getString(R.string.resultcorrectname_popups_text2)

    val manageaccount_knowledgelevel_text_1: String
        get() = getString(R.string.manageaccount_knowledgelevel_text_1)

    val manageaccount_knowledgelevel_text_2: String
        get() = getString(R.string.manageaccount_knowledgelevel_text_2)

    val limitpop_welcome: String
        get() = getString(R.string.limitpop_welcome)

    val limitpop_rock: String
        get() = getString(R.string.limitpop_rock)

    val limitpop_offer: String
        get() = getString(R.string.limitpop_offer)

    val limitpop_upgrade: String
        get() = getString(R.string.limitpop_upgrade)

    val limitpop_tryfor: String
        get() = getString(R.string.limitpop_tryfor)

    val limitpop_usedup: String
        get() = getString(R.string.limitpop_usedup)

    val limitpop_unlimited: String
        get() = getString(R.string.limitpop_unlimited)

    val managemembership_notices_title_notices: String
        get() = getString(R.string.managemembership_notices_title_notices)

    val managemembership_notices_text_yoursubscription: String
        get() = getString(R.string.managemembership_notices_text_yoursubscription)

    val managemembership_notices_text_beforethetrialends: String
        get() = getString(R.string.managemembership_notices_text_beforethetrialends)

    val managemembership_notices_text_uninstallingtheapp: String
        get() = getString(R.string.managemembership_notices_text_uninstallingtheapp)

    val managemembership_notices_text_beforethecurrentsubscriptionperiodends: String
        get() = getString(R.string.managemembership_notices_text_beforethecurrentsubscriptionperiodends)

    val settings_managesubscription_caption_ioscancelguide: String
        get() = getString(R.string.settings_managesubscription_caption_ioscancelguide)

    val paymentwaiting_visible: String
        get() = getString(R.string.paymentwaiting_visible)

    val google_reminder_2_days_tips: String
        get() = getString(R.string.google_reminder_2_days_tips)

    val agreement_cookie_control: String
        get() = getString(R.string.agreement_cookie_control)

    val agreement_cookie_control_off: String
        get() = getString(R.string.agreement_cookie_control_off)

    val agreement_cookie_control_on: String
        get() = getString(R.string.agreement_cookie_control_on)

    val agreement_month_april: String
        get() = getString(R.string.agreement_month_april)

    val agreement_month_august: String
        get() = getString(R.string.agreement_month_august)

    val agreement_month_december: String
        get() = getString(R.string.agreement_month_december)

    val agreement_month_february: String
        get() = getString(R.string.agreement_month_february)

    val agreement_month_january: String
        get() = getString(R.string.agreement_month_january)

    val agreement_month_july: String
        get() = getString(R.string.agreement_month_july)

    val agreement_month_june: String
        get() = getString(R.string.agreement_month_june)

    val agreement_month_march: String
        get() = getString(R.string.agreement_month_march)

    val agreement_month_may: String
        get() = getString(R.string.agreement_month_may)

    val agreement_month_november: String
        get() = getString(R.string.agreement_month_november)

    val agreement_month_october: String
        get() = getString(R.string.agreement_month_october)

    val agreement_month_september: String
        get() = getString(R.string.agreement_month_september)

    val agreement_protocol_privacypolicy: String
        get() = getString(R.string.agreement_protocol_privacypolicy)

    val agreement_protocol_termsofuse: String
        get() = getString(R.string.agreement_protocol_termsofuse)

    val agreement_text_continue: String
        get() = getString(R.string.agreement_text_continue)

    val agreement_text_no_connection: String
        get() = getString(R.string.agreement_text_no_connection)

    val agreement_text_policy_tapping_continue: String
        get() = getString(R.string.agreement_text_policy_tapping_continue)

    val also_known_as: String
        get() = getString(R.string.also_known_as)

    val androidx_startup: String
        get() = getString(R.string.androidx_startup)

    val appbar_scrolling_view_behavior: String
        get() = getString(R.string.appbar_scrolling_view_behavior)

    val base_widget_text_author: String
        get() = getString(R.string.base_widget_text_author)

    val base_widget_text_by: String
        get() = getString(R.string.base_widget_text_by)

    val base_widget_text_copyright: String
        get() = getString(R.string.base_widget_text_copyright)

    val base_widget_text_crop_from_original: String
        get() = getString(R.string.base_widget_text_crop_from_original)

    val base_widget_text_used_under: String
        get() = getString(R.string.base_widget_text_used_under)

    val bottom_sheet_behavior: String
        get() = getString(R.string.bottom_sheet_behavior)

    val bottomsheet_action_expand_halfway: String
        get() = getString(R.string.bottomsheet_action_expand_halfway)

    val brvah_app_name: String
        get() = getString(R.string.brvah_app_name)

    val btn_add_to_garden: String
        get() = getString(R.string.btn_add_to_garden)

    val call_notification_answer_action: String
        get() = getString(R.string.call_notification_answer_action)

    val call_notification_answer_video_action: String
        get() = getString(R.string.call_notification_answer_video_action)

    val call_notification_decline_action: String
        get() = getString(R.string.call_notification_decline_action)

    val call_notification_hang_up_action: String
        get() = getString(R.string.call_notification_hang_up_action)

    val call_notification_incoming_text: String
        get() = getString(R.string.call_notification_incoming_text)

    val call_notification_ongoing_text: String
        get() = getString(R.string.call_notification_ongoing_text)

    val call_notification_screening_text: String
        get() = getString(R.string.call_notification_screening_text)

    val character_counter_content_description: String
        get() = getString(R.string.character_counter_content_description)

    val character_counter_overflowed_content_description: String
        get() = getString(R.string.character_counter_overflowed_content_description)

    val character_counter_pattern: String
        get() = getString(R.string.character_counter_pattern)

    val chatbot_input_actiondislike: String
        get() = getString(R.string.chatbot_input_actiondislike)

    val chatbot_input_actionlike: String
        get() = getString(R.string.chatbot_input_actionlike)

    val chatbot_ratedialog_actionignore: String
        get() = getString(R.string.chatbot_ratedialog_actionignore)

    val chatbot_ratedialog_actionsubmit: String
        get() = getString(R.string.chatbot_ratedialog_actionsubmit)

    val chatbot_ratedialog_placeholder: String
        get() = getString(R.string.chatbot_ratedialog_placeholder)

    val chatbot_ratedialog_title: String
        get() = getString(R.string.chatbot_ratedialog_title)

    val chip_text: String
        get() = getString(R.string.chip_text)

    val clear_text_end_icon_content_description: String
        get() = getString(R.string.clear_text_end_icon_content_description)

    val close_drawer: String
        get() = getString(R.string.close_drawer)

    val close_sheet: String
        get() = getString(R.string.close_sheet)

    val common_google_play_services_enable_button: String
        get() = getString(R.string.common_google_play_services_enable_button)

    val common_google_play_services_enable_text: String
        get() = getString(R.string.common_google_play_services_enable_text)

    val common_google_play_services_enable_title: String
        get() = getString(R.string.common_google_play_services_enable_title)

    val common_google_play_services_install_button: String
        get() = getString(R.string.common_google_play_services_install_button)

    val common_google_play_services_install_text: String
        get() = getString(R.string.common_google_play_services_install_text)

    val common_google_play_services_install_title: String
        get() = getString(R.string.common_google_play_services_install_title)

    val common_google_play_services_notification_channel_name: String
        get() = getString(R.string.common_google_play_services_notification_channel_name)

    val common_google_play_services_notification_ticker: String
        get() = getString(R.string.common_google_play_services_notification_ticker)

    val common_google_play_services_unknown_issue: String
        get() = getString(R.string.common_google_play_services_unknown_issue)

    val common_google_play_services_unsupported_text: String
        get() = getString(R.string.common_google_play_services_unsupported_text)

    val common_google_play_services_update_button: String
        get() = getString(R.string.common_google_play_services_update_button)

    val common_google_play_services_update_text: String
        get() = getString(R.string.common_google_play_services_update_text)

    val common_google_play_services_update_title: String
        get() = getString(R.string.common_google_play_services_update_title)

    val common_google_play_services_updating_text: String
        get() = getString(R.string.common_google_play_services_updating_text)

    val common_google_play_services_wear_update_text: String
        get() = getString(R.string.common_google_play_services_wear_update_text)

    val common_open_on_phone: String
        get() = getString(R.string.common_open_on_phone)

    val common_signin_button_text: String
        get() = getString(R.string.common_signin_button_text)

    val common_signin_button_text_long: String
        get() = getString(R.string.common_signin_button_text_long)

    val conversionpage_loading_free: String
        get() = getString(R.string.conversionpage_loading_free)

    val conversionpage_loading_start7dayfreetrial: String
        get() = getString(R.string.conversionpage_loading_start7dayfreetrial)

    val default_error_message: String
        get() = getString(R.string.default_error_message)

    val default_popup_window_title: String
        get() = getString(R.string.default_popup_window_title)

    val default_web_client_id: String
        get() = getString(R.string.default_web_client_id)

    val diagnosearticlefeedback_useless_question: String
        get() = getString(R.string.diagnosearticlefeedback_useless_question)

    val diagnoseresultfeedbackpopup_incorrectdiagnosis_title: String
        get() = getString(R.string.diagnoseresultfeedbackpopup_incorrectdiagnosis_title)

    val dropdown_menu: String
        get() = getString(R.string.dropdown_menu)

    val error_icon_content_description: String
        get() = getString(R.string.error_icon_content_description)

    val exposed_dropdown_menu_content_description: String
        get() = getString(R.string.exposed_dropdown_menu_content_description)

    val fab_transformation_scrim_behavior: String
        get() = getString(R.string.fab_transformation_scrim_behavior)

    val fab_transformation_sheet_behavior: String
        get() = getString(R.string.fab_transformation_sheet_behavior)

    val facebook_app_id: String
        get() = getString(R.string.facebook_app_id)

    val fb_login_protocol_scheme: String
        get() = getString(R.string.fb_login_protocol_scheme)

    val fcm_fallback_notification_channel_label: String
        get() = getString(R.string.fcm_fallback_notification_channel_label)

    val feedbackerrorincontentinput_explaintheissure_text: String
        get() = getString(R.string.feedbackerrorincontentinput_explaintheissure_text)

    val firebase_database_url: String
        get() = getString(R.string.firebase_database_url)

    val gcm_defaultsenderid: String
        get() = getString(R.string.gcm_defaultsenderid)

    val gcm_fallback_notification_channel_label: String
        get() = getString(R.string.gcm_fallback_notification_channel_label)

    val hide_bottom_view_on_scroll_behavior: String
        get() = getString(R.string.hide_bottom_view_on_scroll_behavior)

    val home_conversion_button_title_ever: String
        get() = getString(R.string.home_conversion_button_title_ever)

    val icon_content_description: String
        get() = getString(R.string.icon_content_description)

    val identifyresultfeedbackpopup_errorincontent_text: String
        get() = getString(R.string.identifyresultfeedbackpopup_errorincontent_text)

    val identifyresultfeedbackpopup_errorincontent_title: String
        get() = getString(R.string.identifyresultfeedbackpopup_errorincontent_title)

    val identifyresultfeedbackpopup_incorrectidentification_title: String
        get() = getString(R.string.identifyresultfeedbackpopup_incorrectidentification_title)

    val identifyresultfeedbackpopup_like_title: String
        get() = getString(R.string.identifyresultfeedbackpopup_like_title)

    val identifyresultfeedbackpopup_suggestions_text: String
        get() = getString(R.string.identifyresultfeedbackpopup_suggestions_text)

    val identifyresultfeedbackpopup_suggestions_title: String
        get() = getString(R.string.identifyresultfeedbackpopup_suggestions_title)

    val in_progress: String
        get() = getString(R.string.in_progress)

    val indeterminate: String
        get() = getString(R.string.indeterminate)

    val item_detail_add_to_my_garden_bottom_title: String
        get() = getString(R.string.item_detail_add_to_my_garden_bottom_title)

    val item_view_role_description: String
        get() = getString(R.string.item_view_role_description)

    val label_text_a_cultivar_of: String
        get() = getString(R.string.label_text_a_cultivar_of)

    val label_text_a_species_of: String
        get() = getString(R.string.label_text_a_species_of)

    val label_text_a_variety_of: String
        get() = getString(R.string.label_text_a_variety_of)

    val label_text_botanical_name: String
        get() = getString(R.string.label_text_botanical_name)

    val label_text_class: String
        get() = getString(R.string.label_text_class)

    val label_text_order: String
        get() = getString(R.string.label_text_order)

    val label_text_phylum: String
        get() = getString(R.string.label_text_phylum)

    val login_ui_text_continue_with_google: String
        get() = getString(R.string.login_ui_text_continue_with_google)

    val login_ui_text_fast_and_simple_with_a_picture: String
        get() = getString(R.string.login_ui_text_fast_and_simple_with_a_picture)

    val login_ui_text_have_an_account: String
        get() = getString(R.string.login_ui_text_have_an_account)

    val login_ui_text_learn_about_plants: String
        get() = getString(R.string.login_ui_text_learn_about_plants)

    val login_ui_text_login: String
        get() = getString(R.string.login_ui_text_login)
}
