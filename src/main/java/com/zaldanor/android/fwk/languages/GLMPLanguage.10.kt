package com.zaldanor.android.fwk.languages

// This file shows one part of the class GLMPLanguage: a final group of properties that each return
// a localized string looked up by its resource id.
// Members used here, declared in other parts:
//   private fun getString(resId: Int): String
class GLMPLanguage {

    /**
     * Each property here is a getter with no backing field, so every read calls getString again
     * and nothing is cached. A caller that stores the returned String keeps the text as it was at
     * that read. The type is inferred as String from getString. Every property name is the same as
     * its resource id, spelling included. The R.string reference is resolved at compile time, so
     * renaming or removing a resource without editing its line here stops the build. Renaming only
     * the property leaves the resource in place but breaks every caller of the old name.
     */
    val text_your_emain_addr get() = getString(R.string.text_your_emain_addr)

    /**
     * The memo1000 group has btn, title, wrong_desc and wrong_one to wrong_four. The lines are
     * ordered by name, so wrong_four is declared before wrong_one and wrong_three before
     * wrong_two. Code that needs the one-to-four order must name each property rather than rely on
     * declaration order.
     */
    val tips_memo1000_btn get() = getString(R.string.tips_memo1000_btn)

    val tips_memo1000_title get() = getString(R.string.tips_memo1000_title)

    val tips_memo1000_wrong_desc get() = getString(R.string.tips_memo1000_wrong_desc)

    val tips_memo1000_wrong_four get() = getString(R.string.tips_memo1000_wrong_four)

    val tips_memo1000_wrong_one get() = getString(R.string.tips_memo1000_wrong_one)

    val tips_memo1000_wrong_three get() = getString(R.string.tips_memo1000_wrong_three)

    val tips_memo1000_wrong_two get() = getString(R.string.tips_memo1000_wrong_two)

    /**
     * This group uses the same suffixes as memo1000 plus continue. It reads its own resource ids,
     * so changing the wording of one group never changes the other.
     */
    val tips_memo26568_btn get() = getString(R.string.tips_memo26568_btn)

    val tips_memo26568_continue get() = getString(R.string.tips_memo26568_continue)

    val tips_memo26568_title get() = getString(R.string.tips_memo26568_title)

    val tips_memo26568_wrong_desc get() = getString(R.string.tips_memo26568_wrong_desc)

    val tips_memo26568_wrong_four get() = getString(R.string.tips_memo26568_wrong_four)

    val tips_memo26568_wrong_one get() = getString(R.string.tips_memo26568_wrong_one)

    val tips_memo26568_wrong_three get() = getString(R.string.tips_memo26568_wrong_three)

    val tips_memo26568_wrong_two get() = getString(R.string.tips_memo26568_wrong_two)

    val vip_advantages_label_1 get() = getString(R.string.vip_advantages_label_1)

    /**
     * Only labels 1, 20 and 33 appear here. Each property reads the resource with the same number
     * and no other.
     */
    val vip_advantages_label_20 get() = getString(R.string.vip_advantages_label_20)

    val vip_advantages_label_33 get() = getString(R.string.vip_advantages_label_33)

    val vip_buy_button_1 get() = getString(R.string.vip_buy_button_1)

    val vip_platinum_description get() = getString(R.string.vip_platinum_description)

    val vip_platinum_origin_price_desc get() = getString(R.string.vip_platinum_origin_price_desc)

    val vip_platinum_pt_platinum get() = getString(R.string.vip_platinum_pt_platinum)

    val vip_platinum_title get() = getString(R.string.vip_platinum_title)

    val vip_platinum_upgrade_now get() = getString(R.string.vip_platinum_upgrade_now)

    val vip_platinum_value_at get() = getString(R.string.vip_platinum_value_at)

    val vip_service_gold_member get() = getString(R.string.vip_service_gold_member)

    val vip_service_platinum get() = getString(R.string.vip_service_platinum)

    val vip_service_platinum_member get() = getString(R.string.vip_service_platinum_member)

    val websurvey_button_text get() = getString(R.string.websurvey_button_text)

    val websurvey_text get() = getString(R.string.websurvey_text)

    val websurvey_title get() = getString(R.string.websurvey_title)

    val text_user_1 get() = getString(R.string.text_user_1)

    val rockquiz_question_text_localities get() = getString(R.string.rockquiz_question_text_localities)

    val touch_menu_realvsfake_title get() = getString(R.string.touch_menu_realvsfake_title)

    val touch_menu_realvsfake_text get() = getString(R.string.touch_menu_realvsfake_text)

    val touch_menu_hot_title get() = getString(R.string.touch_menu_hot_title)

    val touch_menu_hot_text get() = getString(R.string.touch_menu_hot_text)

    val touch_menu_myfavourities_title get() = getString(R.string.touch_menu_myfavourities_title)

    val touch_menu_myfavourities_text get() = getString(R.string.touch_menu_myfavourities_text)

    val aibotsurvey_inputsuggestion_text get() = getString(R.string.aibotsurvey_inputsuggestion_text)

    val result_delicatekunzite_test get() = getString(R.string.result_delicatekunzite_test)

    val aibotsurvey_ratesatisfaction_text get() = getString(R.string.aibotsurvey_ratesatisfaction_text)

    /**
     * Each history_deletepictures property reads only its own resource. The pairs ago1/ago2 and
     * bedeleted/bedeleted2 are separate ids, so editing one text of a pair leaves the other
     * unchanged.
     */
    val history_deletepictures_text_your3identifications get() = getString(R.string.history_deletepictures_text_your3identifications)

    val history_deletepictures_text_identification get() = getString(R.string.history_deletepictures_text_identification)

    val history_deletepictures_text_keep get() = getString(R.string.history_deletepictures_text_keep)

    val history_deletepictures_text_upgrade get() = getString(R.string.history_deletepictures_text_upgrade)

    val history_deletepictures_text_dueto get() = getString(R.string.history_deletepictures_text_dueto)

    val history_deletepictures_text_days get() = getString(R.string.history_deletepictures_text_days)

    val history_deletepictures_text_pictures get() = getString(R.string.history_deletepictures_text_pictures)

    val history_deletepictures_text_ago1 get() = getString(R.string.history_deletepictures_text_ago1)

    val history_deletepictures_text_ago2 get() = getString(R.string.history_deletepictures_text_ago2)

    val history_deletepictures_text_kmh get() = getString(R.string.history_deletepictures_text_kmh)

    val history_deletepictures_text_only get() = getString(R.string.history_deletepictures_text_only)

    val history_deletepictures_text_bedeleted get() = getString(R.string.history_deletepictures_text_bedeleted)

    val history_deletepictures_text_bedeleted2 get() = getString(R.string.history_deletepictures_text_bedeleted2)

    val history_deletepictures_text_expiring get() = getString(R.string.history_deletepictures_text_expiring)

    /**
     * arekeptfor and arekeptfor2 are separate resources, each read only by its own property.
     */
    val snaphistory_deletepictures_text_arekeptfor get() = getString(R.string.snaphistory_deletepictures_text_arekeptfor)

    val snaphistory_deletepictures_text_inyourhistory get() = getString(R.string.snaphistory_deletepictures_text_inyourhistory)

    val snaphistory_deletepictures_text_arekeptfor2 get() = getString(R.string.snaphistory_deletepictures_text_arekeptfor2)

    val snaphistory_deletepictures_text_premium get() = getString(R.string.snaphistory_deletepictures_text_premium)

    /**
     * result_insect and result_limit share the same six suffixes but read different resource ids.
     * Changing the wording in one group has no effect on the other.
     */
    val result_insect_runoutof get() = getString(R.string.result_insect_runoutof)

    val result_insect_unlimitedids get() = getString(R.string.result_insect_unlimitedids)

    val result_insect_save get() = getString(R.string.result_insect_save)

    val result_insect_photo get() = getString(R.string.result_insect_photo)

    val result_insect_id get() = getString(R.string.result_insect_id)

    val result_insect_once get() = getString(R.string.result_insect_once)

    val result_limit_runoutof get() = getString(R.string.result_limit_runoutof)

    val result_limit_unlimitedids get() = getString(R.string.result_limit_unlimitedids)

    val result_limit_save get() = getString(R.string.result_limit_save)

    val result_limit_photo get() = getString(R.string.result_limit_photo)

    val result_limit_id get() = getString(R.string.result_limit_id)

    val result_limit_once get() = getString(R.string.result_limit_once)

    val welcomescreen_title_text get() = getString(R.string.welcomescreen_title_text)

    val welcomescreen_subscription_status_message get() = getString(R.string.welcomescreen_subscription_status_message)

    val completescreen_title_text get() = getString(R.string.completescreen_title_text)

    val restorescreen_title_text get() = getString(R.string.restorescreen_title_text)

    val restorescreen_subscription_status_message get() = getString(R.string.restorescreen_subscription_status_message)

    val restorescreen_restore_button_text get() = getString(R.string.restorescreen_restore_button_text)

    val restorescreen_skip_button_text get() = getString(R.string.restorescreen_skip_button_text)

    val restorefailedscreen_title_text get() = getString(R.string.restorefailedscreen_title_text)

    val restorefailedscreen_instructions_message get() = getString(R.string.restorefailedscreen_instructions_message)

    val restorefailedscreen_email_input_placeholder get() = getString(R.string.restorefailedscreen_email_input_placeholder)

    val restorefailedscreen_send_button_text get() = getString(R.string.restorefailedscreen_send_button_text)

    val restorefailedscreen_skip_button_text get() = getString(R.string.restorefailedscreen_skip_button_text)

    /**
     * The rock_onboarding properties run from 01 to 84. Numbers below 10 are zero-padded to two
     * digits in both the property and the resource name. Each property's number always equals its
     * resource's number. Adding 85 needs a new resource and a new line here, in the same padded
     * form.
     */
    val rock_onboarding_01 get() = getString(R.string.rock_onboarding_01)

    val rock_onboarding_02 get() = getString(R.string.rock_onboarding_02)

    val rock_onboarding_03 get() = getString(R.string.rock_onboarding_03)

    val rock_onboarding_04 get() = getString(R.string.rock_onboarding_04)

    val rock_onboarding_05 get() = getString(R.string.rock_onboarding_05)

    val rock_onboarding_06 get() = getString(R.string.rock_onboarding_06)

    val rock_onboarding_07 get() = getString(R.string.rock_onboarding_07)

    val rock_onboarding_08 get() = getString(R.string.rock_onboarding_08)

    val rock_onboarding_09 get() = getString(R.string.rock_onboarding_09)

    val rock_onboarding_10 get() = getString(R.string.rock_onboarding_10)

    val rock_onboarding_11 get() = getString(R.string.rock_onboarding_11)

    val rock_onboarding_12 get() = getString(R.string.rock_onboarding_12)

    val rock_onboarding_13 get() = getString(R.string.rock_onboarding_13)

    val rock_onboarding_14 get() = getString(R.string.rock_onboarding_14)

    val rock_onboarding_15 get() = getString(R.string.rock_onboarding_15)

    val rock_onboarding_16 get() = getString(R.string.rock_onboarding_16)

    val rock_onboarding_17 get() = getString(R.string.rock_onboarding_17)

    val rock_onboarding_18 get() = getString(R.string.rock_onboarding_18)

    val rock_onboarding_19 get() = getString(R.string.rock_onboarding_19)

    val rock_onboarding_20 get() = getString(R.string.rock_onboarding_20)

    val rock_onboarding_21 get() = getString(R.string.rock_onboarding_21)

    val rock_onboarding_22 get() = getString(R.string.rock_onboarding_22)

    val rock_onboarding_23 get() = getString(R.string.rock_onboarding_23)

    val rock_onboarding_24 get() = getString(R.string.rock_onboarding_24)

    val rock_onboarding_25 get() = getString(R.string.rock_onboarding_25)

    val rock_onboarding_26 get() = getString(R.string.rock_onboarding_26)

    val rock_onboarding_27 get() = getString(R.string.rock_onboarding_27)

    val rock_onboarding_28 get() = getString(R.string.rock_onboarding_28)

    val rock_onboarding_29 get() = getString(R.string.rock_onboarding_29)

    val rock_onboarding_30 get() = getString(R.string.rock_onboarding_30)

    val rock_onboarding_31 get() = getString(R.string.rock_onboarding_31)

    val rock_onboarding_32 get() = getString(R.string.rock_onboarding_32)

    val rock_onboarding_33 get() = getString(R.string.rock_onboarding_33)

    val rock_onboarding_34 get() = getString(R.string.rock_onboarding_34)

    val rock_onboarding_35 get() = getString(R.string.rock_onboarding_35)

    val rock_onboarding_36 get() = getString(R.string.rock_onboarding_36)

    val rock_onboarding_37 get() = getString(R.string.rock_onboarding_37)

    val rock_onboarding_38 get() = getString(R.string.rock_onboarding_38)

    val rock_onboarding_39 get() = getString(R.string.rock_onboarding_39)

    val rock_onboarding_40 get() = getString(R.string.rock_onboarding_40)

    val rock_onboarding_41 get() = getString(R.string.rock_onboarding_41)

    val rock_onboarding_42 get() = getString(R.string.rock_onboarding_42)

    val rock_onboarding_43 get() = getString(R.string.rock_onboarding_43)

    val rock_onboarding_44 get() = getString(R.string.rock_onboarding_44)

    val rock_onboarding_45 get() = getString(R.string.rock_onboarding_45)

    val rock_onboarding_46 get() = getString(R.string.rock_onboarding_46)

    val rock_onboarding_47 get() = getString(R.string.rock_onboarding_47)

    val rock_onboarding_48 get() = getString(R.string.rock_onboarding_48)

    val rock_onboarding_49 get() = getString(R.string.rock_onboarding_49)

    val rock_onboarding_50 get() = getString(R.string.rock_onboarding_50)

    val rock_onboarding_51 get() = getString(R.string.rock_onboarding_51)

    val rock_onboarding_52 get() = getString(R.string.rock_onboarding_52)

    val rock_onboarding_53 get() = getString(R.string.rock_onboarding_53)

    val rock_onboarding_54 get() = getString(R.string.rock_onboarding_54)

    val rock_onboarding_55 get() = getString(R.string.rock_onboarding_55)

    val rock_onboarding_56 get() = getString(R.string.rock_onboarding_56)

    val rock_onboarding_57 get() = getString(R.string.rock_onboarding_57)

    val rock_onboarding_58 get() = getString(R.string.rock_onboarding_58)

    val rock_onboarding_59 get() = getString(R.string.rock_onboarding_59)

    val rock_onboarding_60 get() = getString(R.string.rock_onboarding_60)

    val rock_onboarding_61 get() = getString(R.string.rock_onboarding_61)

    val rock_onboarding_62 get() = getString(R.string.rock_onboarding_62)

    val rock_onboarding_63 get() = getString(R.string.rock_onboarding_63)

    val rock_onboarding_64 get() = getString(R.string.rock_onboarding_64)

    val rock_onboarding_65 get() = getString(R.string.rock_onboarding_65)

    val rock_onboarding_66 get() = getString(R.string.rock_onboarding_66)

    val rock_onboarding_67 get() = getString(R.string.rock_onboarding_67)

    val rock_onboarding_68 get() = getString(R.string.rock_onboarding_68)

    val rock_onboarding_69 get() = getString(R.string.rock_onboarding_69)

    val rock_onboarding_70 get() = getString(R.string.rock_onboarding_70)

    val rock_onboarding_71 get() = getString(R.string.rock_onboarding_71)

    val rock_onboarding_72 get() = getString(R.string.rock_onboarding_72)

    val rock_onboarding_73 get() = getString(R.string.rock_onboarding_73)

    val rock_onboarding_74 get() = getString(R.string.rock_onboarding_74)

    val rock_onboarding_75 get() = getString(R.string.rock_onboarding_75)

    val rock_onboarding_76 get() = getString(R.string.rock_onboarding_76)

    val rock_onboarding_77 get() = getString(R.string.rock_onboarding_77)

    val rock_onboarding_78 get() = getString(R.string.rock_onboarding_78)

    val rock_onboarding_79 get() = getString(R.string.rock_onboarding_79)

    val rock_onboarding_80 get() = getString(R.string.rock_onboarding_80)

    val rock_onboarding_81 get() = getString(R.string.rock_onboarding_81)

    val rock_onboarding_82 get() = getString(R.string.rock_onboarding_82)

    val rock_onboarding_83 get() = getString(R.string.rock_onboarding_83)

    val rock_onboarding_84 get() = getString(R.string.rock_onboarding_84)

    val value_rockresult_caretips get() = getString(R.string.value_rockresult_caretips)

    val confirm_sync_dialog_title get() = getString(R.string.confirm_sync_dialog_title)

    val confirm_sync_dialog_message get() = getString(R.string.confirm_sync_dialog_message)

    val welcome_screen_message get() = getString(R.string.welcome_screen_message)

    /**
     * The keyword and the full note are separate resources read by separate properties. A change
     * to one text does not update the other.
     */
    val welcome_screen_important_note_keyword get() = getString(R.string.welcome_screen_important_note_keyword)

    val welcome_screen_important_note get() = getString(R.string.welcome_screen_important_note)

    val identification_notsure_feedback_message get() = getString(R.string.identification_notsure_feedback_message)

    val identification_notsure_feedback_input get() = getString(R.string.identification_notsure_feedback_input)

    val vippage_subscription_time_text get() = getString(R.string.vippage_subscription_time_text)

    val vippage_subscription_cancel_text get() = getString(R.string.vippage_subscription_cancel_text)

    val vippage_subscription_charge_text get() = getString(R.string.vippage_subscription_charge_text)

    val vippage_subscription_details_text get() = getString(R.string.vippage_subscription_details_text)

    val support_header_title get() = getString(R.string.support_header_title)

    val support_greeting_bold get() = getString(R.string.support_greeting_bold)

    val support_greeting_subtext get() = getString(R.string.support_greeting_subtext)

    val support_contact_button_label get() = getString(R.string.support_contact_button_label)

    val support_input_placeholder get() = getString(R.string.support_input_placeholder)

    val support_feedback_prompt get() = getString(R.string.support_feedback_prompt)

    val support_feedback_button_yes_label get() = getString(R.string.support_feedback_button_yes_label)

    val support_feedback_button_no_label get() = getString(R.string.support_feedback_button_no_label)

    val feedback_prompt_title get() = getString(R.string.feedback_prompt_title)

    val feedback_input_placeholder get() = getString(R.string.feedback_input_placeholder)

    val feedback_submit_button_label get() = getString(R.string.feedback_submit_button_label)

    val feedback_thank_you_message get() = getString(R.string.feedback_thank_you_message)

    val support_answertoast_autosaveenabled get() = getString(R.string.support_answertoast_autosaveenabled)

    val support_answertoast_cachecleared get() = getString(R.string.support_answertoast_cachecleared)

    val support_greeting_resultpage get() = getString(R.string.support_greeting_resultpage)

    val support_feedbacksubmited_text get() = getString(R.string.support_feedbacksubmited_text)

    /**
     * Paywall texts 16 to 21 each read the resource with the same number.
     */
    val pt_android_paywall_16 get() = getString(R.string.pt_android_paywall_16)

    val pt_android_paywall_17 get() = getString(R.string.pt_android_paywall_17)

    val pt_android_paywall_18 get() = getString(R.string.pt_android_paywall_18)

    val pt_android_paywall_19 get() = getString(R.string.pt_android_paywall_19)

    val pt_android_paywall_20 get() = getString(R.string.pt_android_paywall_20)

    val pt_android_paywall_21 get() = getString(R.string.pt_android_paywall_21)

    val metaldetector_androidcalibrate_text get() = getString(R.string.metaldetector_androidcalibrate_text)

    val permission_denied_message get() = getString(R.string.permission_denied_message)

    val camera_toobrightwarning_text get() = getString(R.string.camera_toobrightwarning_text)
}
