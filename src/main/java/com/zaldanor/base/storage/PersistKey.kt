/*
 * Names the string keys under which app state is saved to and read from persisted storage, such as
 * the user that the GetUserIdHandler routes read through PersistData.get with KEY_USER. Each
 * constant's value is the stored key itself. Changing a value points reads at a different entry
 * and leaves data saved under the old string unread.
 */
package com.zaldanor.base.storage

/**
 * Every value below is distinct; a new key needs a string not already used, or two constants would
 * share one stored entry.
 */
object PersistKey {
    // user
    const val KEY_USER = "key_user"
    const val KEY_USER_SESSION = "key_user_session"
    const val KEY_USER_ADDITIONAL_DATA = "key_user_additional_data"
    const val KEY_THIRD_INFO = "key_third_info"

    const val KEY_PRIVACY_POLICY_VERSION = "key_privacy_policy_version"

    const val KEY_VIP_INFO = "key_vip_info"

    const val KEY_CLIENT_CONFIG = "key_client_config"

    const val KEY_SERVER_CLIENT_TIME = "key_server_client_time"
    const val KEY_SERVER_CLIENT_TIME_OFFSET = "key_server_client_time_offset"
    const val KEY_ACCESS_TOKEN = "key_access_token"
    const val KEY_HAS_AGREED_PRIVACY_POLICY = "key_has_agreed_privacy_policy"
    const val KEY_HAS_ENABLE_PRIVACY_POLICY_POPUP = "key_has_enable_privacy_policy_popup"
    const val KEY_HAS_CLICKED_SPLASH_AGREE = "key_has_clicked_splash_agree"

    /**
     * The stored string is "key_home_video_played", singular, so code that writes the literal must
     * match it rather than the constant name.
     */
    const val KEY_HOME_VIDEOS_PLAYED = "key_home_video_played"

    const val KEY_HOME_WALLPAPER_PATH = "key_home_wallpaper_path"
    const val KEY_HOME_WALLPAPER_ID = "key_home_wallpaper_id"

    const val KEY_HAS_SHOWN_MAIN_CAP_GUIDE = "key_has_shown_main_cap_guide"
    const val KEY_HAS_SHOWN_CHAT_BOT_GUIDE_DIALOG = "key_has_shown_chat_bot_guide_dialog"

    const val KEY_HAS_REQUESTED_CAMERA_PERMISSION = "key_has_requested_camera_permission"
    const val KEY_HAS_REQUESTED_AUDIO_PERMISSION = "key_has_requested_audio_permission"
    const val KEY_HAS_REQUESTED_STORAGE_PERMISSION = "key_has_requested_storage_permission"

    const val KEY_HAS_SHOWN_BILLING_PAGE = "key_has_shown_billing_page"
    const val KEY_BILLING_PAGE_COUNT = "key_billing_page_count"

    const val KEY_VIP_OPEN_COUNT = "key_vip_open_count"

    const val KEY_HAS_SHOWN_SAMPLE = "key_has_shown_sample"

    const val KEY_VIP_PAGE_OPEN_DAY_AND_COUNT = "key_vip_page_open_day_and_count"
    /**
     * Neither name nor value carries the key_ prefix used elsewhere.
     */
    const val CONVERT_RETAIN_COUNT = "convert_retain_count"

    const val KEY_HAS_SHOWN_OPTIMIZED_HINT = "key_has_shown_optimized_hint"
    const val KEY_HAS_SHOWN_BEAUTIFIED_ANIMATION = "key_has_shown_beautified_animation"

    const val KEY_HAS_SHOWN_ZOOM_GESTURE = "key_has_shown_zoom_gesture"

    const val KEY_LAST_RECOGNIZE_TIME = "key_last_recognize_time"
    const val KEY_DAILY_LOCAL_RECOGNIZE_TIMESTAMP = "key_daily_local_recognize_timestamp"
    const val KEY_DAILY_LOCAL_RECOGNIZE_OWN_COUNT = "key_daily_local_recognize_own_count"

    const val KEY_LOCAL_RECOGNIZE_COUNT = "key_local_recognize_count"
    const val KEY_LOCAL_RECOGNIZE_OWN_COUNT = "key_local_recognize_own_count"

    const val KEY_LAST_TOP_1_CONFIDENCE = "key_last_top_1_confidence"
    const val KEY_ME_HISTORY_ITEM_CLICK_COUNT = "key_me_history_item_click_count"

    /**
     * Its value is the upper-case name itself, unlike the lower-case values around it.
     */
    const val KEY_OPEN_CAMERA_COUNT = "KEY_OPEN_CAMERA_COUNT"


    const val KEY_COLLECTION_USE_THIS_OCCUR_COUNT = "key_collection_use_this_occur_count"
    const val KEY_COLLECTION_SAVE_COUNT = "key_collection_save_count"
    const val KEY_HAS_ADDED_COLLECTION = "key_has_added_collection"
    const val KEY_OPEN_COLLECTIONS_COUNT = "key_open_collections_count"
    /**
     * The value is "is_start_trial", without the key_ prefix.
     */
    const val KEY_IS_START_TRIAL = "is_start_trial"

    const val KEY_LOGIN_INFO = "key_login_info"

    /**
     * The value ends in "to_review", with no timestamp suffix.
     */
    const val KEY_LAST_SHOWN_TO_REVIEW_TIMESTAMP = "key_last_shown_to_review"

    const val KEY_LAST_RATE_TIMESTAMP = "key_last_rate"

    /**
     * The value spells time_stamp as two words, unlike the TIMESTAMP in the constant name.
     */
    const val KEY_ALL_SURVEY_LAST_TIMESTAMP = "key_all_survey_last_time_stamp"
}
