/*
 * Holds the event and page name strings the splash module logs, grouped by screen under comment
 * headers. Each is a const val, so its value is inlined into every caller at compile time;
 * changing a string changes the name callers send, and callers must be rebuilt to pick it up.
 */
package com.zaldanor.android.picturexx.splash.logevents

object SplashLogEvents {
    /**
     * Page name for the splash screen itself; unlike most entries it has no action suffix.
     */
    const val Splash_Page = "splash"

    //launch page
    const val Launch_Guide_Page_Exposure = "launchguidepage_exposure"
    /**
     * Onboarding start and end form a pair; the value prefix is onboarding rather than launch.
     */
    const val Onboarding_Start_Exposure = "onboarding_start_exposure"
    const val Onboarding_End_Exposure = "onboarding_end_exposure"

    //home
    const val Home_Page = "homepage"
    /**
     * Home entries mostly use a homepage_ or home_ prefix, but the tab bar keys start with tabbar_
     * alone.
     */
    const val Home_Premium_Center = "homepage_premium_center"
    const val Home_TabBar_Home = "tabbar_home"
    const val Home_TabBar_Explore = "tabbar_explore"
    const val Home_TabBar_Camera = "tabbar_camera"
    const val Home_TabBar_Community = "tabbar_community"
    const val Home_TabBar_Me = "tabbar_me"
    const val Home_Search = "homepage_search"
    const val Home_Search_Camera = "home_search_camera"
    const val Home_Video_Card_Click = "home_videocard_click"
    /**
     * The video survey keys share the video_survey_ prefix with no home marker, one key per survey
     * action.
     */
    const val Home_Video_Survey_Close = "video_survey_close"
    const val Home_Video_Survey_Show = "video_survey_show"
    const val Home_Video_Survey_Helpful = "video_survey_helpful"
    const val Home_Video_Survey_Not_Helpful = "video_survey_not_helpful"
    const val Home_Video_Survey_Not_Now = "video_survey_not_now"
    const val Home_Video_Survey_Suggest = "video_survey_suggest"
    const val Home_Take_A_Picture = "homepage_take_a_picture"
    /**
     * Home_Take_A_Picture and Homepage_TakeAPicture hold different strings, so they are two
     * separate events, not aliases.
     */
    const val Homepage_TakeAPicture = "homepage_takeapicture"
    const val Home_Metal_Detector_Click = "home_metaldetector_click"
    const val HOMEPAGE_DISCORD_SHOW = "home_discord_show"
    const val HOMEPAGE_DISCORD_JOIN_US_CLICK = "home_discord_click"
    /**
     * Scroll and scroll-to-bottom are distinct events; the second value has no underscore between
     * scroll and bottom.
     */
    const val Home_Scroll = "home_scroll"
    const val Home_Scroll_To_Bottom = "home_scrolltobottom"
    const val Home_Tell_Friends = "homepage_tell_friends"

    //home identify tip
    const val Home_Identify_Tip_Show = "identify_tip_show"
    /**
     * The identify tip keys lack a home prefix despite their Home_ names.
     */
    const val Home_Identify_Tip_Dismiss = "identify_tip_dismiss"

    /**
     * Real-vs-fake entry points on the home page; the values spell it realvsfake.
     */
    const val HOME_REAL_FAKE_CLICK = "home_realvsfake_click"
    const val HOME_REAL_FAKE_VIEW_ALL_CLICK = "home_realvsfakeviewall_click"

    //home and me tabbar
    const val Home_Popular = "home_popular"
    /**
     * Every Me tab key starts with me, from the page view through sort choices and item actions.
     */
    const val Me_Page = "me"
    const val Me_Take_A_Picture = "me_take_a_picture"
    const val Me_Settings = "me_settings"
    const val Me_Search = "me_search"
    const val Me_Share = "me_share"
    const val Me_PremiumCenter = "me_premium_center"
    const val Me_Profile = "me_profile"
    const val Me_Subscribe = "me_subscribe"
    const val Me_Sort = "me_sort"
    const val Me_Sort_Date = "me_sort_date"
    const val Me_Sort_Num = "me_sort_num"
    const val Me_Sort_Location = "me_sort_location"
    const val Me_Sort_Name = "me_sort_name"
    const val Me_Account = "me_account"
    const val Me_Item = "me_item"
    const val Me_MoreAction = "me_more_action"
    const val Me_DeleteItem = "me_delete"
    const val Me_DeleteItemConfirm = "me_delete_confirm"
    const val Me_ChangeResult = "me_change_result"
    const val Me_Tab_Click = "me_tab_click"
    const val Me_Collection_Book_Click = "me_collectionbooklist_click"
    const val Me_Collection_Board_Click = "me_collectionboard_click"

    //article event
    const val Home_Article = "homepage_article"
    const val Home_Article_Open = "home_article_open"
    /**
     * Article detail keys use the article_detail_ prefix although named Home_Article_.
     */
    const val Home_Article_Identify = "article_detail_identify"
    const val Home_Article_View_Time = "article_detail_view_time"
    const val Home_Article_Scroll = "home_article_scroll"

    //video
    const val Video_Activity_Close = "video_close"
    const val Video_Activity_Show = "video_show"

    //home estvalue
    const val Home_Est_Value = "homepage_estvalue_click"

    //calibrate dialog
    const val Calibrate_Dialog_Show = "calibratedialog_show"
    /**
     * Close and got-it are separate events for the calibrate dialog.
     */
    const val Calibrate_Dialog_Close = "calibratedialog_close"
    const val Calibrate_Dialog_Got_It_Click = "calibratedialog_gotit_click"

    //Auto Restore Exposure
    const val Auto_Restore_Exposure = "autorestore_exposure"

    //Home REAL FAKE Page
    const val REAL_FAKE_SCROLL = "realvsfake_scroll"
    /**
     * Real-vs-fake page events; the list page below uses realvsfake_list prefixes, except the back
     * click, which uses realvsfake_listback.
     */
    const val REAL_FAKE_IMAGE_CLICK = "realvsfake_image_click"

    //Home Real Fake List Page
    const val REAL_FAKE_LIST_BACK_CLICK = "realvsfake_listback_click"
    const val REAL_FAKE_LIST_SCROLL = "realvsfake_list_scroll"
    const val REAL_FAKE_LIST_ITEM_CLICK = "realvsfake_listitem_click"
    const val REAL_FAKE_LIST_SHOW = "realvsfake_list_show"

    //Collection Board Page
    const val Collection_Board_Page_Show = "collectionboard_show"
    /**
     * Collection board keys all start with collectionboard_ and end with an action suffix.
     */
    const val Collection_Board_Page_Close_Click = "collectionboard_close_click"
    const val Collection_Board_Page_Tabbar_Click = "collectionboard_tabbar_click"
    const val Collection_Board_Page_Scroll_Click = "collectionboard_pagescroll_click"
    const val Collection_Board_Page_Item_Click = "collectionboard_item_click"


    //Collection Book Page
    const val Collection_Book_Page_Show = "collectionbook_show"
    /**
     * Collection book keys follow the same collectionbook_ pattern as the board group above.
     */
    const val Collection_Book_Page_Close_Click = "collectionbook_close_click"
    const val Collection_Book_Page_Share_Click = "collectionbook_share_click"
    const val Collection_Book_Page_Detail_Click = "collectionbook_detail_click"
    const val Collection_Book_Page_Add_Click = "collectionbook_add_click"

    //voice
    const val Onboarding_Voice_Buttn_Click = "onboarding_voicebtn_click"

    //Chat Bot Avatar
    const val Chat_Bot_Avatar_Show = "chatbotavatar_show"
    const val Chat_Bot_Avatar_Click = "chatbot_avatar_click"

    /**
     * Login policy page open, close and login click, all under the login_policy_page_ prefix.
     */
    const val LOGIN_POLICY_PAGE_OPEN = "login_policy_page_open"
    const val LOGIN_POLICY_PAGE_CLOSE = "login_policy_page_close"
    const val LOGIN_POLICY_PAGE_CLICK_LOGIN = "login_policy_page_click_login"

    // media source
    const val MEDIA_SOURCE_SPLASH_TRIGGER = "media_source_splash_trigger"
    /**
     * Media source keys for the splash trigger and for the after-home and before-home points.
     */
    const val MEDIA_SOURCE_AFTER_HOME = "media_source_after_home"
    const val MEDIA_SOURCE_BEFORE_HOME = "media_source_before_home"
}
