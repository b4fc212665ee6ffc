package com.zaldanor.android.fwk.languages

import android.content.Context
import androidx.annotation.StringRes

/**
 * 国际化文本
 */
object GLMPLanguage {
    /**
     * Holds a strong reference to whatever context init receives, for as long as this object
     * lives. Every getter reads through it, so that context decides which resources and
     * configuration are used. Reading any property before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Must run before the first property read. Calling it again replaces the stored context, and
     * every later read then goes through the new one.
     */
    fun init(context: Context) {
        this.context = context
    }

    /**
     * No value is cached. Each property access resolves its resource again through the current
     * context, so a read after a configuration change gets that context's current text.
     */
    private fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    /**
     * Every property below has only a getter and no backing field. This is why they can be
     * declared in an object before init runs.
     */
    val device_region: String
        get() = getString(R.string.device_region)
    val text_yes: String
        get() = getString(R.string.text_yes)
    val text_no: String
        get() = getString(R.string.text_no)
    val text_agree: String
        get() = getString(R.string.text_agree)
    val text_album: String
        get() = getString(R.string.text_album)
    val text_allow: String
        get() = getString(R.string.text_allow)
    val text_allow_access: String
        get() = getString(R.string.text_allow_access)
    val text_are_your_sure: String
        get() = getString(R.string.text_are_your_sure)
    val text_auth_fail: String
        get() = getString(R.string.text_auth_fail)
    val text_away: String
        get() = getString(R.string.text_away)
    val text_by: String
        get() = getString(R.string.text_by)
    val text_cancel: String
        get() = getString(R.string.text_cancel)
    val text_cancel_collect: String
        get() = getString(R.string.text_cancel_collect)
    val text_cancelled: String
        get() = getString(R.string.text_cancelled)
    val text_capital_save: String
        get() = getString(R.string.text_capital_save)
    val text_claim: String
        get() = getString(R.string.text_claim)
    val text_clear: String
        get() = getString(R.string.text_clear)
    val text_click_here: String
        get() = getString(R.string.text_click_here)
    val text_comment: String
        get() = getString(R.string.text_comment)
    val text_commit: String
        get() = getString(R.string.text_commit)
    val text_confirm: String
        get() = getString(R.string.text_confirm)
    val text_congratulations: String
        get() = getString(R.string.text_congratulations)
    val text_copied: String
        get() = getString(R.string.text_copied)
    val text_copy: String
        get() = getString(R.string.text_copy)
    val text_copyright: String
        get() = getString(R.string.text_copyright)
    val text_delete: String
        get() = getString(R.string.text_delete)
    val text_deleted: String
        get() = getString(R.string.text_deleted)
    val text_detail: String
        get() = getString(R.string.text_detail)
    val text_details: String
        get() = getString(R.string.text_details)
    val text_disagree: String
        get() = getString(R.string.text_disagree)
    val text_done: String
        get() = getString(R.string.text_done)
    val text_description: String
        get() = getString(R.string.text_description)
    val text_dont_allow: String
        get() = getString(R.string.text_dont_allow)
    val text_email: String
        get() = getString(R.string.text_email)
    val text_error: String
        get() = getString(R.string.text_error)
    val text_exit: String
        get() = getString(R.string.text_exit)
    val text_failed: String
        get() = getString(R.string.text_failed)
    val text_go: String
        get() = getString(R.string.text_go)
    val text_identify: String
        get() = getString(R.string.text_identify)
    val text_identified: String
        get() = getString(R.string.text_identified)
    val text_identifying: String
        get() = getString(R.string.text_identifying)
    val text_ignore: String
        get() = getString(R.string.text_ignore)
    val text_instructions: String
        get() = getString(R.string.text_instructions)
    val text_learn_more: String
        get() = getString(R.string.text_learn_more)
    val text_licensing: String
        get() = getString(R.string.text_licensing)
    val text_loading: String
        get() = getString(R.string.text_loading)
    val text_loading_anim: String
        get() = getString(R.string.text_loading_anim)
    val text_logging: String
        get() = getString(R.string.text_logging)
    val text_login: String
        get() = getString(R.string.text_login)
    val text_login_fail: String
        get() = getString(R.string.text_login_fail)
    val text_login_success: String
        get() = getString(R.string.text_login_success)
    val text_menu: String
        get() = getString(R.string.text_menu)
    val text_miss_out: String
        get() = getString(R.string.text_miss_out)
    val text_more: String
        get() = getString(R.string.text_more)
    val text_nickname: String
        get() = getString(R.string.text_nickname)
    val text_no_connection: String
        get() = getString(R.string.text_no_connection)
    val text_no_more: String
        get() = getString(R.string.text_no_more)
    val text_no_thank_you: String
        get() = getString(R.string.text_no_thank_you)
    val text_ok: String
        get() = getString(R.string.text_ok)
    val text_rating: String
        get() = getString(R.string.text_rating)
    val text_rechoose: String
        get() = getString(R.string.text_rechoose)
    val text_reply: String
        get() = getString(R.string.text_reply)
    val text_report: String
        get() = getString(R.string.text_report)
    val text_retake: String
        get() = getString(R.string.text_retake)
    val text_save: String
        get() = getString(R.string.text_save)
    val text_saved: String
        get() = getString(R.string.text_saved)
    val text_saving: String
        get() = getString(R.string.text_saving)
    val text_search: String
        get() = getString(R.string.text_search)
    val text_send: String
        get() = getString(R.string.text_send)
    val text_sex: String
        get() = getString(R.string.text_sex)
    val text_sex_female: String
        get() = getString(R.string.text_sex_female)
    val text_sex_male: String
        get() = getString(R.string.text_sex_male)
    val text_share: String
        get() = getString(R.string.text_share)
    val text_show_all: String
        get() = getString(R.string.text_show_all)
    val text_skip: String
        get() = getString(R.string.text_skip)
    val text_submit: String
        get() = getString(R.string.text_submit)
    val text_submitting: String
        get() = getString(R.string.text_submitting)
    val text_subscribe: String
        get() = getString(R.string.text_subscribe)
    val text_status_with_colon: String
        get() = getString(R.string.text_status_with_colon)
    val text_status:String
        get() = getString(R.string.text_status)
    val text_thank_you: String
        get() = getString(R.string.text_thank_you)
    val text_try_again: String
        get() = getString(R.string.text_try_again)
    val text_unknown: String
        get() = getString(R.string.text_unknown)
    val text_unlock_now: String
        get() = getString(R.string.text_unlock_now)
    val text_update: String
        get() = getString(R.string.text_update)
    val text_upload_failed: String
        get() = getString(R.string.text_upload_failed)
    val text_uploaded: String
        get() = getString(R.string.text_uploaded)
    val text_uploading: String
        get() = getString(R.string.text_uploading)
    val text_upper_continue: String
        get() = getString(R.string.text_upper_continue)
    val text_somewhere_from_the_world: String
        get() = getString(R.string.text_somewhere_from_the_world)
    val text_no_match: String
        get() = getString(R.string.text_no_match)
    val text_restore: String
        get() = getString(R.string.text_restore)


    val text_photo: String
        get() = getString(R.string.text_photo)


    /**
     * The months and weekdays are separate properties with no indexed lookup. A caller that turns
     * a month or day number into text has to map the number to the property itself.
     */
    val time_today: String
        get() = getString(R.string.time_today)
    val time_yesterday: String
        get() = getString(R.string.time_yesterday)
    val month_january: String
        get() = getString(R.string.month_january)
    val month_february: String
        get() = getString(R.string.month_february)
    val month_march: String
        get() = getString(R.string.month_march)
    val month_april: String
        get() = getString(R.string.month_april)
    val month_may: String
        get() = getString(R.string.month_may)
    val month_june: String
        get() = getString(R.string.month_june)
    val month_july: String
        get() = getString(R.string.month_july)
    val month_august: String
        get() = getString(R.string.month_august)
    val month_september: String
        get() = getString(R.string.month_september)
    val month_october: String
        get() = getString(R.string.month_october)
    val month_november: String
        get() = getString(R.string.month_november)
    val month_december: String
        get() = getString(R.string.month_december)


    /**
     * Declared from Sunday to Saturday. That order is only how the source is written; it does not
     * affect any lookup.
     */
    val weekend_sun: String
        get() = getString(R.string.weekend_sun)
    val weekend_mon: String
        get() = getString(R.string.weekend_mon)
    val weekend_tue: String
        get() = getString(R.string.weekend_tue)
    val weekend_wed: String
        get() = getString(R.string.weekend_wed)
    val weekend_thu: String
        get() = getString(R.string.weekend_thu)
    val weekend_fri: String
        get() = getString(R.string.weekend_fri)
    val weekend_sat: String
        get() = getString(R.string.weekend_sat)


    /**
     * These resources are separate from the month_ entries above, so both sets need translations.
     */
    val text_jan: String
        get() = getString(R.string.text_jan)
    val text_feb: String
        get() = getString(R.string.text_feb)
    val text_mar: String
        get() = getString(R.string.text_mar)
    val text_apr: String
        get() = getString(R.string.text_apr)
    val text_may: String
        get() = getString(R.string.text_may)
    val text_jun: String
        get() = getString(R.string.text_jun)
    val text_jul: String
        get() = getString(R.string.text_jul)
    val text_aug: String
        get() = getString(R.string.text_aug)
    val text_sep: String
        get() = getString(R.string.text_sep)
    val text_oct: String
        get() = getString(R.string.text_oct)
    val text_nov: String
        get() = getString(R.string.text_nov)
    val text_dec: String
        get() = getString(R.string.text_dec)

    /**
     * Each share target name is its own resource, so every locale needs an entry for it.
     */
    val text_whatsapp : String get() =  getString(R.string.text_whatsapp)
    val text_facebook : String get() =  getString(R.string.text_facebook)
    val text_instagram : String get() =  getString(R.string.text_instagram)
    val text_messenger : String get() =  getString(R.string.text_messenger)
    val text_twitter : String get() =  getString(R.string.text_twitter)
    val text_line : String get() =  getString(R.string.text_line)

    /**
     * From here on no type is written; it is inferred from getString, so these are all String too.
     */
    val text_scientific_kingdom get() = getString(R.string.text_scientific_kingdom)
    val text_scientific_phylum get() = getString(R.string.text_scientific_phylum)
    val text_scientific_class get() = getString(R.string.text_scientific_class)
    val text_scientific_order get() = getString(R.string.text_scientific_order)
    val text_scientific_family get() = getString(R.string.text_scientific_family)
    val text_scientific_genus get() = getString(R.string.text_scientific_genus)
    val text_scientific_species get() = getString(R.string.text_scientific_species)

    val item_family get() = getString(R.string.item_family)
    val item_genus get() = getString(R.string.item_genus)
    val item_latin get() = getString(R.string.item_latin)

    /**
     * getString is called with no format arguments. If this resource holds placeholders, they come
     * back unfilled and the caller has to format the text.
     */
    val text_some_agreed get() = getString(R.string.text_some_agreed)

    /**
     * This and the next property are two plain string resources, not a plurals resource. getString
     * cannot choose by count, so the caller decides which one to show.
     */
    val text_some_like get() = getString(R.string.text_some_like)

    val text_some_likes get() = getString(R.string.text_some_likes)

    /**
     * The text is returned as stored, without formatting. Any placeholder in it must be filled by
     * the caller, with arguments that match the resource's placeholder types.
     */
    val text_miles_away_format get() = getString(R.string.text_miles_away_format)

    /**
     * Like the other format properties, these return the raw template. No arguments are applied
     * here.
     */
    val text_format_identifiers get() = getString(R.string.text_format_identifiers)
    val text_format_observations get() = getString(R.string.text_format_observations)

    val text_auto_recognizing get() = getString(R.string.text_auto_recognizing)

    /**
     * Returned unformatted. If the text mentions a length limit, that number lives in the
     * resource, not in code, so the check that enforces the limit must be kept in line with it
     * separately.
     */
    val text_content_max_length get() = getString(R.string.text_content_max_length)

    val text_sign_in_apple get() = getString(R.string.text_sign_in_apple)

    val text_sign_in_google get() = getString(R.string.text_sign_in_google)


    /**
     * The keyword properties below are separate resources from this sentence. Any code that finds
     * or highlights them inside this text depends on each locale's sentence actually containing
     * the matching keyword.
     */
    val splash_text_tapping_to_continue get() = getString(R.string.splash_text_tapping_to_continue)

    val splash_text_keyword_privacy_policy get() = getString(R.string.splash_text_keyword_privacy_policy)

    val splash_text_keyword_terms_of_use get() = getString(R.string.splash_text_keyword_terms_of_use)

    val text_continue_tap_to_close_app get() = getString(R.string.text_continue_tap_to_close_app)


    /**
     * Tab titles are resolved each time they are read. A tab label set once keeps its old text
     * until something reads the property again.
     */
    val tab_title_home get() = getString(R.string.tab_title_home)
    val tab_title_explore get() = getString(R.string.tab_title_explore)
    val tab_title_community get() = getString(R.string.tab_title_community)
    val tab_title_me get() = getString(R.string.tab_title_me)
    val tab_title_wallpaper get() = getString(R.string.tab_title_wallpaper)


    val home_text_take_photo get() = getString(R.string.home_text_take_photo)
    val home_text_tell_friends get() = getString(R.string.home_text_tell_friends)
    val home_text_wallpaper get() = getString(R.string.home_text_wallpaper)
    val home_text_premium_button_title_3 get() = getString(R.string.home_text_premium_button_title_3)
    val home_text_services get() = getString(R.string.home_text_services)
    val home_text_onestep_identification get() = getString(R.string.home_text_onestep_identification)


    val map_text_explore get() = getString(R.string.map_text_explore)
    val map_text_status get() = getString(R.string.map_text_status)


    val community_text_title
        get() = getString(R.string.community_text_title)
    val community_text_vote_agree
        get() = getString(R.string.community_text_vote_agree)
    val community_text_picture
        get() = getString(R.string.community_text_picture)
    val community_text_item_unrecognized
        get() = getString(R.string.community_text_item_unrecognized)
    /**
     * Single and multiple forms are two string resources, not one plurals resource, so the caller
     * picks between them by count.
     */
    val community_text_label_like_multiple
        get() = getString(R.string.community_text_label_like_multiple)
    val community_text_label_like_single
        get() = getString(R.string.community_text_label_like_single)
    val community_text_i_know_the_name
        get() = getString(R.string.community_text_i_know_the_name)
    /**
     * This and the next property are separate resources. The one that takes a name comes back
     * unformatted, so the caller has to insert the name.
     */
    val community_text_post_by_name
        get() = getString(R.string.community_text_post_by_name)
    val community_text_post_by
        get() = getString(R.string.community_text_post_by)


    /**
     * Each of these reads its own resource. Entries with similar wording elsewhere in this object,
     * such as text_deleted, are different resources and can be translated differently.
     */
    val personal_center_text_confirm_delete
        get() = getString(R.string.personal_center_text_confirm_delete)
    val personal_center_text_deleted
        get() = getString(R.string.personal_center_text_deleted)
    val personal_center_text_delete_fail
        get() = getString(R.string.personal_center_text_delete_fail)
    val personal_center_text_premium_service
        get() = getString(R.string.personal_center_text_premium_service)
    val personal_center_text_go_premium
        get() = getString(R.string.personal_center_text_go_premium)
    val personal_center_text_no_commitment
        get() = getString(R.string.personal_center_text_no_commitment)
    val personal_center_text_try_for_free
        get() = getString(R.string.personal_center_text_try_for_free)
    val personal_center_text_share_app
        get() = getString(R.string.personal_center_text_share_app)
    val personal_center_text_log_in
        get() = getString(R.string.personal_center_text_log_in)
    val personal_center_text_waiting_for_identification
        get() = getString(R.string.personal_center_text_waiting_for_identification)
    val personal_center_text_take_a_picture
        get() = getString(R.string.personal_center_text_take_a_picture)
    val personal_center_text_premium_center
        get() = getString(R.string.personal_center_text_premium_center)
    val personal_center_text_recognize
        get() = getString(R.string.personal_center_text_recognize)
    val personal_center_text_my_collections
        get() = getString(R.string.personal_center_text_my_collections)


    val wallpaper_title
        get() = getString(R.string.wallpaper_title)
    val wallpaper_text_set_wallpaper
        get() = getString(R.string.wallpaper_text_set_wallpaper)


    /**
     * One resource per share target. Adding a target means adding both a resource and a property
     * here.
     */
    val text_share_to_whatsapp
        get() = getString(R.string.text_share_to_whatsapp)
    val text_share_to_fb
        get() = getString(R.string.text_share_to_fb)
    val text_share_to_twitter
        get() = getString(R.string.text_share_to_twitter)
    val text_share_to_messenger
        get() = getString(R.string.text_share_to_messenger)
    val text_share_to_instagram
        get() = getString(R.string.text_share_to_instagram)
    val text_share_to_email
        get() = getString(R.string.text_share_to_email)
    val text_share_to_line
        get() = getString(R.string.text_share_to_line)
    /**
     * Returned unformatted. If the text expects values to be filled in, the caller supplies them.
     */
    val text_share_default_tip
        get() = getString(R.string.text_share_default_tip)
    val text_share_item_content
        get() = getString(R.string.text_share_item_content)
    val text_share_mail_title
        get() = getString(R.string.text_share_mail_title)
    /**
     * A template: placeholders come back as written, and the caller formats the text before
     * putting it in the mail body.
     */
    val text_share_email_body_template
        get() = getString(R.string.text_share_email_body_template)
    val text_share_tellfriends_title
        get() = getString(R.string.text_share_tellfriends_title)


    /**
     * Leaderboard texts come only from resources; nothing in this object changes them at runtime.
     */
    val leaderboard_text_title
        get() = getString(R.string.leaderboard_text_title)
    val leaderboard_text_hint
        get() = getString(R.string.leaderboard_text_hint)
    val leaderboard_text_top_identifiers
        get() = getString(R.string.leaderboard_text_top_identifiers)
    val leaderboard_text_top_observers
        get() = getString(R.string.leaderboard_text_top_observers)


    /**
     * camera_text_rechoose and text_rechoose are separate resources, so changing one does not
     * change the other.
     */
    val camera_text_sample
        get() = getString(R.string.camera_text_sample)
    val camera_text_tip1
        get() = getString(R.string.camera_text_tip1)
    val camera_text_unlimited_ids
        get() = getString(R.string.camera_text_unlimited_ids)
    val camera_text_unlock
        get() = getString(R.string.camera_text_unlock)
    val camera_text_go_premium
        get() = getString(R.string.camera_text_go_premium)
    val camera_text_premium_service
        get() = getString(R.string.camera_text_premium_service)
    val camera_text_rechoose
        get() = getString(R.string.camera_text_rechoose)
    val camera_text_guide_2
        get() = getString(R.string.camera_text_guide_2)
    val camera_text_result_identify_failed
        get() = getString(R.string.camera_text_result_identify_failed)
    val camera_text_result_my_collections
        get() = getString(R.string.camera_text_result_my_collections)
    val camera_text_result_photo_saved
        get() = getString(R.string.camera_text_result_photo_saved)
    val camera_text_result_poor_connection
        get() = getString(R.string.camera_text_result_poor_connection)
    val camera_text_result_take_another_picture
        get() = getString(R.string.camera_text_result_take_another_picture)
    val camera_text_sample_b
        get() = getString(R.string.camera_text_sample_b)
    val camera_text_cut_guide_tip
        get() = getString(R.string.camera_text_cut_guide_tip)


    /**
     * result_base_text_retake and result_base_text_no_match are separate from text_retake and
     * text_no_match, and each needs its own translation.
     */
    val result_base_text_ask_for_help
        get() = getString(R.string.result_base_text_ask_for_help)
    val result_base_text_suggest_name
        get() = getString(R.string.result_base_text_suggest_name)
    val result_base_text_best_match
        get() = getString(R.string.result_base_text_best_match)
    val result_base_text_might_also_be
        get() = getString(R.string.result_base_text_might_also_be)
    val result_base_text_no_match
        get() = getString(R.string.result_base_text_no_match)
    val result_base_text_retake
        get() = getString(R.string.result_base_text_retake)
    val result_base_text_also_known_as
        get() = getString(R.string.result_base_text_also_known_as)
    val result_base_text_scientific_name
        get() = getString(R.string.result_base_text_scientific_name)
    /**
     * The _android variants below are separate resources from the names without the suffix. Each
     * getter returns only its own resource and never falls back to the other.
     */
    val result_base_text_a_species_of
        get() = getString(R.string.result_base_text_a_species_of)
    val result_base_text_a_species_of_android
        get() = getString(R.string.result_base_text_a_species_of_android)
    val result_base_text_also_known_as_android
        get() = getString(R.string.result_base_text_also_known_as_android)
    val result_base_text_attention
        get() = getString(R.string.result_base_text_attention)
    val result_base_text_be_ready_soon
        get() = getString(R.string.result_base_text_be_ready_soon)
    val result_base_text_identifying
        get() = getString(R.string.result_base_text_identifying)
    val result_base_text_scientific_name_android
        get() = getString(R.string.result_base_text_scientific_name_android)
}
