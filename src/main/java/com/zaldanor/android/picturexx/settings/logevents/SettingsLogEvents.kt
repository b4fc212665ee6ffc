/*
 * Holds compile-time string constants, grouped by screen. Most groups have a page-open value and a
 * close value, and sending screens also have send, success and failure values. Because each entry
 * is a const val, its string is copied into every caller at compile time, so a changed value only
 * reaches callers once they are rebuilt. The Kotlin names and the string values often differ, so
 * search by value when tracing where a string comes from.
 */
package com.zaldanor.android.picturexx.settings.logevents

/**
 * All values are distinct lowercase snake_case strings. Near-identical pairs are separate values
 * and must stay apart when entries are added: settings_about_us versus settings_about_us_page, and
 * settings_edit_profile versus settings_edit_profile_page.
 */
object SettingsLogEvents {
    // 设置&我的 关闭
    const val Settings_Close = "settings_close"

    // 设置&我的 曝光
    const val Settings = "settings_page"

    // 设置&我的 VIP支持
    const val Settings_VipSupport = "settings_my_premium_service"

    // 设置&我的 编辑个人信息
    const val Settings_Edit_Profile = "settings_edit_profile"

    // 设置&我的 意见&问题
    const val Settings_Suggestions = "settings_suggestions_issues"

    // 设置&我的 FAQ&Help
    const val Settings_FAQ_And_Help = "settings_faq_and_help"

    // 设置&我的 Terms of Services
    const val Settings_Terms_Of_Services = "settings_terms_of_services"

    // 设置&我的 New Terms of Use
    const val Settings_New_Terms_Of_Use = "settings_new_terms_of_use"

    // 设置&我的 Privacy
    const val Settings_Privacy = "settings_privacy_policy"

    // 设置&我的 Share Friends
    const val Settings_Share_To_Friends = "settings_share_to_friends"

    // 设置&我的 Rate
    const val Settings_Rate_And_Review = "settings_rate_and_review"

    // 设置&我的 MapAuth
    const val Settings_MapAuth = "settings_map_auth"

    // 设置&我的 Settings_About_Us
    const val Settings_About_Us = "settings_about_us"

    // 设置&我的 Settings_Account
    const val Settings_Account = "settings_account"

    // 设置&我的 Settings_Set_Language
    const val Settings_Set_Language = "settings_set_language"
    /**
     * Unlike the entries above it, this value has no settings_ prefix.
     */
    const val Set_Language_Choose = "set_language_choose"

    //设置&我的 Manage Membership
    const val Settings_Manage_Membership = "settings_manage_membership"

    // Feedback
    const val Feedback_Page = "suggestion_issues_page_open"
    /**
     * The feedback page values use the suggestion_issues prefix, not feedback. Only the consult
     * dialog entries, from Feedback_And_Consult_Dialog_Open on, start with feedback_.
     */
    const val Feedback_Send = "suggestion_issues_send"
    const val Feedback_Send_Success = "suggestion_issues_send_success"
    const val Feedback_Send_Failure = "suggestion_issues_send_failure"
    const val Feedback_Close = "suggestion_issues_page_close"
    const val Feedback_And_Consult_Dialog_Open = "feedback_consult_dialog_open"
    const val Feedback_Consult_Dialog_Ask_Expert = "feedback_consult_dialog_ask_expert"
    const val Feedback_Consult_Dialog_Faqs = "feedback_consult_dialog_faqs"
    const val Feedback_Consult_Dialog_Send_Feedback = "feedback_consult_dialog_send_feedback"
    const val Feedback_And_Consult_Dialog_Close = "feedback_consult_dialog_close"
    /**
     * This is a separate string from Feedback_And_Consult_Dialog_Close, which differs only by the
     * missing click_ part, so the two cannot be merged without losing one of them.
     */
    const val Feedback_And_Consult_Dialog_Click_Close = "feedback_consult_dialog_click_close"

    // Vip Support
    const val VIP_Support_Page = "vip_support_page_open"
    /**
     * The VIP support values all start with vip_support. The settings entry Settings_VipSupport
     * uses settings_my_premium_service instead.
     */
    const val VIP_Support_Send = "vip_support_send"
    const val VIP_Support_Send_Success = "vip_support_send_success"
    const val VIP_Support_Send_Failure = "vip_support_send_failure"
    const val VIP_Support_Close = "vip_support_page_close"

    // FAQ
    const val FAQ_Page = "faq_page"
    /**
     * This value is separate from the faq_and_help values at the end of the object and from
     * Settings_FAQ_And_Help.
     */
    const val FAQ_Page_Close = "faq_page_close"

    // About Us
    const val About_Us = "settings_about_us_page"
    /**
     * The About Us values reuse the settings_about_us prefix. About_Us therefore differs from
     * Settings_About_Us only by its _page suffix.
     */
    const val About_Us_Email = "settings_about_us_email"
    const val About_Us_Close = "settings_about_us_page_close"

    // Consult_Expert_Page
    const val Consult_Expert_Page_Close = "consult_expert_page_close"
    /**
     * Unlike the feedback and VIP pages, the page value here has no _open suffix.
     */
    const val Consult_Expert_Page = "consult_expert_page"
    const val Consult_Expert_Page_Send = "consult_expert_page_send"
    const val Consult_Expert_Page_Send_Success = "consult_expert_page_send_success"
    /**
     * This value ends in _failed, while the other groups use _failure.
     */
    const val Consult_Expert_Page_Send_Failed = "consult_expert_page_send_failed"
    const val Consult_Expert_Page_Result_Dialog = "consult_expert_page_result_dialog"
    const val Consult_Expert_Page_Result_Dialog_OK =
        "consult_expert_page_result_dialog_ok"
    const val Consult_Expert_Page_Result_Dialog_Close =
        "consult_expert_page_result_dialog_close"
    const val Consult_Expert_Page_Back = "consult_expert_page_back"
    const val Consult_Expert_Page_No_Connection =
        "consult_expert_page_no_connection"
    /**
     * The three Confirm_Quit outcome values below are this string plus _confirm, _cancel or
     * _close.
     */
    const val Consult_Expert_Page_Confirm_Quit =
        "consult_expert_page_confirm_quit"
    const val Consult_Expert_Page_Confirm_Quit_Confirm =
        "consult_expert_page_confirm_quit_confirm"
    const val Consult_Expert_Page_Confirm_Quit_Cancel =
        "consult_expert_page_confirm_quit_cancel"
    const val Consult_Expert_Page_Confirm_Quit_Close =
        "consult_expert_page_confirm_quit_close"

    // Delete Account
    const val Delete_Account_Page = "delete_account_dialog_open"
    /**
     * The value is delete_account_check_policy, not a name built from the constant.
     */
    const val Delete_Account_Yes_I_Know_Click = "delete_account_check_policy"
    /**
     * This value and the next use the account_delete_ prefix, while the rest of the group uses
     * delete_account_.
     */
    const val Delete_Account_Cancel = "account_delete_cancel"
    const val Delete_Account_Delete = "account_delete_confirm"
    const val Delete_Account_Page_Close = "delete_account_close"
    const val Delete_Account_Success = "delete_account_success"
    const val Delete_Account_Failure = "delete_account_failure"

    // Sign up
    const val Signup_Page = "register_page_open"
    /**
     * Every Signup constant maps to a register_ value. For example, Signup_Signin is
     * register_sign_in.
     */
    const val Signup_Button_Signup = "register_sign_up"
    const val Signup_Success = "register_success"
    const val Signup_Failure = "register_failure"
    const val Signup_Signin = "register_sign_in"
    const val Signup_Page_Close = "register_page_close"
    const val Signup_Back = "register_back"

    // Login
    const val Login_Page = "login_page_open"
    /**
     * Login_Button_Login maps to login_sign_in, and Login_Forget_Password keeps the word forget in
     * its value.
     */
    const val Login_Button_Login = "login_sign_in"
    const val Login_Third_Party_Login = "login_third_party_login"
    const val Login_Success = "login_success"
    const val Login_Failure = "login_failure"
    const val Login_Sign_Up = "login_sign_up"
    const val Login_Button_Back = "login_back"
    const val Login_Forget_Password = "login_forget_password"
    const val Login_Continue_With = "login_continue_with"
    const val Login_Page_Close = "login_page_close"

    // Forgot Password
    const val Forgot_Password_Email_Open = "forgot_password_email_open"
    /**
     * The flow has three steps, email, verify and change. Each step has open, success and failure
     * values plus one action value, and a single back value is shared by all three.
     */
    const val Forgot_Password_Email_Success = "forgot_password_email_success"
    const val Forgot_Password_Email_Failure = "forgot_password_email_failure"
    const val Forgot_Password_Email_Continue = "forgot_password_email_continue"
    const val Forgot_Password_Verify_Open = "forgot_password_verify_open"
    const val Forgot_Password_Verify_Success = "forgot_password_verify_success"
    const val Forgot_Password_Verify_Failure = "forgot_password_verify_failure"
    const val Forgot_Password_Verify_Resend = "forgot_password_verify_resend"
    const val Forgot_Password_Verify_Verify = "forgot_password_verify_verify"
    const val Forgot_Password_Change_Open = "forgot_password_change_open"
    const val Forgot_Password_Change_Success = "forgot_password_change_success"
    const val Forgot_Password_Change_Failure = "forgot_password_change_failure"
    const val Forgot_Password_Change_Change_Password = "forgot_password_change_change_password"
    const val Forgot_Password_Back = "forgot_password_back"

    // Edit Profile
    const val Edit_Profile_Page = "settings_edit_profile_page"
    /**
     * Avatar maps to settings_profile_headimg. The field and save values use settings_profile_,
     * while page open and close use settings_edit_profile_.
     */
    const val Edit_Profile_Avatar = "settings_profile_headimg"
    const val Edit_Profile_Nickname = "settings_profile_nickname"
    const val Edit_Profile_Save = "settings_profile_save"
    const val Edit_Profile_Page_Close = "settings_edit_profile_page_close"

    // FAQ And Help
    const val FAQ_And_Help = "faq_and_help_page"
    /**
     * The values here start with faq_and_help, unlike Settings_FAQ_And_Help, which starts with
     * settings_.
     */
    const val FAQ_And_Help_Contact_Us = "faq_and_help_contact_us"
    const val FAQ_And_Help_Close = "faq_and_help_page_close"
}
