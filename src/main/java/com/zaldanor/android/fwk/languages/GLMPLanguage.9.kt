package com.zaldanor.android.fwk.languages

// Read-only string properties that each look up one localized string resource by its id.
class GLMPLanguage {

    /**
     * The getter has no backing field, so every read calls getString again and nothing is cached.
     * Each read returns whatever getString gives for this id at that moment. The class holds no
     * fields at all, so instances carry no state and any number of them behave the same. This
     * property's type, like every other here, is inferred from getString's return type, so
     * changing that signature changes them all.
     */
    val mis_text_camera_gallery
        get() = getString(R.string.mis_text_camera_gallery)

    /**
     * Each property name is the R.string field name it reads. Because R.string fields are
     * generated at build time, removing or renaming a resource stops this class from compiling
     * until the matching getter is changed.
     */
    val mis_msg_amount_limit
        get() = getString(R.string.mis_msg_amount_limit)

    val mis_msg_no_camera
        get() = getString(R.string.mis_msg_no_camera)

    val mis_main_camera
        get() = getString(R.string.mis_main_camera)

    val mis_permission_dialog_title
        get() = getString(R.string.mis_permission_dialog_title)

    val mis_permission_dialog_cancel
        get() = getString(R.string.mis_permission_dialog_cancel)

    val mis_permission_dialog_to_set
        get() = getString(R.string.mis_permission_dialog_to_set)

    val mis_folder_all
        get() = getString(R.string.mis_folder_all)

    val mis_photo_unit
        get() = getString(R.string.mis_photo_unit)

    /**
     * mis_action_done and mis_action_button_string read two separate ids. Editing one resource
     * leaves the other's text as it was.
     */
    val mis_action_done
        get() = getString(R.string.mis_action_done)

    val mis_action_button_string
        get() = getString(R.string.mis_action_button_string)

    /**
     * mis_text_cancel and mis_permission_dialog_cancel are distinct resources. Changing either one
     * does not affect the other.
     */
    val mis_text_cancel
        get() = getString(R.string.mis_text_cancel)

    /**
     * This is a different id from text_permission_denyed_try_after further down. The two resources
     * can hold different text, and callers get whichever one they name.
     */
    val mis_text_permission_denied_try_after
        get() = getString(R.string.mis_text_permission_denied_try_after)

    val mis_error_image_not_exist
        get() = getString(R.string.mis_error_image_not_exist)

    val mis_error_no_permission
        get() = getString(R.string.mis_error_no_permission)

    val mis_text_set_camera_permission_in_settings
        get() = getString(R.string.mis_text_set_camera_permission_in_settings)

    val text_diagnose
        get() = getString(R.string.text_diagnose)

    val text_change_result
        get() = getString(R.string.text_change_result)

    /**
     * getString gets only the id and no format arguments. Any placeholder inside this resource
     * comes back unfilled, and the caller has to substitute the values.
     */
    val template_percent
        get() = getString(R.string.template_percent)

    val text_permission_setting
        get() = getString(R.string.text_permission_setting)

    val text_like
        get() = getString(R.string.text_like)

    val text_dislike
        get() = getString(R.string.text_dislike)

    val text_vip_nolike_noplay
        get() = getString(R.string.text_vip_nolike_noplay)

    /**
     * This reads its own id, not the one behind mis_text_permission_denied_try_after. Updating one
     * resource leaves the other unchanged.
     */
    val text_permission_denyed_try_after
        get() = getString(R.string.text_permission_denyed_try_after)

    val text_check_for_causes
        get() = getString(R.string.text_check_for_causes)

    val text_check_your_plant_is_good
        get() = getString(R.string.text_check_your_plant_is_good)

    val text_to_set
        get() = getString(R.string.text_to_set)

    val text_name_word
        get() = getString(R.string.text_name_word)

    val text_not_sure_yet_change_line
        get() = getString(R.string.text_not_sure_yet_change_line)

    val text_problem_diagnoseis
        get() = getString(R.string.text_problem_diagnoseis)

    val text_gray
        get() = getString(R.string.text_gray)

    val text_red
        get() = getString(R.string.text_red)

    val text_pink
        get() = getString(R.string.text_pink)

    val text_purple
        get() = getString(R.string.text_purple)

    val text_white
        get() = getString(R.string.text_white)

    val text_cyan
        get() = getString(R.string.text_cyan)

    val text_blue
        get() = getString(R.string.text_blue)

    val text_green
        get() = getString(R.string.text_green)

    val text_yellow
        get() = getString(R.string.text_yellow)

    val text_orange
        get() = getString(R.string.text_orange)

    val text_brown
        get() = getString(R.string.text_brown)

    val text_black
        get() = getString(R.string.text_black)

    val text_cream
        get() = getString(R.string.text_cream)

    val text_variegated
        get() = getString(R.string.text_variegated)

    val text_none
        get() = getString(R.string.text_none)

    val text_100_free_during_the_trial
        get() = getString(R.string.text_100_free_during_the_trial)

    val text_silver
        get() = getString(R.string.text_silver)

    val text_gold
        get() = getString(R.string.text_gold)

    val text_bronze
        get() = getString(R.string.text_bronze)

    val text_free_trial_enabled
        get() = getString(R.string.text_free_trial_enabled)

    val text_then_annual_cost
        get() = getString(R.string.text_then_annual_cost)

    val text_try_seven_upper
        get() = getString(R.string.text_try_seven_upper)

    /**
     * The five_day and eight_day variants are separate resources, each read under its own name.
     * Nothing here chooses between them; the caller picks the property.
     */
    val text_manage_subscription_subtitle_five_day
        get() = getString(R.string.text_manage_subscription_subtitle_five_day)

    val text_manage_subscription_subtitle_eight_day
        get() = getString(R.string.text_manage_subscription_subtitle_eight_day)

    val text_manage_subscription_title_a
        get() = getString(R.string.text_manage_subscription_title_a)

    val text_manage_subscription_benifit_1
        get() = getString(R.string.text_manage_subscription_benifit_1)

    val text_manage_subscription_benifit_2
        get() = getString(R.string.text_manage_subscription_benifit_2)

    val text_manage_subscription_benifit_3
        get() = getString(R.string.text_manage_subscription_benifit_3)

    val text_manage_subscription_benifit_4
        get() = getString(R.string.text_manage_subscription_benifit_4)

    val text_manage_subscription_benifit_5
        get() = getString(R.string.text_manage_subscription_benifit_5)

    val text_manage_subscription_keep_plan
        get() = getString(R.string.text_manage_subscription_keep_plan)

    val text_manage_subscription_end_plan
        get() = getString(R.string.text_manage_subscription_end_plan)

    val text_manage_subscription_upgrade_plan
        get() = getString(R.string.text_manage_subscription_upgrade_plan)

    val text_manage_subscription_upgrade_to
        get() = getString(R.string.text_manage_subscription_upgrade_to)

    val text_manage_subscription_upgrade_benift
        get() = getString(R.string.text_manage_subscription_upgrade_benift)

    val text_manage_subscription_stay_b_subtitle
        get() = getString(R.string.text_manage_subscription_stay_b_subtitle)

    val text_manage_subscription_stay_b_benifit_1
        get() = getString(R.string.text_manage_subscription_stay_b_benifit_1)

    val text_manage_subscription_stay_b_benifit_2
        get() = getString(R.string.text_manage_subscription_stay_b_benifit_2)

    val text_manage_subscription_stay_b_benifit_3
        get() = getString(R.string.text_manage_subscription_stay_b_benifit_3)

    val text_manage_subscription_stay_b_benifit_4
        get() = getString(R.string.text_manage_subscription_stay_b_benifit_4)

    val text_manage_subscription_stay_keep_benift
        get() = getString(R.string.text_manage_subscription_stay_keep_benift)

    val text_manage_subscription_stay_end_benift
        get() = getString(R.string.text_manage_subscription_stay_end_benift)

    /**
     * Same split as the manage-subscription subtitles above: one id per variant, with the choice
     * made by whoever reads it.
     */
    val text_cancel_subscription_subtitle_five_day
        get() = getString(R.string.text_cancel_subscription_subtitle_five_day)

    val text_cancel_subscription_subtitle_eight_day
        get() = getString(R.string.text_cancel_subscription_subtitle_eight_day)

    val text_cancel_subscription_got_it
        get() = getString(R.string.text_cancel_subscription_got_it)

    val text_cancel_subscription_cancel_tint
        get() = getString(R.string.text_cancel_subscription_cancel_tint)

    val text_retore_empty
        get() = getString(R.string.text_retore_empty)

    val text_restore_membership
        get() = getString(R.string.text_restore_membership)

    val text_payment_will_be_charged
        get() = getString(R.string.text_payment_will_be_charged)

    val text_restore_membership_desc
        get() = getString(R.string.text_restore_membership_desc)

    val text_continue
        get() = getString(R.string.text_continue)

    val text_nomatch_similar_to_following
        get() = getString(R.string.text_nomatch_similar_to_following)

    val text_unlimited_access_10000
        get() = getString(R.string.text_unlimited_access_10000)

    val text_easily_cancel_anytime
        get() = getString(R.string.text_easily_cancel_anytime)

    val text_access_to_us_everytime
        get() = getString(R.string.text_access_to_us_everytime)

    val text_try_premium_you_will_love_it
        get() = getString(R.string.text_try_premium_you_will_love_it)

    val text_share_your_plant
        get() = getString(R.string.text_share_your_plant)

    val text_encyclopedia_10000plus_species
        get() = getString(R.string.text_encyclopedia_10000plus_species)

    val result_nomatch_similar_subtitle
        get() = getString(R.string.result_nomatch_similar_subtitle)

    val result_nomatch_title
        get() = getString(R.string.result_nomatch_title)

    val text_please_wait
        get() = getString(R.string.text_please_wait)

    val text_pull_down_to_load
        get() = getString(R.string.text_pull_down_to_load)

    val text_pull_up_to_load
        get() = getString(R.string.text_pull_up_to_load)

    val text_release_to_load
        get() = getString(R.string.text_release_to_load)

    val text_copy_link
        get() = getString(R.string.text_copy_link)

    val text_open_in_browser
        get() = getString(R.string.text_open_in_browser)

    val text_share_with_friends
        get() = getString(R.string.text_share_with_friends)

    val text_feedback
        get() = getString(R.string.text_feedback)

    val text_customize_all_like_title
        get() = getString(R.string.text_customize_all_like_title)

    val search_menu_title
        get() = getString(R.string.search_menu_title)

    val text_fertilizing_frequency
        get() = getString(R.string.text_fertilizing_frequency)

    val text_watering_frequency
        get() = getString(R.string.text_watering_frequency)

    /**
     * The raw resource is returned with no day count supplied. Any number has to be inserted by
     * the caller after reading.
     */
    val text_every_x_days
        get() = getString(R.string.text_every_x_days)

    val text_every_day
        get() = getString(R.string.text_every_day)

    val text_tips_from_garden_coaches
        get() = getString(R.string.text_tips_from_garden_coaches)

    val text_tips_for_taking_pictures
        get() = getString(R.string.text_tips_for_taking_pictures)

    val survey_thank_you_for_sharing_your_feedback
        get() = getString(R.string.survey_thank_you_for_sharing_your_feedback)

    val text_survey_thank_you
        get() = getString(R.string.text_survey_thank_you)

    val text_survey_feedback_received
        get() = getString(R.string.text_survey_feedback_received)

    val text_survey_did_you_get
        get() = getString(R.string.text_survey_did_you_get)

    val text_survey_answer_title
        get() = getString(R.string.text_survey_answer_title)

    val text_result_change_result_desc
        get() = getString(R.string.text_result_change_result_desc)

    val result_dislikebottomsheet_moreinformation_title
        get() = getString(R.string.result_dislikebottomsheet_moreinformation_title)

    val result_dislikebottomsheet_questions_text
        get() = getString(R.string.result_dislikebottomsheet_questions_text)

    val result_dislikebottomsheet_moreinformation_text
        get() = getString(R.string.result_dislikebottomsheet_moreinformation_text)

    val text_instruction_focus_theone
        get() = getString(R.string.text_instruction_focus_theone)

    val text_instruction_focus_center
        get() = getString(R.string.text_instruction_focus_center)

    val text_instruction_toobig
        get() = getString(R.string.text_instruction_toobig)

    val text_instruction_tooclose
        get() = getString(R.string.text_instruction_tooclose)

    val result_similar_toabcd_new
        get() = getString(R.string.result_similar_toabcd_new)

    val result_similar_tob_new
        get() = getString(R.string.result_similar_tob_new)

    val text_instruction_onlyone_once
        get() = getString(R.string.text_instruction_onlyone_once)

    val text_namecard_commonlynamed
        get() = getString(R.string.text_namecard_commonlynamed)

    val text_namecard_commonlynamed_or
        get() = getString(R.string.text_namecard_commonlynamed_or)

    val plant_a_family_of
        get() = getString(R.string.plant_a_family_of)

    val plant_a_genus_of
        get() = getString(R.string.plant_a_genus_of)

    val text_plant_easy_grow
        get() = getString(R.string.text_plant_easy_grow)

    val text_plant_impossible_grow
        get() = getString(R.string.text_plant_impossible_grow)

    val text_plant_no_die_grow
        get() = getString(R.string.text_plant_no_die_grow)

    val text_plant_super_easy_grow
        get() = getString(R.string.text_plant_super_easy_grow)

    val text_plant_very_difficult_grow
        get() = getString(R.string.text_plant_very_difficult_grow)

    val text_plant_medicinal_value_desc
        get() = getString(R.string.text_plant_medicinal_value_desc)

    /**
     * These short names still map one-to-one onto R.string.selected and R.string.not_selected.
     * Only the property name tells them apart from other on/off-style strings in this class.
     */
    val selected
        get() = getString(R.string.selected)

    val not_selected
        get() = getString(R.string.not_selected)

    /**
     * range_start and range_end are separate ids from material_slider_range_start and
     * material_slider_range_end below. Both pairs are exposed, and changing one pair's text does
     * not alter the other.
     */
    val range_start
        get() = getString(R.string.range_start)

    val range_end
        get() = getString(R.string.range_end)

    val material_slider_range_start
        get() = getString(R.string.material_slider_range_start)

    val material_slider_range_end
        get() = getString(R.string.material_slider_range_end)

    val material_hour_selection
        get() = getString(R.string.material_hour_selection)

    val material_minute_selection
        get() = getString(R.string.material_minute_selection)

    val material_hour_suffix
        get() = getString(R.string.material_hour_suffix)

    val material_minute_suffix
        get() = getString(R.string.material_minute_suffix)

    val material_timepicker_am
        get() = getString(R.string.material_timepicker_am)

    val material_timepicker_pm
        get() = getString(R.string.material_timepicker_pm)

    val material_timepicker_clock_mode_description
        get() = getString(R.string.material_timepicker_clock_mode_description)

    val material_timepicker_text_input_mode_description
        get() = getString(R.string.material_timepicker_text_input_mode_description)

    val password_toggle_content_description
        get() = getString(R.string.password_toggle_content_description)

    val material_clock_toggle_content_description
        get() = getString(R.string.material_clock_toggle_content_description)

    val material_timepicker_select_time
        get() = getString(R.string.material_timepicker_select_time)

    val material_clock_display_divider
        get() = getString(R.string.material_clock_display_divider)

    /**
     * off and on are read straight from their own ids. They are separate from the
     * ptandroidzy1_enabledtext_text_switch_off and ptandroidzy1_enabledtext_text_switch_on pair
     * further down.
     */
    val off
        get() = getString(R.string.off)

    val on
        get() = getString(R.string.on)

    val material_timepicker_hour
        get() = getString(R.string.material_timepicker_hour)

    val material_timepicker_minute
        get() = getString(R.string.material_timepicker_minute)

    val ptandroidzy1_enabledtext_text_switch_off
        get() = getString(R.string.ptandroidzy1_enabledtext_text_switch_off)

    val ptandroidzy1_enabledtext_text_switch_on
        get() = getString(R.string.ptandroidzy1_enabledtext_text_switch_on)

    val status_bar_notification_info_overflow
        get() = getString(R.string.status_bar_notification_info_overflow)

    /**
     * project_id goes through the same getString call as the UI text above. A read here behaves
     * exactly like any other property in this class.
     */
    val project_id
        get() = getString(R.string.project_id)

    val switch_role
        get() = getString(R.string.switch_role)

    val tab
        get() = getString(R.string.tab)

    val test_similar_plants
        get() = getString(R.string.test_similar_plants)

    val text_test
        get() = getString(R.string.text_test)

    val login_ui_text_sign_in_or_sign_up_to_get_started
        get() = getString(R.string.login_ui_text_sign_in_or_sign_up_to_get_started)

    val login_ui_text_skip
        get() = getString(R.string.login_ui_text_skip)

    val memship_memo14450_text_1_month
        get() = getString(R.string.memship_memo14450_text_1_month)

    val memship_memo14450_text_1_month_billing
        get() = getString(R.string.memship_memo14450_text_1_month_billing)

    val memship_memo14450_text_1_week
        get() = getString(R.string.memship_memo14450_text_1_week)

    val memship_memo14450_text_1_week_billing
        get() = getString(R.string.memship_memo14450_text_1_week_billing)

    val memship_memo14450_text_1_year
        get() = getString(R.string.memship_memo14450_text_1_year)

    val memship_memo14450_text_1_year_billing
        get() = getString(R.string.memship_memo14450_text_1_year_billing)

    /**
     * No format arguments are passed, so any placeholder in this resource is returned as stored.
     */
    val memship_memo14450_text_billing_period_1_xx
        get() = getString(R.string.memship_memo14450_text_billing_period_1_xx)

    val memship_memo14450_text_cancel_my_membership
        get() = getString(R.string.memship_memo14450_text_cancel_my_membership)

    val memship_memo14450_text_change_plan
        get() = getString(R.string.memship_memo14450_text_change_plan)

    val memship_memo14450_text_consult_rock_experts_for_free
        get() = getString(R.string.memship_memo14450_text_consult_rock_experts_for_free)

    val memship_memo14450_text_create_your_own_rock_collection
        get() = getString(R.string.memship_memo14450_text_create_your_own_rock_collection)

    val memship_memo14450_text_discover_over
        get() = getString(R.string.memship_memo14450_text_discover_over)

    val memship_memo14450_text_enjoy_premium_exclusive
        get() = getString(R.string.memship_memo14450_text_enjoy_premium_exclusive)

    val memship_memo14450_text_exclusive_visual_rock_encyclopedia
        get() = getString(R.string.memship_memo14450_text_exclusive_visual_rock_encyclopedia)

    val memship_memo14450_text_finish_cancelling
        get() = getString(R.string.memship_memo14450_text_finish_cancelling)

    val memship_memo14450_text_free_trial_ends_in
        get() = getString(R.string.memship_memo14450_text_free_trial_ends_in)

    val memship_memo14450_text_identify_rock_by_picture
        get() = getString(R.string.memship_memo14450_text_identify_rock_by_picture)

    val memship_memo14450_text_keep_my_plan
        get() = getString(R.string.memship_memo14450_text_keep_my_plan)

    val memship_memo14450_text_manage_subscription
        get() = getString(R.string.memship_memo14450_text_manage_subscription)

    val memship_memo14450_text_member_since
        get() = getString(R.string.memship_memo14450_text_member_since)

    val memship_memo14450_text_membership_premium
        get() = getString(R.string.memship_memo14450_text_membership_premium)

    val memship_memo14450_text_most_popular
        get() = getString(R.string.memship_memo14450_text_most_popular)

    val memship_memo14450_text_next_billing_date
        get() = getString(R.string.memship_memo14450_text_next_billing_date)

    val memship_memo14450_text_please_note_that
        get() = getString(R.string.memship_memo14450_text_please_note_that)

    val memship_memo14450_text_premium
        get() = getString(R.string.memship_memo14450_text_premium)

    val memship_memo14450_text_premium_7_day_free_trial
        get() = getString(R.string.memship_memo14450_text_premium_7_day_free_trial)

    val memship_memo14450_text_questions_contact_us
        get() = getString(R.string.memship_memo14450_text_questions_contact_us)

    val memship_memo14450_text_s_wk
        get() = getString(R.string.memship_memo14450_text_s_wk)

    /**
     * As with the billing-period text, the raw resource is returned. Filling in any value is left
     * to the caller.
     */
    val memship_memo14450_text_save_xx
        get() = getString(R.string.memship_memo14450_text_save_xx)

    val memship_memo14450_text_sorry_to_see_you_go
        get() = getString(R.string.memship_memo14450_text_sorry_to_see_you_go)

    val memship_memo14450_text_you_can_do_so
        get() = getString(R.string.memship_memo14450_text_you_can_do_so)

    val memship_memo14450_text_you_free_trial
        get() = getString(R.string.memship_memo14450_text_you_free_trial)

    /**
     * The monthly, weekly and yearly subscription texts are three separate ids. Callers select the
     * period by choosing the property, not by passing a value.
     */
    val memship_memo14450_text_you_monthly_subscription
        get() = getString(R.string.memship_memo14450_text_you_monthly_subscription)

    val memship_memo14450_text_you_weekly_subscription
        get() = getString(R.string.memship_memo14450_text_you_weekly_subscription)

    val memship_memo14450_text_you_yearly_subscription
        get() = getString(R.string.memship_memo14450_text_you_yearly_subscription)

}
