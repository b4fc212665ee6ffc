/*
 * Resolves the app's localized UI strings through one Context held by a singleton. Most strings
 * are exposed as read-only properties; a later run is exposed as explicit get…() functions. init
 * must run first and stores the context. Every member then calls the private getString helper,
 * which passes the R.string id that shares the member's name to Context.getString. Nothing is
 * cached, so each read does a fresh resource lookup against the last stored context and follows
 * that context's current configuration. Reading any member before init throws
 * UninitializedPropertyAccessException from the lateinit field.
 */
package com.zaldanor.android.fwk.languages

import android.content.Context
import androidx.annotation.StringRes

/**
 * 国际化文本
 */
object GLMPLanguage {
    /**
     * The only shared state: the Context that every lookup goes through. Because it is lateinit,
     * it holds nothing until init runs, and any access before then throws
     * UninitializedPropertyAccessException instead of returning null or empty text. The object
     * lives for the whole process, so the Context stored here stays referenced for the process
     * lifetime.
     */
    private lateinit var context: Context

    /**
     * Must be called before the first member is read, since every accessor depends on the stored
     * context. Calling it again is allowed and replaces the earlier context. All later reads then
     * resolve against the newest one, while strings already handed out stay as they were.
     */
    fun init(context: Context) {
        this.context = context
    }

    /**
     * The single point where lookup happens; every accessor below delegates here, so a change to
     * this helper changes them all. No format arguments are passed, so any placeholders a resource
     * contains come back as-is for the caller to fill. An id that names no string in the context's
     * resources makes Context.getString throw Resources.NotFoundException.
     */
    private fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    /**
     * device_region is the first of many accessors built the same way: the property name repeats
     * its R.string key, and the getter calls getString on every read. A caller that keeps the
     * returned String keeps the text from that moment. Reading the property again picks up the
     * context's current configuration.
     */
    val device_region: String
        get() = getString(R.string.device_region)
    /**
     * text_yes and text_no are two unrelated resource entries. Each locale's translation is found
     * by its own key, and a locale that lacks one of them falls back to the default resources for
     * that key only.
     */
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
    /**
     * text_cancel, text_cancel_collect and text_cancelled are three separate keys, not forms of
     * one word. The caller decides which one fits a screen state; this object never derives one
     * from another.
     */
    val text_cancel: String
        get() = getString(R.string.text_cancel)
    val text_cancel_collect: String
        get() = getString(R.string.text_cancel_collect)
    val text_cancelled: String
        get() = getString(R.string.text_cancelled)
    /**
     * text_capital_save is a separate entry from text_save further down. Changing the casing or
     * wording of one does not affect the other, because each getter names its own id.
     */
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
    /**
     * text_copyright has siblings under the copy_right_text_ and base_widget_text_ prefixes
     * further down. Each is its own resource, so a wording change has to be made in every key that
     * a screen actually reads.
     */
    val text_copyright: String
        get() = getString(R.string.text_copyright)
    val text_delete: String
        get() = getString(R.string.text_delete)
    val text_deleted: String
        get() = getString(R.string.text_deleted)
    /**
     * text_detail and text_details are distinct keys. Nothing here maps a count or a context to
     * either one; the caller chooses the property.
     */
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
    /**
     * The identify, identified and identifying trio gives one key per state, as do
     * save/saved/saving and uploading/uploaded/upload_failed below. getString takes no state
     * argument, so a caller that tracks progress switches between the properties itself.
     */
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
    /**
     * text_loading_anim is read exactly like text_loading: a plain String lookup with no extra
     * processing.
     */
    val text_loading: String
        get() = getString(R.string.text_loading)
    val text_loading_anim: String
        get() = getString(R.string.text_loading_anim)
    val text_logging: String
        get() = getString(R.string.text_logging)
    /**
     * text_login, text_login_fail and text_login_success are three keys. The login_text_ and
     * login_ui_text_ groups further down hold more login wording under their own ids, and each
     * group is independent of the others.
     */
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
    /**
     * text_sex_female and text_sex_male, together with text_sex_not_specified much further down,
     * are the sex labels exposed here. Any mapping from a stored value to one of them happens
     * outside this object.
     */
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
    /**
     * text_status_with_colon and text_status are two keys. Punctuation lives inside the resource
     * text, so one cannot be built from the other here.
     */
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
    /**
     * text_upper_continue is independent of text_continue and login_text_continue declared later.
     * Three keys means a change to the wording of continue must be made in each resource a screen
     * reads.
     */
    val text_upper_continue: String
        get() = getString(R.string.text_upper_continue)
    val text_somewhere_from_the_world: String
        get() = getString(R.string.text_somewhere_from_the_world)
    val text_no_match: String
        get() = getString(R.string.text_no_match)
    val text_restore: String
        get() = getString(R.string.text_restore)


    /**
     * text_photo here and text_photos further down are distinct resources; no count selects
     * between them.
     */
    val text_photo: String
        get() = getString(R.string.text_photo)


    /**
     * time_today and time_yesterday are separate from text_yesterday in the relative-time group
     * below. An updated translation in one leaves the other unchanged.
     */
    val time_today: String
        get() = getString(R.string.time_today)
    val time_yesterday: String
        get() = getString(R.string.time_yesterday)
    /**
     * month_january to month_december are twelve accessors in calendar order, with no array or
     * index. A caller holding Calendar.MONTH, where 0 is January and 11 is December, must map that
     * number to the right property itself.
     */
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
     * Seven weekday keys, declared Sunday first through weekend_sat. As with the months, mapping a
     * day number such as Calendar.SUNDAY (1) or Calendar.SATURDAY (7) to a property is the
     * caller's job.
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
     * A second, independent set of twelve month keys, text_jan to text_dec. It is separate from
     * month_* above and from agreement_month_* near the end, so there are three places to update
     * when month wording changes.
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
     * Six platform-name keys written in one-line expression form. They are ordinary resources, so
     * the names shown can differ per locale if the translated resources give them different
     * values.
     */
    val text_whatsapp : String get() =  getString(R.string.text_whatsapp)
    val text_facebook : String get() =  getString(R.string.text_facebook)
    val text_instagram : String get() =  getString(R.string.text_instagram)
    val text_messenger : String get() =  getString(R.string.text_messenger)
    val text_twitter : String get() =  getString(R.string.text_twitter)
    val text_line : String get() =  getString(R.string.text_line)

    /**
     * From here on many properties leave out the String type. Kotlin infers it from getString's
     * declared return type, so the public type is still String. The seven text_scientific_ keys
     * follow the order kingdom to species, but nothing relies on that order.
     */
    val text_scientific_kingdom get() = getString(R.string.text_scientific_kingdom)
    val text_scientific_phylum get() = getString(R.string.text_scientific_phylum)
    val text_scientific_class get() = getString(R.string.text_scientific_class)
    val text_scientific_order get() = getString(R.string.text_scientific_order)
    val text_scientific_family get() = getString(R.string.text_scientific_family)
    val text_scientific_genus get() = getString(R.string.text_scientific_genus)
    val text_scientific_species get() = getString(R.string.text_scientific_species)

    /**
     * item_family and item_genus are separate from text_scientific_family and
     * text_scientific_genus above. A screen that reads one set is not affected by edits to the
     * other.
     */
    val item_family get() = getString(R.string.item_family)
    val item_genus get() = getString(R.string.item_genus)
    val item_latin get() = getString(R.string.item_latin)

    val text_some_agreed get() = getString(R.string.text_some_agreed)

    /**
     * text_some_like and text_some_likes differ only by a trailing s and are plain strings, not an
     * Android plurals resource. getString cannot choose between them, so for a count of 1 versus 2
     * the caller picks the key and formats any number itself.
     */
    val text_some_like get() = getString(R.string.text_some_like)

    val text_some_likes get() = getString(R.string.text_some_likes)

    /**
     * The _format suffix names text_miles_away_format as a template. getString here passes no
     * arguments, so any placeholders in the resource come back untouched; the caller fills them,
     * for example with String.format and the distance value.
     */
    val text_miles_away_format get() = getString(R.string.text_miles_away_format)

    /**
     * text_format_identifiers and text_format_observations are read the same raw way. Any count
     * they show has to be inserted by the caller after the lookup.
     */
    val text_format_identifiers get() = getString(R.string.text_format_identifiers)
    val text_format_observations get() = getString(R.string.text_format_observations)

    val text_auto_recognizing get() = getString(R.string.text_auto_recognizing)

    /**
     * Any length limit that text_content_max_length mentions is only wording; this object performs
     * no length check on user input.
     */
    val text_content_max_length get() = getString(R.string.text_content_max_length)

    /**
     * text_sign_in_apple and text_sign_in_google are both readable on every device. Nothing here
     * filters keys by platform or by the sign-in options actually offered.
     */
    val text_sign_in_apple get() = getString(R.string.text_sign_in_apple)

    val text_sign_in_google get() = getString(R.string.text_sign_in_google)


    val splash_text_tapping_to_continue get() = getString(R.string.splash_text_tapping_to_continue)

    /**
     * The splash_text_keyword_ entries are read like any other string. If a screen searches for
     * them inside a longer splash text, the match depends on both resources being translated
     * consistently for the same locale.
     */
    val splash_text_keyword_privacy_policy get() = getString(R.string.splash_text_keyword_privacy_policy)

    val splash_text_keyword_terms_of_use get() = getString(R.string.splash_text_keyword_terms_of_use)

    val text_continue_tap_to_close_app get() = getString(R.string.text_continue_tap_to_close_app)


    /**
     * Five tab titles, each a separate lookup. Their order here does not set the order of any tab
     * bar; that is fixed wherever the tabs are built.
     */
    val tab_title_home get() = getString(R.string.tab_title_home)
    val tab_title_explore get() = getString(R.string.tab_title_explore)
    val tab_title_community get() = getString(R.string.tab_title_community)
    val tab_title_me get() = getString(R.string.tab_title_me)
    val tab_title_wallpaper get() = getString(R.string.tab_title_wallpaper)


    /**
     * The home_text_ group is separate from text_home_take_photo and text_home_tell_friends
     * further down. Both pairs resolve independently, even where the names suggest the same
     * button.
     */
    val home_text_take_photo get() = getString(R.string.home_text_take_photo)
    val home_text_tell_friends get() = getString(R.string.home_text_tell_friends)
    val home_text_wallpaper get() = getString(R.string.home_text_wallpaper)
    val home_text_premium_button_title_3 get() = getString(R.string.home_text_premium_button_title_3)
    val home_text_services get() = getString(R.string.home_text_services)
    val home_text_onestep_identification get() = getString(R.string.home_text_onestep_identification)


    /**
     * map_text_status is its own key, unrelated to text_status and text_status_with_colon above.
     */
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
     * community_text_label_like_multiple and community_text_label_like_single are another pair
     * that the caller chooses between by count. For example, with one like the caller would read
     * the _single key, and with two the _multiple key; this object never sees the count.
     */
    val community_text_label_like_multiple
        get() = getString(R.string.community_text_label_like_multiple)
    val community_text_label_like_single
        get() = getString(R.string.community_text_label_like_single)
    val community_text_i_know_the_name
        get() = getString(R.string.community_text_i_know_the_name)
    /**
     * community_text_post_by_name and community_text_post_by are two keys rather than one template
     * with an optional part. A caller that has a name and one that has none read different
     * properties.
     */
    val community_text_post_by_name
        get() = getString(R.string.community_text_post_by_name)
    val community_text_post_by
        get() = getString(R.string.community_text_post_by)


    /**
     * The personal_center_text_ keys are looked up one by one. A screen that shows several of them
     * performs one resource read per property it touches, each time it renders.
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
    /**
     * personal_center_text_waiting_for_identification only returns text. Any waiting state behind
     * it is tracked elsewhere and does not affect which string comes back.
     */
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


    /**
     * wallpaper_title and wallpaper_text_set_wallpaper are separate from home_text_wallpaper and
     * tab_title_wallpaper. Four keys cover similar wording.
     */
    val wallpaper_title
        get() = getString(R.string.wallpaper_title)
    val wallpaper_text_set_wallpaper
        get() = getString(R.string.wallpaper_text_set_wallpaper)


    /**
     * Seven share-target labels, one more than the six bare platform names above, because email
     * has a label here but no bare text_ name. The two sets are separate resources.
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
    val text_share_default_tip
        get() = getString(R.string.text_share_default_tip)
    val text_share_item_content
        get() = getString(R.string.text_share_item_content)
    val text_share_mail_title
        get() = getString(R.string.text_share_mail_title)
    /**
     * text_share_email_body_template is named as a template. Like every accessor it returns the
     * raw resource, so any slots in the text must be filled by the caller before sending.
     */
    val text_share_email_body_template
        get() = getString(R.string.text_share_email_body_template)
    val text_share_tellfriends_title
        get() = getString(R.string.text_share_tellfriends_title)


    /**
     * Four leaderboard strings: title, hint and two list headings. Each is fetched on its own,
     * with no ranking data involved.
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
     * The camera_text_ group holds its own rechoose, go_premium and premium_service keys that
     * parallel other groups. It also holds result-screen texts under the camera_text_result_
     * prefix; all are independent ids.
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
    /**
     * camera_text_sample_b sits next to camera_text_sample and camera_sample_text_a further down.
     * Which variant a screen shows is chosen by the caller, not here.
     */
    val camera_text_sample_b
        get() = getString(R.string.camera_text_sample_b)
    val camera_text_cut_guide_tip
        get() = getString(R.string.camera_text_cut_guide_tip)


    /**
     * The result_base_text_ group covers the identification result screen wording. Every entry is
     * a standalone lookup, and nothing here ranks or filters results.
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
    val result_base_text_a_species_of
        get() = getString(R.string.result_base_text_a_species_of)
    /**
     * result_base_text_a_species_of, also_known_as and scientific_name each have an _android twin.
     * Both versions stay readable here, and which one a screen uses is decided where the property
     * is read.
     */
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


    /**
     * The result_limited_text_ share and watch_ad keys each have an _add companion. They are
     * independent lookups, so showing a line and its addition takes two reads.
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

    /**
     * result_base_text_namecard_commonlynamed and its _or variant parallel
     * text_namecard_commonlynamed and text_namecard_commonlynamed_or much further down. These are
     * four resources that must be kept in step by hand.
     */
    val result_base_text_namecard_commonlynamed: String
        get() = getString(R.string.result_base_text_namecard_commonlynamed)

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

    /**
     * item_info_text_comment and item_info_text_comments, like the item_unknown_text_ pair below,
     * differ by count. A caller with 1 comment and one with 5 read different properties and insert
     * the number themselves.
     */
    val item_info_text_comment: String
        get() = getString(R.string.item_info_text_comment)

    val item_info_text_comments: String
        get() = getString(R.string.item_info_text_comments)

    val item_unknown_text_comment: String
        get() = getString(R.string.item_unknown_text_comment)

    val item_unknown_text_comments: String
        get() = getString(R.string.item_unknown_text_comments)

    val item_unknown_text_i_know_the_name: String
        get() = getString(R.string.item_unknown_text_i_know_the_name)

    val item_unknown_text_multiple_voted: String
        get() = getString(R.string.item_unknown_text_multiple_voted)

    /**
     * item_unknown_text_multiple_voted and item_unknown_text_sigle_voted are another pair that
     * depends on count. The property name must match the resource name exactly, because the getter
     * refers to R.string.item_unknown_text_sigle_voted.
     */
    val item_unknown_text_sigle_voted: String
        get() = getString(R.string.item_unknown_text_sigle_voted)

    val item_unknown_text_vote_for_the_results: String
        get() = getString(R.string.item_unknown_text_vote_for_the_results)

    /**
     * Four numbered tips with no collection around them. A caller cycling through them has to list
     * all four properties, and a fifth tip needs both a new resource and a new property.
     */
    val item_wait_tip1: String
        get() = getString(R.string.item_wait_tip1)

    val item_wait_tip2: String
        get() = getString(R.string.item_wait_tip2)

    val item_wait_tip3: String
        get() = getString(R.string.item_wait_tip3)

    val item_wait_tip4: String
        get() = getString(R.string.item_wait_tip4)

    /**
     * The search_suggest_text_ keys are plain strings; no query handling or suggestion logic lives
     * here.
     */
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

    /**
     * search_suggest_text_search_input_double_quotation_toast returns only the message. Detecting
     * a double quotation mark in the input happens in whatever code shows it.
     */
    val search_suggest_text_search_input_double_quotation_toast: String
        get() = getString(R.string.search_suggest_text_search_input_double_quotation_toast)

    /**
     * search_suggest_text_too_long carries no limit value. Any maximum length is enforced outside
     * this object, and the text must be kept in line with it by hand.
     */
    val search_suggest_text_too_long: String
        get() = getString(R.string.search_suggest_text_too_long)

    /**
     * The survey_text_ reasons and answers are separate keys. survey_text_reason3 further down
     * completes the set under a different naming pattern.
     */
    val survey_text_desc: String
        get() = getString(R.string.survey_text_desc)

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
     * vip_bottom_tip_content_google and vip_bottom_tip_content_ios are both always readable.
     * Choosing the one that matches the running store is up to the caller.
     */
    val vip_bottom_tip_content_google: String
        get() = getString(R.string.vip_bottom_tip_content_google)

    val vip_bottom_tip_content_ios: String
        get() = getString(R.string.vip_bottom_tip_content_ios)

    /**
     * The _key_eula and _key_privacy_policy entries are separate lookups from the bottom tip text.
     * If a caller finds them inside that text, both must be translated to match in every locale.
     */
    val vip_bottom_tip_content_key_eula: String
        get() = getString(R.string.vip_bottom_tip_content_key_eula)

    val vip_bottom_tip_content_key_privacy_policy: String
        get() = getString(R.string.vip_bottom_tip_content_key_privacy_policy)

    val vip_button_continue: String
        get() = getString(R.string.vip_button_continue)

    val vip_button_free_trial: String
        get() = getString(R.string.vip_button_free_trial)

    val vip_button_free_trial_disabled: String
        get() = getString(R.string.vip_button_free_trial_disabled)

    val vip_button_free_trial_enabled: String
        get() = getString(R.string.vip_button_free_trial_enabled)

    val vip_button_start_free_trial: String
        get() = getString(R.string.vip_button_start_free_trial)

    val vip_button_start_now: String
        get() = getString(R.string.vip_button_start_now)

    /**
     * Subscribe labels for month, week and year, matched by vip_price_month, vip_price_week and
     * vip_price_year below. Prices are not computed here; any amount shown comes from the resource
     * text or from the caller's formatting.
     */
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

    val vip_price_month: String
        get() = getString(R.string.vip_price_month)

    val vip_price_week: String
        get() = getString(R.string.vip_price_week)

    val vip_price_year: String
        get() = getString(R.string.vip_price_year)

    /**
     * Numbers in key names such as 100 and 7_day are fixed parts of the identifiers. The numbers a
     * user sees come from the resource text, not from any value computed here.
     */
    val vip_text_100_free_during_the_trial: String
        get() = getString(R.string.vip_text_100_free_during_the_trial)

    val vip_text_dont_like_dont_pay: String
        get() = getString(R.string.vip_text_dont_like_dont_pay)

    val vip_text_easily_cancel_anytime: String
        get() = getString(R.string.vip_text_easily_cancel_anytime)

    val vip_text_enable_free_trial: String
        get() = getString(R.string.vip_text_enable_free_trial)

    /**
     * vip_text_jailbroken_cannot_buy only supplies wording. No device check is performed by this
     * object.
     */
    val vip_text_jailbroken_cannot_buy: String
        get() = getString(R.string.vip_text_jailbroken_cannot_buy)

    val vip_text_just_price: String
        get() = getString(R.string.vip_text_just_price)

    val vip_text_premium_first_week: String
        get() = getString(R.string.vip_text_premium_first_week)

    val vip_text_renew_unless_turned_off: String
        get() = getString(R.string.vip_text_renew_unless_turned_off)

    /**
     * vip_text_sec_with_apple is readable on any platform like the other vip_ keys; platform
     * selection is left to callers.
     */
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

    /**
     * The vip_a_ and vip_b_ prefixes name two parallel sets of paywall wording. Both sets are
     * always present, and which set a screen reads is decided outside this object.
     */
    val vip_a_text_try_for_free: String
        get() = getString(R.string.vip_a_text_try_for_free)

    val vip_a_text_try_for_free_comma: String
        get() = getString(R.string.vip_a_text_try_for_free_comma)

    val vip_b_functions_unlocked: String
        get() = getString(R.string.vip_b_functions_unlocked)

    /**
     * vip_detain_text_description is an independent lookup.
     */
    val vip_detain_text_description: String
        get() = getString(R.string.vip_detain_text_description)

    /**
     * The restore_text_ group parallels text_restore_membership, text_restore_membership_desc and
     * text_retore_empty further down. Keys with similar roles resolve from different resource
     * entries.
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

    /**
     * The vip_gift_ texts include their own EULA and privacy-policy key strings. These are
     * separate from the vip_bottom_tip_content_key_ pair above, so each pair must be translated to
     * match its own body text.
     */
    val vip_gift_text_title: String
        get() = getString(R.string.vip_gift_text_title)

    val vip_gift_bottom_tip_content: String
        get() = getString(R.string.vip_gift_bottom_tip_content)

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

    /**
     * vip_gift_failed_email_subject is only the subject text. Building and sending any email is
     * done elsewhere.
     */
    val vip_gift_failed_email_subject: String
        get() = getString(R.string.vip_gift_failed_email_subject)

    val vip_gift_text_sub_title: String
        get() = getString(R.string.vip_gift_text_sub_title)

    /**
     * premium_welcome_text_ here holds the screen frame. Its numbered feature titles and contents
     * are declared much further down under premium_welcome_text_feature_.
     */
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

    /**
     * The premium_center_text_ keys here likewise have numbered feature pairs further down.
     * Keeping them apart in the file does not change lookup; every id is resolved on its own.
     */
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

    /**
     * The setting_text_ group labels the settings rows. The order of the properties has no effect
     * on the order of rows on screen.
     */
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

    /**
     * setting_text_privacy_policy and setting_text_terms_of_use are distinct from the splash,
     * login, vip and agreement_protocol_ variants. Each screen reads its own key.
     */
    val setting_text_privacy_policy: String
        get() = getString(R.string.setting_text_privacy_policy)

    val setting_text_terms_of_use: String
        get() = getString(R.string.setting_text_terms_of_use)

    val setting_text_set_language: String
        get() = getString(R.string.setting_text_set_language)

    val setting_text_share_map: String
        get() = getString(R.string.setting_text_share_map)


    /**
     * setting_cell_my_premium_service has three state variants: membership, free and premium. The
     * caller picks one from the user's status, which this object does not know.
     */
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

    /**
     * vip_support_text_ placeholders and tips describe form fields. Validation, such as the
     * required-field check behind vip_support_text_fill_required_field, is not done here.
     */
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

    /**
     * The text_*_title and text_*_content keys in this stretch come in pairs, as for a dialog.
     * Each half is fetched separately, so one dialog takes two reads and both keys should be
     * translated together.
     */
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

    /**
     * text_incorrect_email_password is a single string with no title or content pair, unlike its
     * neighbours.
     */
    val text_incorrect_email_password: String
        get() = getString(R.string.text_incorrect_email_password)

    /**
     * The login_text_ group is separate from the text_login_ keys above and the login_ui_text_
     * keys near the end.
     */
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

    /**
     * login_text_agree, login_text_terms, login_text_and and login_text_policy are separate
     * fragments. If a caller joins them into one sentence, the word order is fixed by that
     * caller's code, not by each locale's resources.
     */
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

    /**
     * Another set of title and content pairs for password and verification-code errors. The checks
     * that trigger them run in the callers; this object only returns the text.
     */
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

    /**
     * text_your_email_address and text_your_emain_addr further down are separate keys, and each
     * property must keep its resource's spelling to compile.
     */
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

    /**
     * text_signup_with_email_reason and text_enter_code_hint are independent of the login_text_
     * and reset_pwd_text_ groups around them.
     */
    val text_signup_with_email_reason: String
        get() = getString(R.string.text_signup_with_email_reason)

    val text_enter_code_hint: String
        get() = getString(R.string.text_enter_code_hint)

    val text_contact_us_tip: String
        get() = getString(R.string.text_contact_us_tip)

    /**
     * The reset_pwd_text_ group runs across both declaration styles: typed multi-line properties
     * here and untyped one-liners below. Both styles behave the same, with one lookup per read.
     */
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


    /**
     * The remaining reset_pwd_text_ keys are written as one-line expression getters with an
     * inferred String type. reset_pwd_text_resend only supplies a label, and no resend timing is
     * tracked here.
     */
    val reset_pwd_text_code_placeholder get() = getString(R.string.reset_pwd_text_code_placeholder)
    val reset_pwd_text_send_code_hint get() = getString(R.string.reset_pwd_text_send_code_hint)
    val reset_pwd_text_resend get() = getString(R.string.reset_pwd_text_resend)
    val reset_pwd_text_change_password get() = getString(R.string.reset_pwd_text_change_password)
    val reset_pwd_text_enter_new_password get() = getString(R.string.reset_pwd_text_enter_new_password)
    val reset_pwd_text_confirm_new_password get() = getString(R.string.reset_pwd_text_confirm_new_password)
    val reset_pwd_text_confirm_password get() = getString(R.string.reset_pwd_text_confirm_password)

    /**
     * edit_profile_text_unsaved_changes and edit_profile_text_giveup_edit are plain texts.
     * Detecting unsaved edits is the caller's job.
     */
    val edit_profile_text_title get() = getString(R.string.edit_profile_text_title)
    val edit_profile_text_profile_photo get() = getString(R.string.edit_profile_text_profile_photo)
    val edit_profile_text_user_name get() = getString(R.string.edit_profile_text_user_name)
    val edit_profile_text_unsaved_changes get() = getString(R.string.edit_profile_text_unsaved_changes)
    val edit_profile_text_giveup_edit get() = getString(R.string.edit_profile_text_giveup_edit)

    /**
     * rate_text_ keys are separate from the rate_dialog_text_ pair and from rating_dialog_ further
     * down; three groups cover rating prompts under different ids.
     */
    val rate_text_dialog_title get() = getString(R.string.rate_text_dialog_title)

    val rate_text_score_alert_cancel get() = getString(R.string.rate_text_score_alert_cancel)
    val rate_text_score_alert_confirm get() = getString(R.string.rate_text_score_alert_confirm)

    val rate_text_score_alert_title get() = getString(R.string.rate_text_score_alert_title)
    val rate_text_tap_to_rate get() = getString(R.string.rate_text_tap_to_rate)
    val rate_text_ask_for_rate get() = getString(R.string.rate_text_ask_for_rate)
    val rate_text_rate_now get() = getString(R.string.rate_text_rate_now)
    val rate_text_no_send_feedback get() = getString(R.string.rate_text_no_send_feedback)

    /**
     * rate_dialog_text_accept_and_rate and rate_dialog_text_have_some_advice are looked up on
     * their own and are not tied to rate_text_score_alert_confirm or rate_text_score_alert_cancel.
     */
    val rate_dialog_text_accept_and_rate get() = getString(R.string.rate_dialog_text_accept_and_rate)
    val rate_dialog_text_have_some_advice get() = getString(R.string.rate_dialog_text_have_some_advice)

    /**
     * The faq_help_text_ trio includes its own contact_us label, separate from text_contact_us_tip
     * and faq and help wording elsewhere.
     */
    val faq_help_text_title get() = getString(R.string.faq_help_text_title)
    val faq_help_text_desc get() = getString(R.string.faq_help_text_desc)
    val faq_help_text_contact_us get() = getString(R.string.faq_help_text_contact_us)


    /**
     * about_us_text_version returns text only. Any version number shown next to it must be
     * supplied by the caller, as this object reads nothing from the package.
     */
    val about_us_text_title get() = getString(R.string.about_us_text_title)
    val about_us_text_version get() = getString(R.string.about_us_text_version)
    val about_us_text_made_with_love get() = getString(R.string.about_us_text_made_with_love)


    /**
     * text_allow_show_picture_on_map is a single label. No location or map setting is read or
     * changed here.
     */
    val text_allow_show_picture_on_map get() = getString(R.string.text_allow_show_picture_on_map)

    /**
     * Twelve feedback_text_ keys for one screen. feedback_text_to_long_tip and
     * feedback_text_empty_tip describe checks made elsewhere; their names must match the resources
     * exactly.
     */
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

    /**
     * membership_manage_text_cancel_subscription_subtitle_eight_day and the five_day variant are
     * one of three such pairs, with text_manage_subscription_subtitle_ and
     * text_cancel_subscription_subtitle_ below. The caller chooses both the pair and the day
     * count.
     */
    val membership_manage_text_end_my_plan get() = getString(R.string.membership_manage_text_end_my_plan)
    val membership_manage_text_keep_my_plan get() = getString(R.string.membership_manage_text_keep_my_plan)
    val membership_manage_text_got_it get() = getString(R.string.membership_manage_text_got_it)
    val membership_manage_text_cancel_request_failed get() = getString(R.string.membership_manage_text_cancel_request_failed)
    val membership_manage_text_cancel_subscription_subtitle_eight_day get() = getString(R.string.membership_manage_text_cancel_subscription_subtitle_eight_day)
    val membership_manage_text_cancel_subscription_subtitle_five_day get() = getString(R.string.membership_manage_text_cancel_subscription_subtitle_five_day)
    val membership_manage_text_tip get() = getString(R.string.membership_manage_text_tip)
    /**
     * The 24 in membership_manage_text_24_hour_back_tip is only part of the key. The hours shown
     * come from the resource text.
     */
    val membership_manage_text_24_hour_back_tip get() = getString(R.string.membership_manage_text_24_hour_back_tip)


    /**
     * Thirteen report_text_ keys. The alert reasons (content error, misidentification, spam image,
     * others) are separate strings, and no reason code maps to them here.
     */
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

    /**
     * privacy_policy_text_please_click_agree and privacy_policy_text_sorry are plain texts;
     * agreement state is tracked elsewhere.
     */
    val privacy_policy_text_title get() = getString(R.string.privacy_policy_text_title)
    val privacy_policy_text_please_click_agree get() = getString(R.string.privacy_policy_text_please_click_agree)
    val privacy_policy_text_sorry get() = getString(R.string.privacy_policy_text_sorry)

    /**
     * The data_management_text_ group describes account deletion and data requests. No request is
     * sent here; each property only returns wording.
     */
    val data_management_text_title get() = getString(R.string.data_management_text_title)
    val data_management_text_delete_account get() = getString(R.string.data_management_text_delete_account)
    val data_management_text_delete_account_tip get() = getString(R.string.data_management_text_delete_account_tip)
    val data_management_text_yes_i_know get() = getString(R.string.data_management_text_yes_i_know)
    val data_management_text_submit_request get() = getString(R.string.data_management_text_submit_request)
    val data_management_text_submit_request_tip get() = getString(R.string.data_management_text_submit_request_tip)
    val data_management_text_limit_download_data_tip get() = getString(R.string.data_management_text_limit_download_data_tip)

    /**
     * permission_dialog_cancel, permission_dialog_title and permission_dialog_to_set are
     * independent of the mis_permission_dialog_ trio near the end, although the roles match.
     */
    val permission_dialog_cancel get() = getString(R.string.permission_dialog_cancel)
    val permission_dialog_title get() = getString(R.string.permission_dialog_title)
    val permission_dialog_to_set get() = getString(R.string.permission_dialog_to_set)


    /**
     * update_avatar_text_ keys label the photo source choices. Camera or album access is not
     * requested by this object.
     */
    val update_avatar_text_msg_authority_use_camera get() = getString(R.string.update_avatar_text_msg_authority_use_camera)
    val update_avatar_text_select_from_photos get() = getString(R.string.update_avatar_text_select_from_photos)
    val update_avatar_text_take_photo get() = getString(R.string.update_avatar_text_take_photo)


    /**
     * The warning_text_ keys pair a headline with a _desc body for several cases. Each case reads
     * both keys separately.
     */
    val warning_text_update get() = getString(R.string.warning_text_update)
    val warning_text_update_desc get() = getString(R.string.warning_text_update_desc)
    val warning_text_update_old get() = getString(R.string.warning_text_update_old)
    /**
     * The 10 in warning_text_login_more_10 is part of the identifier. No count is compared here,
     * and the number shown comes from the resource text.
     */
    val warning_text_login_more_10 get() = getString(R.string.warning_text_login_more_10)
    val warning_text_login_more_10_desc get() = getString(R.string.warning_text_login_more_10_desc)
    val warning_text_login_recognized get() = getString(R.string.warning_text_login_recognized)
    val warning_text_login_recognized_desc get() = getString(R.string.warning_text_login_recognized_desc)
    val warning_text_login_share get() = getString(R.string.warning_text_login_share)
    val warning_text_login_share_desc get() = getString(R.string.warning_text_login_share_desc)
    val warning_text_login_chat get() = getString(R.string.warning_text_login_chat)
    val warning_text_not_install get() = getString(R.string.warning_text_not_install)


    /**
     * comment_text_empty_warning and comment_text_max_length describe input rules. No comment
     * length or emptiness is checked here.
     */
    val comment_text_empty_warning get() = getString(R.string.comment_text_empty_warning)
    val comment_text_max_length get() = getString(R.string.comment_text_max_length)
    val comment_text_picture get() = getString(R.string.comment_text_picture)
    val comment_text_placeholder get() = getString(R.string.comment_text_placeholder)
    val comment_text_no_comment_yet get() = getString(R.string.comment_text_no_comment_yet)
    val comment_text_fail get() = getString(R.string.comment_text_fail)
    val comment_text_success get() = getString(R.string.comment_text_success)
    val comment_text_input get() = getString(R.string.comment_text_input)

    /**
     * notification_text_null_user_nickname is plain text. The caller decides when a nickname
     * counts as missing and substitutes this string.
     */
    val notification_text_null_user_nickname get() = getString(R.string.notification_text_null_user_nickname)
    val notification_text_tab_comments get() = getString(R.string.notification_text_tab_comments)
    val notification_text_tab_notice get() = getString(R.string.notification_text_tab_notice)
    val notification_text_no_notification_yet get() = getString(R.string.notification_text_no_notification_yet)
    val notification_text_enable_push_notifications get() = getString(R.string.notification_text_enable_push_notifications)


    /**
     * copy_right_text_author, copy_right_text_crop_from_original and copy_right_text_used_under
     * parallel the base_widget_text_ keys further down. The two sets are independent resources.
     */
    val copy_right_text_author get() = getString(R.string.copy_right_text_author)
    val copy_right_text_crop_from_original get() = getString(R.string.copy_right_text_crop_from_original)
    val copy_right_text_used_under get() = getString(R.string.copy_right_text_used_under)

    /**
     * Fifteen relative-time strings, from text_just_now through text_year_ago. Nothing here
     * computes elapsed time: choosing a key from a duration, such as a 3-hour gap against
     * text_one_hour_ago and text_hour_ago, and inserting any number is left to callers.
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

    /**
     * The brvah_ keys, together with brvah_app_name much further down, resolve from this module's
     * R class like the rest.
     */
    val brvah_load_end get() = getString(R.string.brvah_load_end)
    val brvah_load_failed get() = getString(R.string.brvah_load_failed)
    val brvah_loading get() = getString(R.string.brvah_loading)


    // 下拉刷新
    val text_refreshing get() = getString(R.string.text_refreshing)
    /**
     * text_pull_refresh and text_release_refresh go with text_refreshing. They are separate from
     * text_pull_down_to_load, text_pull_up_to_load and text_release_to_load near the end.
     */
    val text_pull_refresh get() = getString(R.string.text_pull_refresh)
    val text_release_refresh get() = getString(R.string.text_release_refresh)

    /**
     * The error_ group mixes a dialog title with specific messages. Each is an independent lookup,
     * and no error code maps to them here.
     */
    val error_dialog_title get() = getString(R.string.error_dialog_title)
    val error_advice_format_error get() = getString(R.string.error_advice_format_error)
    val error_connect_fail_try_again get() = getString(R.string.error_connect_fail_try_again)
    val error_crash_error get() = getString(R.string.error_crash_error)
    val error_name_is_empty get() = getString(R.string.error_name_is_empty)
    /**
     * The 10 and 35 in error_name_need_10 and error_signature_need_35 are not enforced here. If a
     * limit changes, the resource text must be edited to match by hand.
     */
    val error_name_need_10 get() = getString(R.string.error_name_need_10)
    val error_signature_long get() = getString(R.string.error_signature_long)
    val error_signature_need_35 get() = getString(R.string.error_signature_need_35)
    val error_text_connect_fail get() = getString(R.string.error_text_connect_fail)
    val error_text_internal_error get() = getString(R.string.error_text_internal_error)



    val error_text_try_again get() = getString(R.string.error_text_try_again)
    /**
     * Three camera error strings: general, front and rear. The caller picks one according to which
     * camera failed.
     */
    val error_text_camera_error get() = getString(R.string.error_text_camera_error)
    val error_text_camera_front_error get() = getString(R.string.error_text_camera_front_error)
    val error_text_camera_rear_error get() = getString(R.string.error_text_camera_rear_error)


    /**
     * save_album_text_ covers the result messages and the prompt for saving to the album. No image
     * is saved by this object.
     */
    val save_album_text get() = getString(R.string.save_album_text)

    val save_album_text_fail get() = getString(R.string.save_album_text_fail)
    val save_album_text_saved get() = getString(R.string.save_album_text_saved)
    val save_album_text_content get() = getString(R.string.save_album_text_content)
    val save_album_text_title get() = getString(R.string.save_album_text_title)

    /**
     * select_images_text_amount_limit and select_images_text_amount_limit_one are chosen by count.
     * With a limit of 1 a caller would read the _one key; any larger limit has to be formatted
     * into the other.
     */
    val select_images_text_amount_limit get() = getString(R.string.select_images_text_amount_limit)
    val select_images_text_amount_limit_one get() = getString(R.string.select_images_text_amount_limit_one)


    /**
     * btn_plant_care_ads_text and text_ads_loading are labels only; no ad is loaded here.
     */
    val btn_plant_care_ads_text get() = getString(R.string.btn_plant_care_ads_text)
    val text_ads_loading get() = getString(R.string.text_ads_loading)

    /**
     * msg_authority_use_album and msg_authority_use_flower_camera sit alongside the
     * text_*_permission keys below, and each is looked up separately.
     */
    val msg_authority_use_album get() = getString(R.string.msg_authority_use_album)
    val msg_authority_use_flower_camera get() = getString(R.string.msg_authority_use_flower_camera)


    /**
     * Nine permission-related strings. Requesting or checking permissions is not part of this
     * object; callers pair these texts with their own permission flow.
     */
    val text_camera_authorization get() = getString(R.string.text_camera_authorization)
    val text_permission_denied_try_after get() = getString(R.string.text_permission_denied_try_after)
    val text_photo_authorization get() = getString(R.string.text_photo_authorization)
    val text_set_camera_permission_in_settings get() = getString(R.string.text_set_camera_permission_in_settings)
    val text_set_permission_in_settings get() = getString(R.string.text_set_permission_in_settings)
    val text_storage_permission get() = getString(R.string.text_storage_permission)
    val text_location_permission get() = getString(R.string.text_location_permission)
    val text_camera_permission get() = getString(R.string.text_camera_permission)
    val text_microphone_permission get() = getString(R.string.text_microphone_permission)


    /**
     * label_get_free_ids and label_id_text are separate from result_limited_text_get_free_ids
     * above.
     */
    val label_get_free_ids get() = getString(R.string.label_get_free_ids)
    val label_id_text get() = getString(R.string.label_id_text)

    /**
     * text_allow_location_authorization and its _content body form a title and content pair read
     * with two lookups.
     */
    val text_allow_location_authorization get() = getString(R.string.text_allow_location_authorization)
    val text_allow_location_authorization_content get() = getString(R.string.text_allow_location_authorization_content)

    val text_create_nickname get() = getString(R.string.text_create_nickname)

    val text_image_generating get() = getString(R.string.text_image_generating)

    val text_location_not_open get() = getString(R.string.text_location_not_open)

    val text_no_connection_tip get() = getString(R.string.text_no_connection_tip)

    /**
     * suggestion_text_ descriptions come in three variants (issue_question, suggestion,
     * suggestion_issue). The caller chooses one by the kind of input.
     */
    val suggestion_text_title get() = getString(R.string.suggestion_text_title)
    val suggestion_text_desc_issue_question get() = getString(R.string.suggestion_text_desc_issue_question)
    val suggestion_text_desc_suggestion get() = getString(R.string.suggestion_text_desc_suggestion)
    val suggestion_text_desc_suggestion_issue get() = getString(R.string.suggestion_text_desc_suggestion_issue)


    /**
     * text_breed_mix_desc_type1 and type2 are chosen by the caller; the type number is part of the
     * key, not an argument.
     */
    val text_a_breed_of get() = getString(R.string.text_a_breed_of)
    val text_breed_mix get() = getString(R.string.text_breed_mix)
    val text_breed_mix_desc_type1 get() = getString(R.string.text_breed_mix_desc_type1)
    val text_breed_mix_desc_type2 get() = getString(R.string.text_breed_mix_desc_type2)

    /**
     * text_offer_code_a_ and text_offer_code_b_ are parallel sets of title, content and
     * confirm_title. Only the a set has a miss text, text_offer_code_miss.
     */
    val text_offer_code_a_title get() = getString(R.string.text_offer_code_a_title)
    val text_offer_code_a_content get() = getString(R.string.text_offer_code_a_content)
    val text_offer_code_a_confirm_title get() = getString(R.string.text_offer_code_a_confirm_title)
    val text_offer_code_miss get() = getString(R.string.text_offer_code_miss)


    val text_offer_code_b_title get() = getString(R.string.text_offer_code_b_title)
    val text_offer_code_b_content get() = getString(R.string.text_offer_code_b_content)
    val text_offer_code_b_confirm_title get() = getString(R.string.text_offer_code_b_confirm_title)

    /**
     * text_new, agreement_text_new and item_detail_text_new are three separate resources with
     * similar names.
     */
    val text_new get() = getString(R.string.text_new)

    val agreement_text_new get() = getString(R.string.agreement_text_new)
    val agreement_update_tip get() = getString(R.string.agreement_update_tip)

    /**
     * cookie_control, cookie_control_on and cookie_control_off are separate from the
     * agreement_cookie_control trio near the end. Toggling any setting is done elsewhere.
     */
    val cookie_control get() = getString(R.string.cookie_control)
    val cookie_control_on get() = getString(R.string.cookie_control_on)
    val cookie_control_off get() = getString(R.string.cookie_control_off)


    val text_no_found_tips get() = getString(R.string.text_no_found_tips)

    /**
     * questionnaire_text_ keys are independent of the text_questionnaire_ keys declared later,
     * even though the suffixes match.
     */
    val questionnaire_text_title get() = getString(R.string.questionnaire_text_title)
    val questionnaire_text_content1 get() = getString(R.string.questionnaire_text_content1)
    val questionnaire_text_content2 get() = getString(R.string.questionnaire_text_content2)
    val questionnaire_text_button get() = getString(R.string.questionnaire_text_button)

    /**
     * app_name is read like any other string, so it can vary by locale if translated resources
     * override it.
     */
    val app_name get() = getString(R.string.app_name)

    /**
     * contact_email is stored as a string resource and returned as-is. Any mail intent built from
     * it is constructed by the caller.
     */
    val contact_email get() = getString(R.string.contact_email)


    /*===> 分享app 通用 <===*/
    val text_share_app_title get() = getString(R.string.text_share_app_title)

    /**
     * The text_share_*_content keys supply share bodies for different subjects. Filling any item
     * name or link is done by the caller after the lookup.
     */
    val text_share_known_item_content get() = getString(R.string.text_share_known_item_content)
    val text_share_wallpaper_content get() = getString(R.string.text_share_wallpaper_content)
    val text_share_identify_content get() = getString(R.string.text_share_identify_content)
    val text_share_app_content get() = getString(R.string.text_share_app_content)


    val login_text_welcome get() = getString(R.string.login_text_welcome)

    /**
     * about_us_text_tip and about_us_text_content complete the about_us_text_ group declared
     * earlier; the split in the file has no effect on lookup.
     */
    val about_us_text_tip get() = getString(R.string.about_us_text_tip)

    val about_us_text_content get() = getString(R.string.about_us_text_content)


    /**
     * camera_text_tip2 and camera_text_tip3 continue camera_text_tip1 from the earlier camera
     * block; the three are separate ids.
     */
    val camera_text_tip2 get() = getString(R.string.camera_text_tip2)

    val camera_text_tip3 get() = getString(R.string.camera_text_tip3)


    val camera_text_instantly_identify get() = getString(R.string.camera_text_instantly_identify)

    val msg_crop_alert get() = getString(R.string.msg_crop_alert)

    val text_sample_hint_1 get() = getString(R.string.text_sample_hint_1)
    /**
     * vip_a_advantages_label_1 has no declared type while labels 2 to 5 below declare String. The
     * inferred type is the same, so callers see no difference.
     */
    val vip_a_advantages_label_1 get() = getString(R.string.vip_a_advantages_label_1)


    val vip_a_advantages_label_2: String
        get() = getString(R.string.vip_a_advantages_label_2)

    val vip_a_advantages_label_3: String
        get() = getString(R.string.vip_a_advantages_label_3)

    val vip_a_advantages_label_4: String
        get() = getString(R.string.vip_a_advantages_label_4)

    val vip_a_advantages_label_5: String
        get() = getString(R.string.vip_a_advantages_label_5)

    /**
     * The _new variants of vip_a_advantages_label_1 to 5 are separate resources. Both sets stay
     * readable, and which set a screen uses is decided elsewhere.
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

    /**
     * Four vip_b_advantages_label_ keys, compared with five in each vip_a_ set. A screen that
     * loops over advantages must list the properties of the set it uses.
     */
    val vip_b_advantages_label_1: String
        get() = getString(R.string.vip_b_advantages_label_1)

    val vip_b_advantages_label_2: String
        get() = getString(R.string.vip_b_advantages_label_2)

    val vip_b_advantages_label_3: String
        get() = getString(R.string.vip_b_advantages_label_3)

    val vip_b_advantages_label_4: String
        get() = getString(R.string.vip_b_advantages_label_4)


    /**
     * text_manage_membership_trial_title and text_manage_membership_no_title are separate from the
     * text_manage_membership_no_tip1 to 3 keys declared later.
     */
    val text_manage_membership_trial_title: String
        get() = getString(R.string.text_manage_membership_trial_title)

    val text_manage_membership_no_title: String
        get() = getString(R.string.text_manage_membership_no_title)

    /**
     * Five vip_gift_advantages_label_ keys, independent of the vip_a_ and vip_b_ label sets.
     */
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
     * premium_welcome_text_feature_title_start is followed by titles 1 to 6 and contents 1 to 6.
     * Title n and content n belong together only by number; nothing here pairs them.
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
     * premium_center_text_feature_title_1 to 6 with contents 1 to 6 mirror the premium_welcome
     * set, but each has its own resource, so both sets need translating.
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

    /**
     * personal_center_text_single_item_collected and personal_center_text_multiple_item_collected
     * are chosen by count. For example, 1 collected item takes the single key and 3 take the
     * multiple key, with the number inserted by the caller.
     */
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

    /**
     * search_change_result_no_result_title and its content form a title and content pair read with
     * two lookups.
     */
    val search_change_result_no_result_title: String
        get() = getString(R.string.search_change_result_no_result_title)

    val search_change_result_no_result_content: String
        get() = getString(R.string.search_change_result_no_result_content)

    /**
     * text_score_alert_content and text_score_alert_content_android are both available; platform
     * choice is left to the caller.
     */
    val text_score_alert_content: String
        get() = getString(R.string.text_score_alert_content)

    val text_score_alert_content_android: String
        get() = getString(R.string.text_score_alert_content_android)

    /**
     * text_shortcut_camera and text_shortcut_album return labels only. If these feed launcher
     * shortcuts, a label is fixed when the shortcut is built and does not refresh on its own.
     */
    val text_shortcut_camera: String
        get() = getString(R.string.text_shortcut_camera)

    val text_shortcut_album: String
        get() = getString(R.string.text_shortcut_album)

    /**
     * text_pcture_xx_premium must keep its resource's spelling for the getter to compile. The xx
     * in its name is part of the id and is not substituted by this object.
     */
    val text_pcture_xx_premium: String
        get() = getString(R.string.text_pcture_xx_premium)

    /**
     * survey_text_reason3 has no underscore before its number, unlike survey_text_reason_1 and _2.
     * The property mirrors the resource name exactly.
     */
    val survey_text_reason3: String
        get() = getString(R.string.survey_text_reason3)

    val text_camera_permission_tip: String
        get() = getString(R.string.text_camera_permission_tip)

    val text_storage_permission_tip: String
        get() = getString(R.string.text_storage_permission_tip)


    /**
     * camera_sample_text_a is separate from camera_text_sample and camera_text_sample_b.
     */
    val camera_sample_text_a: String
        get() = getString(R.string.camera_sample_text_a)

    /**
     * result_more_habitat_title and result_more_impact_title join the result_more_ titles declared
     * earlier. Each is looked up on its own.
     */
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


    /**
     * text_vip_join and text_premium_first_week are separate from vip_text_premium_first_week
     * above, so the same idea is stored under two keys.
     */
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

    /**
     * text_user_ ends with an underscore, and text_user_1 near the end is a further key. Neither
     * takes a user number as an argument; any id appended to the text is added by the caller.
     */
    val text_user_: String
        get() = getString(R.string.text_user_)

    val text_instructions_location: String
        get() = getString(R.string.text_instructions_location)

    val text_no_found: String
        get() = getString(R.string.text_no_found)

    val text_smart_move_tip: String
        get() = getString(R.string.text_smart_move_tip)

    /**
     * text_manage_membership_no_tip1 to 3 are numbered tips with no list around them; a caller
     * must read each property by name.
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

    /**
     * text_disclaimer_content comes with four bold keyword keys. If a caller styles those keywords
     * inside the content, every locale must contain each keyword verbatim in its content text for
     * a match to occur.
     */
    val text_disclaimer_content: String
        get() = getString(R.string.text_disclaimer_content)

    val text_disclaimer_bold_keyword1: String
        get() = getString(R.string.text_disclaimer_bold_keyword1)

    val text_disclaimer_bold_keyword2: String
        get() = getString(R.string.text_disclaimer_bold_keyword2)

    val text_disclaimer_bold_keyword3: String
        get() = getString(R.string.text_disclaimer_bold_keyword3)

    val text_disclaimer_bold_keyword4: String
        get() = getString(R.string.text_disclaimer_bold_keyword4)

    /**
     * camera_permission, location_permission and album_permission are separate from
     * text_camera_permission, text_location_permission and the other text_*_permission keys above.
     */
    val camera_permission: String
        get() = getString(R.string.camera_permission)

    val location_permission: String
        get() = getString(R.string.location_permission)

    val album_permission: String
        get() = getString(R.string.album_permission)

    val text_know_more_about: String
        get() = getString(R.string.text_know_more_about)


    /**
     * text_home_take_photo and text_home_tell_friends are independent of home_text_take_photo and
     * home_text_tell_friends in the home block above.
     */
    val text_home_take_photo: String
        get() = getString(R.string.text_home_take_photo)

    val text_home_tell_friends: String
        get() = getString(R.string.text_home_tell_friends)

    /**
     * result_base_text_a_type_of is one of several a-type-of keys, with text_a_type_of and
     * getText_type_of() declared later, each naming a different resource.
     */
    val result_base_text_a_type_of: String
        get() = getString(R.string.result_base_text_a_type_of)

    val text_articles: String
        get() = getString(R.string.text_articles)

    val text_recent_search: String
        get() = getString(R.string.text_recent_search)

    val text_popular_on: String
        get() = getString(R.string.text_popular_on)

    /**
     * Four category labels: healing crystals, tumbled stones, birthstones and zodiac gemstones.
     * text_zodiac_gemsstones must keep its resource's spelling.
     */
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
     * Twelve three-letter keys from text_ari to text_psc. They are separate from the zodiacsign_
     * set further down, and no index maps a sign number to either set.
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

    /**
     * The snap-tip keys text_too_dark, text_too_far, text_blurry and text_multiple_types are
     * separate from the camera_toodarkwarning and camera_toobrightwarning texts further down.
     */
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

    /**
     * text_members_of, text_varieties_of, text_mixture_of and text_variety_of overlap in wording
     * with text_a_member_of and related keys declared later, but they are distinct resources.
     */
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

    /**
     * Collection-detail field labels, each a standalone lookup. Their order in the file has no
     * bearing on the order of fields on any form.
     */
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

    /**
     * text_size, text_length, text_width and text_height are labels. text_height is a different
     * key from the text_heiht read by getText_heiht() later.
     */
    val text_size: String
        get() = getString(R.string.text_size)

    val text_length: String
        get() = getString(R.string.text_length)

    val text_width: String
        get() = getString(R.string.text_width)

    val text_height: String
        get() = getString(R.string.text_height)

    /**
     * Unit labels only. No conversion happens here, so a 10 cm value is not turned into about 3.9
     * in by anything in this object.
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
     * text_cost_s_s and text_on_s are named like templates. Since no arguments are passed to
     * getString, any slots in them come back unfilled.
     */
    val text_cost_s_s: String
        get() = getString(R.string.text_cost_s_s)

    val text_on_s: String
        get() = getString(R.string.text_on_s)

    val text_download: String
        get() = getString(R.string.text_download)

    val text_tap_the_button: String
        get() = getString(R.string.text_tap_the_button)

    /**
     * text_added_to_wishlist and text_removed_from_wishlist are two messages; which one to show
     * depends on the caller's toggle result.
     */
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
     * Four sort-order labels. Sorting itself is not done here, and no enum maps to these
     * properties.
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

    /**
     * rating_dialog_content_ios and rating_dialog_content_android are both readable; the caller
     * chooses the one for its platform.
     */
    val rating_dialog_title: String
        get() = getString(R.string.rating_dialog_title)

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

    /**
     * result_corret_the_name_as must match its resource's spelling exactly to compile.
     */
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

    /**
     * text_acquired_date differs from text_date_acquired and collectionlabel_date_text declared
     * later; three keys cover acquisition-date wording.
     */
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

    /**
     * text_make_us_better, text_review_content and text_write_a_review are independent of the
     * rate_text_ and rating_dialog_ groups.
     */
    val text_make_us_better: String
        get() = getString(R.string.text_make_us_better)

    val text_review_content: String
        get() = getString(R.string.text_review_content)

    val text_write_a_review: String
        get() = getString(R.string.text_write_a_review)

    /**
     * text_was_video_helpful with text_helpful and text_not_helpful form a question and two
     * answers, each fetched with its own lookup.
     */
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
     * Three consult-tab pairs, with title n going with content n. The pairing exists only in the
     * key numbers.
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


    /**
     * From here the getters use a block body with return. Behaviour is the same as the
     * expression-bodied ones above: one lookup per read and no caching.
     */
    val text_want_to_exit: String get() { return getString(R.string.text_want_to_exit) }

    val text_you_process_will_be_lost: String get() { return getString(R.string.text_you_process_will_be_lost) }

    val text_yes_i_am_sure: String get() { return getString(R.string.text_yes_i_am_sure) }

    val text_please_check_and_try_again: String get() { return getString(R.string.text_please_check_and_try_again) }

    val text_send_failed: String get() { return getString(R.string.text_send_failed) }

    val text_please_try_again_later: String get() { return getString(R.string.text_please_try_again_later) }

    /* Expert Consultation Success */
    val text_expert_consultation_sent_done_hint: String get() { return getString(R.string.text_expert_consultation_sent_done_hint) }

    /**
     * text_questionnaire_title, content1, content2 and text_take_survey are separate from
     * questionnaire_text_ above.
     */
    val text_questionnaire_title: String get() { return getString(R.string.text_questionnaire_title) }

    val text_questionnaire_content1: String get() { return getString(R.string.text_questionnaire_content1) }

    val text_questionnaire_content2: String get() { return getString(R.string.text_questionnaire_content2) }

    val text_take_survey: String get() { return getString(R.string.text_take_survey) }

    val text_no_stone_found: String get() { return getString(R.string.text_no_stone_found) }

    val text_home_video_title: String get() { return getString(R.string.text_home_video_title) }

    val text_see_details: String get() { return getString(R.string.text_see_details) }

    val text_a_type_of: String get() { return getString(R.string.text_a_type_of) }

    val text_a_member_of: String get() { return getString(R.string.text_a_member_of) }

    val text_a_mixture_of: String get() { return getString(R.string.text_a_mixture_of) }

    val text_a_variety_of: String get() { return getString(R.string.text_a_variety_of) }

    /**
     * text_fomula must keep its resource's spelling. It is separate from
     * collectionbook_filter_tittle_formula and result_collectionlabel_tittle_formula further down.
     */
    val text_fomula: String get() { return getString(R.string.text_fomula) }

    val text_hardness: String get() { return getString(R.string.text_hardness) }

    val text_color: String get() { return getString(R.string.text_color) }

    val text_magnetic: String get() { return getString(R.string.text_magnetic) }

    val text_localities: String get() { return getString(R.string.text_localities) }

    /**
     * text_map_type, text_street and text_satellite are labels only; no map type is switched here.
     */
    val text_view_full_map: String get() { return getString(R.string.text_view_full_map) }

    val text_map_type: String get() { return getString(R.string.text_map_type) }

    val text_street: String get() { return getString(R.string.text_street) }

    val text_satellite: String get() { return getString(R.string.text_satellite) }

    val text_minerals: String get() { return getString(R.string.text_minerals) }

    val text_rocks: String get() { return getString(R.string.text_rocks) }

    /**
     * text_date_acquired and text_cost sit next to the collection list labels. They are still
     * distinct from text_acquired_date and text_paid declared earlier.
     */
    val text_date_acquired: String get() { return getString(R.string.text_date_acquired) }

    val text_cost: String get() { return getString(R.string.text_cost) }


    val text_mineral_list: String get() { return getString(R.string.text_mineral_list) }

    val text_rock_list: String get() { return getString(R.string.text_rock_list) }

    val text_got_any_questions: String get() { return getString(R.string.text_got_any_questions) }


    val text_contact_our_premium: String get() { return getString(R.string.text_contact_our_premium) }

    val text_a_specialist_will_be: String get() { return getString(R.string.text_a_specialist_will_be) }

    /**
     * collection_beautify_hint is separate from the resource read by getBeautify_hint() later.
     */
    val collection_beautify_hint: String get() { return getString(R.string.collection_beautify_hint) }

    val ms_watch_ad: String get() { return getString(R.string.ms_watch_ad) }

    val ms_remove_all_ads_for_30_days: String get() { return getString(R.string.ms_remove_all_ads_for_30_days) }

    val ms_watch_an_ad_to_continue: String get() { return getString(R.string.ms_watch_an_ad_to_continue) }

    /**
     * The 0_99 in this key is part of its name. The price a user sees comes from the resource text
     * and is not linked to any store price looked up here.
     */
    val rock_0_99_to_remove_all_ads_for_30_days: String get() { return getString(R.string.rock_0_99_to_remove_all_ads_for_30_days) }

    val rock_no_thanks: String get() { return getString(R.string.rock_no_thanks) }

    val rock_remove_ads: String get() { return getString(R.string.rock_remove_ads) }

    /**
     * The adpopup_tittle_ keys must keep their resources' spelling. They sit beside the
     * adpopup_text_ and adpopup_tittle_watch functions declared later.
     */
    val adpopup_tittle_choose: String get() {return getString(R.string.adpopup_tittle_choose)}

    val adpopup_tittle_choosehint: String get() {return getString(R.string.adpopup_tittle_choosehint)}


    val adpopup_tittle_watchad: String get() {return getString(R.string.adpopup_tittle_watchad)}


    val adpopup_tittle_backtocamera: String get() {return getString(R.string.adpopup_tittle_backtocamera)}

    /* Rock Quiz */
    val rockquiz_page_title: String get() { return getString(R.string.rockquiz_page_title) }

    /**
     * The rockquiz_ keys are plain labels. rockquiz_question_text_localities is declared much
     * further down, apart from its sibling rockquiz_question_text_physical.
     */
    val rockquiz_question_title: String get() { return getString(R.string.rockquiz_question_title) }

    val rockquiz_question_text_physical: String get() { return getString(R.string.rockquiz_question_text_physical) }

    val rockquiz_button_done: String get() { return getString(R.string.rockquiz_button_done) }

    /**
     * result_text_notemoremanifestationofname and result_text_titlemoremanifestationofname form a
     * note and title pair read separately.
     */
    val result_text_notemoremanifestationofname: String get() { return getString(R.string.result_text_notemoremanifestationofname) }

    val result_text_titlemoremanifestationofname: String get() { return getString(R.string.result_text_titlemoremanifestationofname) }

    /* Dissatisfaction Survey */
    val dissatisfactionsurvey_title_text: String get() { return getString(R.string.dissatisfactionsurvey_title_text) }

    /**
     * The dissatisfactionsurvey_ keys label a four-part survey: title, input box, button and
     * feedback. Submitting the survey happens elsewhere.
     */
    val dissatisfactionsurvey_inputbox_text: String get() { return getString(R.string.dissatisfactionsurvey_inputbox_text) }

    val dissatisfactionsurvey_button_text: String get() { return getString(R.string.dissatisfactionsurvey_button_text) }

    val dissatisfactionsurvey_feedback_text: String get() { return getString(R.string.dissatisfactionsurvey_feedback_text) }

    /* Real/Fake */
    val result_title_realfake: String get() { return getString(R.string.result_title_realfake) }

    /**
     * home_title_realvsfake and result_title_realfake are distinct resources, and text_real,
     * text_fake and text_vs are smaller fragments that a caller may combine.
     */
    val home_title_realvsfake: String get() { return getString(R.string.home_title_realvsfake) }

    val text_real: String get() { return getString(R.string.text_real) }

    val text_fake: String get() { return getString(R.string.text_fake) }

    val text_vs: String get() { return getString(R.string.text_vs) }

    /* Touch Menu */
    val touch_menu_problems_title: String get() { return getString(R.string.touch_menu_problems_title) }

    /**
     * touch_menu_problems_text pairs with touch_menu_problems_title above; other touch_menu_ pairs
     * appear near the end of the object.
     */
    val touch_menu_problems_text: String get() { return getString(R.string.touch_menu_problems_text) }

    /* Home Conversion */
    val home_conversion_button_title: String get() { return getString(R.string.home_conversion_button_title) }

    /* Collection Label */
    val collectionlabel_unit_inches: String get() { return getString(R.string.collectionlabel_unit_inches) }

    /**
     * Collectionboard level names (novice, intermediate, experienced) are three keys. No level is
     * computed here from a collection size.
     */
    val collectionboard_title: String get() { return getString(R.string.collectionboard_title) }

    val collectionboard_novice_text: String get() { return getString(R.string.collectionboard_novice_text) }

    val collectionboard_intermediate_text: String get() { return getString(R.string.collectionboard_intermediate_text) }

    val collectionboard_experienced_text: String get() { return getString(R.string.collectionboard_experienced_text) }

    /**
     * collectionboard_inyourcolleciotn_text must match its resource's spelling, like every
     * property here.
     */
    val collectionboard_inyourcolleciotn_text: String get() { return getString(R.string.collectionboard_inyourcolleciotn_text) }

    val collectionboard_all_text: String get() { return getString(R.string.collectionboard_all_text) }

    val collectionboard_mine_text: String get() { return getString(R.string.collectionboard_mine_text) }

    val collectionlabel_date_text: String get() { return getString(R.string.collectionlabel_date_text) }

    /* Home Recommendation */
    val home_recommendation_title: String get() { return getString(R.string.home_recommendation_title) }

    /**
     * me_tab_collection is one of several collection labels, each with its own id.
     */
    val me_tab_collection: String get() { return getString(R.string.me_tab_collection) }

    /* Collection Book */
    val collectionbook_instruction_text_title: String get() { return getString(R.string.collectionbook_instruction_text_title) }

    /* no rock found */
    val norock_continueidentify_text: String get() { return getString(R.string.norock_continueidentify_text) }


    /* Result Health Risks */
    val resulthealthrisks_title: String get() { return getString(R.string.resulthealthrisks_title) }

    /**
     * resulthealthrisks_heaveymetal_text1 and resulthealthrisks_heavymetal_text2 are spelled
     * differently from each other; each property must match its own resource name.
     */
    val resulthealthrisks_heaveymetal_text1: String get() { return getString(R.string.resulthealthrisks_heaveymetal_text1) }

    val resulthealthrisks_heavymetal_text2: String get() { return getString(R.string.resulthealthrisks_heavymetal_text2) }

    val resulthealthrisks_heavymetalmore_text1: String get() { return getString(R.string.resulthealthrisks_heavymetalmore_text1) }

    val resulthealthrisks_heavymetalmore_text2: String get() { return getString(R.string.resulthealthrisks_heavymetalmore_text2) }

    /* Collection Book Empty View */
    val collectionbook_empty_text: String get() { return getString(R.string.collectionbook_empty_text) }

    /* Metal Detector Tips Page */
    val metaldetector_tips_text1: String get() { return getString(R.string.metaldetector_tips_text1) }

    /**
     * metaldetector_tips_text2 belongs with text1 above. The metaldetector_androidtips_ keys
     * further down are a separate pair.
     */
    val metaldetector_tips_text2: String get() { return getString(R.string.metaldetector_tips_text2) }

    /* Home IconDetector */
    val home_icondetector_text: String get() { return getString(R.string.home_icondetector_text) }

    /**
     * valuationresult_diamond_text1 and text2 start the diamond valuation wording; text3 and the
     * table and stamp keys are separate lookups declared around them.
     */
    val valuationresult_diamond_text1: String get() { return getString(R.string.valuationresult_diamond_text1) }

    val valuationresult_diamond_text2: String get() { return getString(R.string.valuationresult_diamond_text2) }

    val valuationresult_diamondtable_title: String get() { return getString(R.string.valuationresult_diamondtable_title) }

    val valuationresult_diamondstamp_text: String get() { return getString(R.string.valuationresult_diamondstamp_text) }

    val diamondresult_valuation_title: String get() { return getString(R.string.diamondresult_valuation_title) }

    val diamondresult_valuation_text: String get() { return getString(R.string.diamondresult_valuation_text) }

    val diamondresult_go_text: String get() { return getString(R.string.diamondresult_go_text) }

    val diamondresult_realfake_title: String get() { return getString(R.string.diamondresult_realfake_title) }

    val diamondresult_realfake_text: String get() { return getString(R.string.diamondresult_realfake_text) }

    val diamondresult_questionlayerquality_text: String get() { return getString(R.string.diamondresult_questionlayerquality_text) }

    /**
     * home_featurebutton_text is a single label independent of the home_ texts around it.
     */
    val home_featurebutton_text: String get() { return getString(R.string.home_featurebutton_text) }

    /* Valuation Guide Page */
    val camera_valuationguide_text: String get() { return getString(R.string.camera_valuationguide_text) }

    /**
     * The valuationguide_ works-for and does-not-work-for sections each have a title and a text,
     * making four lookups.
     */
    val valuationguide_title: String get() { return getString(R.string.valuationguide_title) }

    val valuationguide_worksfor_title: String get() { return getString(R.string.valuationguide_worksfor_title) }

    val valuationguide_workfor_text: String get() { return getString(R.string.valuationguide_workfor_text) }

    val valuationguide_donotworkfor_title: String get() { return getString(R.string.valuationguide_donotworkfor_title) }

    val valuationguide_donotworkfor_text: String get() { return getString(R.string.valuationguide_donotworkfor_text) }

    /* Valuation Progress Page */
    val valuationprogress_title: String get() { return getString(R.string.valuationprogress_title) }

    /**
     * Three numbered progress texts. If a caller cycles them during a wait, it must read each by
     * name, since there is no index.
     */
    val valuationprogress_text1: String get() { return getString(R.string.valuationprogress_text1) }

    val valuationprogress_text2: String get() { return getString(R.string.valuationprogress_text2) }

    val valuationprogress_text3: String get() { return getString(R.string.valuationprogress_text3) }

    /* Valuation Question Page */
    val valuationquestion_explain_text: String get() { return getString(R.string.valuationquestion_explain_text) }

    /**
     * Valuation question one has four answer keys, read one by one. A chosen answer is not
     * recorded here.
     */
    val valuationquestion_q1_text: String get() { return getString(R.string.valuationquestion_q1_text) }

    val valuationquestion_q1answer1_text: String get() { return getString(R.string.valuationquestion_q1answer1_text) }

    val valuationquestion_q1answer2_text: String get() { return getString(R.string.valuationquestion_q1answer2_text) }

    val valuationquestion_q1answer3_text: String get() { return getString(R.string.valuationquestion_q1answer3_text) }

    val valuationquestion_q1answer4_text: String get() { return getString(R.string.valuationquestion_q1answer4_text) }

    val valuationquestion_skip_text: String get() { return getString(R.string.valuationquestion_skip_text) }

    val valuationquestion_q2_text: String get() { return getString(R.string.valuationquestion_q2_text) }

    val valuationquestion_q2answer4_text: String get() { return getString(R.string.valuationquestion_q2answer4_text) }

    /* Valuation Result Page */
    val valuationresult_type1_text1: String get() { return getString(R.string.valuationresult_type1_text1) }

    /**
     * valuationresult_type1_ keys, type1jewelry, type2 and type3_ texts are chosen by the caller
     * according to the result type; this object receives no type.
     */
    val valuationresult_type1_text2: String get() { return getString(R.string.valuationresult_type1_text2) }

    val valuationresult_note_title: String get() { return getString(R.string.valuationresult_note_title) }

    val valuationresult_type1_text3: String get() { return getString(R.string.valuationresult_type1_text3) }

    val valuationresult_satisficationsurvey_text: String get() { return getString(R.string.valuationresult_satisficationsurvey_text) }

    val valuationresult_type1jewelry_text: String get() { return getString(R.string.valuationresult_type1jewelry_text) }

    val valuationresult_type2_text: String get() { return getString(R.string.valuationresult_type2_text) }

    val valuationresult_type3_text1: String get() { return getString(R.string.valuationresult_type3_text1) }

    val valuationresult_type3_text2: String get() { return getString(R.string.valuationresult_type3_text2) }

    val valuationresult_diamond_text3: String get() { return getString(R.string.valuationresult_diamond_text3) }

    /* Diamond Result Page */
    val diamondresult_questionlayerdesc_text: String get() { return getString(R.string.diamondresult_questionlayerdesc_text) }

    /**
     * The diamondresult_questionlayer_ keys cover carat, color and clarity with matching tips
     * keys. Each tip is a separate lookup from its heading.
     */
    val diamondresult_questionlayercarat_text: String get() { return getString(R.string.diamondresult_questionlayercarat_text) }

    val diamondresult_questionlayertips_text: String get() { return getString(R.string.diamondresult_questionlayertips_text) }

    val diamondresult_questionlayercarattips_text: String get() { return getString(R.string.diamondresult_questionlayercarattips_text) }

    val diamondresult_questionlayercolor_text: String get() { return getString(R.string.diamondresult_questionlayercolor_text) }

    val diamondresult_questionlayergood_text: String get() { return getString(R.string.diamondresult_questionlayergood_text) }

    val diamondresult_questionlayerpoor_text: String get() { return getString(R.string.diamondresult_questionlayerpoor_text) }

    val diamondresult_questionlayercolortips_text: String get() { return getString(R.string.diamondresult_questionlayercolortips_text) }

    val diamondresult_questionlayerclarity_text: String get() { return getString(R.string.diamondresult_questionlayerclarity_text) }

    val diamondresult_questionlayerclaritytips_text: String get() { return getString(R.string.diamondresult_questionlayerclaritytips_text) }

    /**
     * diamondresult_estimatedprice_text only labels a price; no estimate is calculated here.
     */
    val diamondresult_estimatedprice_text: String get() { return getString(R.string.diamondresult_estimatedprice_text) }

    val diamondresult_basicinfo_text: String get() { return getString(R.string.diamondresult_basicinfo_text) }

    val valuationresult_diamondchoosecarat_text: String get() { return getString(R.string.valuationresult_diamondchoosecarat_text) }

    val diamondresult_questionlayernotsure_text: String get() { return getString(R.string.diamondresult_questionlayernotsure_text) }

    val diamondresult_basicinfocarat_text: String get() { return getString(R.string.diamondresult_basicinfocarat_text) }

    /* Home MetalDetector */
    val home_metaldetector_text: String get() { return getString(R.string.home_metaldetector_text) }

    /* Metal Detector Tips Page */
    val metaldetector_tips_title: String get() { return getString(R.string.metaldetector_tips_title) }

    /**
     * metaldetector_androidtips_text1 and text2 are separate from metaldetector_tips_text1 and
     * text2, so both pairs need translating.
     */
    val metaldetector_androidtips_text1: String get() { return getString(R.string.metaldetector_androidtips_text1) }

    val metaldetector_androidtips_text2: String get() { return getString(R.string.metaldetector_androidtips_text2) }

    val home_populargems_title: String get() { return getString(R.string.home_populargems_title) }

    val home_articleexpert_title: String get() { return getString(R.string.home_articleexpert_title) }

    /**
     * Eight numbered stone-type texts, result_stonetype1_text to result_stonetype8_text. A caller
     * holding a type number must map it to the property itself.
     */
    val result_stonetype1_text: String get() { return getString(R.string.result_stonetype1_text) }

    val result_stonetype2_text: String get() { return getString(R.string.result_stonetype2_text) }

    val result_stonetype3_text: String get() { return getString(R.string.result_stonetype3_text) }

    val result_stonetype4_text: String get() { return getString(R.string.result_stonetype4_text) }

    val result_stonetype5_text: String get() { return getString(R.string.result_stonetype5_text) }

    val result_stonetype6_text: String get() { return getString(R.string.result_stonetype6_text) }

    val result_stonetype7_text: String get() { return getString(R.string.result_stonetype7_text) }

    val result_stonetype8_text: String get() { return getString(R.string.result_stonetype8_text) }

    /**
     * result_heavymetals_text, result_radioactive_text and result_healingstone_text are tag-like
     * labels; deciding whether a result has these traits happens elsewhere.
     */
    val result_heavymetals_text: String get() { return getString(R.string.result_heavymetals_text) }

    val result_radioactive_text: String get() { return getString(R.string.result_radioactive_text) }

    val result_healingstone_text: String get() { return getString(R.string.result_healingstone_text) }

    val result_type1valuation_text: String get() { return getString(R.string.result_type1valuation_text) }

    /**
     * The result_delicate*_test keys end in _test and must match their resources. A further key,
     * result_delicatekunzite_test, is declared near the end.
     */
    val result_delicateamethyst_test: String get() { return getString(R.string.result_delicateamethyst_test) }

    val result_delicateblueapatite_test: String get() { return getString(R.string.result_delicateblueapatite_test) }

    val result_delicateturquoise_test: String get() { return getString(R.string.result_delicateturquoise_test) }

    val result_delicateametrine_test: String get() { return getString(R.string.result_delicateametrine_test) }

    val result_delicateopal_test: String get() { return getString(R.string.result_delicateopal_test) }

    val result_delicatepearl_test: String get() { return getString(R.string.result_delicatepearl_test) }

    val result_valuationnonerock_text: String get() { return getString(R.string.result_valuationnonerock_text) }

    /* Gemstone Result Page */
    val gemstoneresult_checkauthenticity_title: String get() { return getString(R.string.gemstoneresult_checkauthenticity_title) }

    /**
     * gemstoneresult_authenticity_text and gemstoneresult_check_text are plain labels; no
     * authenticity check happens here.
     */
    val gemstoneresult_authenticity_text: String get() { return getString(R.string.gemstoneresult_authenticity_text) }

    val gemstoneresult_check_text: String get() { return getString(R.string.gemstoneresult_check_text) }

    val home_photoidentify_text: String get() { return getString(R.string.home_photoidentify_text) }

    /* Result Correct Name View */
    val resultcorrectname_commonname_text: String get() { return getString(R.string.resultcorrectname_commonname_text) }

    /**
     * healing_goodnews_title and the two healing_gempaldesc_ texts are read separately, and
     * whatever layout joins them is defined elsewhere.
     */
    val healing_goodnews_title: String get() { return getString(R.string.healing_goodnews_title) }

    val healing_gempaldesc_text1: String get() { return getString(R.string.healing_gempaldesc_text1) }

    val healing_gempaldesc_text2: String get() { return getString(R.string.healing_gempaldesc_text2) }

    /* Result Correct Name View */
    val resultcorrectname_correctresulttips_text: String get() { return getString(R.string.resultcorrectname_correctresulttips_text) }

    /**
     * resultcorrectname_editnametips_text and resultcorrectname_commonlycalled_text join the
     * resultcorrectname_ keys spread around this area, all looked up on their own.
     */
    val resultcorrectname_editnametips_text: String get() { return getString(R.string.resultcorrectname_editnametips_text) }

    val resultcorrectname_commonlycalled_text: String get() { return getString(R.string.resultcorrectname_commonlycalled_text) }

    /* Pay Waiting Page */
    val paywaiting_nopaymentnow: String get() { return getString(R.string.paywaiting_nopaymentnow) }

    /**
     * paywaiting_settingupyour_freetrial and the _high variant are both available. The caller
     * picks one; the suffix is not an argument.
     */
    val paywaiting_settingupyour_freetrial: String get() { return getString(R.string.paywaiting_settingupyour_freetrial) }


    val paywaiting_settingupyour_freetrial_high: String get() { return getString(R.string.paywaiting_settingupyour_freetrial_high) }


    /* Result Correct Name Page */
    val resultcorrectname_name_text: String get() { return getString(R.string.resultcorrectname_name_text) }

    /* VIP Page */
    val ms_vippage_daysfree: String get() { return getString(R.string.ms_vippage_daysfree) }

    /* Camera Limit Page */
    val cameralimit_getunlimitedids_title: String get() { return getString(R.string.cameralimit_getunlimitedids_title) }

    /**
     * The cameralimit_ texts describe running out of identifications and a reset. No count or date
     * is tracked here, so any tomorrow or limit shown is fixed resource text.
     */
    val cameralimit_runoutofids_text: String get() { return getString(R.string.cameralimit_runoutofids_text) }

    val cameralimit_tomorrow_text: String get() { return getString(R.string.cameralimit_tomorrow_text) }

    val cameralimit_unlockunlimitedids_text: String get() { return getString(R.string.cameralimit_unlockunlimitedids_text) }

    /* Result 100pop */
    val result100pop_neverlosehistory_title: String get() { return getString(R.string.result100pop_neverlosehistory_title) }

    /**
     * The result100pop_ keys and me_100freenokeephistory_text carry 100 only in their names;
     * nothing here counts anything.
     */
    val result100pop_neverlosehistory_text: String get() { return getString(R.string.result100pop_neverlosehistory_text) }

    val result100pop_upgradepremium_text: String get() { return getString(R.string.result100pop_upgradepremium_text) }

    val result100pop_giveup_text: String get() { return getString(R.string.result100pop_giveup_text) }

    val me_100freenokeephistory_text: String get() { return getString(R.string.me_100freenokeephistory_text) }

    /* PT Android ZY1 */
    val ptandroidzy1_enabledtext_text: String get() { return getString(R.string.ptandroidzy1_enabledtext_text) }

    /* conversion page loading */
    val coversionpage_loading_start7dayfreetrial: String get() { return getString(R.string.coversionpage_loading_start7dayfreetrial) }

    /**
     * coversionpage_loading_7day and coversionpage_loading_start7dayfreetrial are separate from
     * conversionpage_loading_start7dayfreetrial near the end. The letters of each key decide which
     * resource is read.
     */
    val coversionpage_loading_7day: String get() { return getString(R.string.coversionpage_loading_7day) }

    /* PT nonotificationalert */
    val ptandroidzy1_nonotificationalert_title: String get() { return getString(R.string.ptandroidzy1_nonotificationalert_title) }

    /**
     * The ptandroidzy1_nonotificationalert_ button and later texts are two more keys; any
     * notification check happens elsewhere.
     */
    val ptandroidzy1_nonotificationalert_button: String get() { return getString(R.string.ptandroidzy1_nonotificationalert_button) }

    val ptandroidzy1_nonotificationalert_later: String get() { return getString(R.string.ptandroidzy1_nonotificationalert_later) }

    /* riskfree text */
    val ptandroidzy1_riskfreetext_title: String get() { return getString(R.string.ptandroidzy1_riskfreetext_title) }



    /**
     * From here the members are functions named get…() rather than properties. Java sees them
     * exactly like the property getters above, but Kotlin callers must use call syntax with
     * parentheses, because Kotlin does not expose its own get-prefixed functions as properties.
     * Each call still performs one fresh lookup.
     */
    public fun getPtandroidzy1_riskfreetext_button(): String {
        return getString(R.string.ptandroidzy1_riskfreetext_button)
    }

    public fun getPtandroidzy1_riskfreetext_emailchoice(): String {
        return getString(R.string.ptandroidzy1_riskfreetext_emailchoice)
    }

    public fun getConversionpage_emailbox_title(): String {
        return getString(R.string.conversionpage_emailbox_title)
    }

    public fun getConversionpage_emailbox_button(): String {
        return getString(R.string.conversionpage_emailbox_button)
    }

    public fun getConversionpage_emailbox_exit(): String {
        return getString(R.string.conversionpage_emailbox_exit)
    }

    public fun getConversionpage_emailbox_inputbox(): String {
        return getString(R.string.conversionpage_emailbox_inputbox)
    }

    /**
     * getCoversionpage_loading_free() reads R.string.coversionpage_loading_free, which is a
     * different resource from the conversionpage_loading_free property near the end.
     */
    public fun getCoversionpage_loading_free(): String {
        return getString(R.string.coversionpage_loading_free)
    }

    public fun getAndroid_nonotificationalert_freetrial(): String {
        return getString(R.string.android_nonotificationalert_freetrial)
    }

    public fun getAndroid_riskfreetext_text(): String {
        return getString(R.string.android_riskfreetext_text)
    }

    public fun getConversionpage_pushnotification_title(): String {
        return getString(R.string.conversionpage_pushnotification_title)
    }

    public fun getConversionpage_pushnotification_text(): String {
        return getString(R.string.conversionpage_pushnotification_text)
    }

    /**
     * getManage_pt9732_12_months() and getVip_conversage_12months() name 12 months in their ids
     * only; the text returned is whatever the resources hold.
     */
    public fun getManage_pt9732_12_months(): String {
        return getString(R.string.manage_pt9732_12_months)
    }

    public fun getVip_cancelsubscription_s_off(): String {
        return getString(R.string.vip_cancelsubscription_s_off)
    }

    public fun getVip_conversage_12months(): String {
        return getString(R.string.vip_conversage_12months)
    }

    public fun getConversionpage_sku_month_text(): String {
        return getString(R.string.conversionpage_sku_month_text)
    }

    /**
     * getCamera_toodarkwarning_text() is a function, while its counterpart
     * camera_toobrightwarning_text at the very end is a property. From Kotlin one is called with
     * parentheses and the other is read without them.
     */
    public fun getCamera_toodarkwarning_text(): String {
        return getString(R.string.camera_toodarkwarning_text)
    }

    public fun getBui_memo27028_text_026(): String {
        return getString(R.string.bui_memo27028_text_026)
    }

    public fun getBui_memo27028_text_027(): String {
        return getString(R.string.bui_memo27028_text_027)
    }

    public fun getRock_developed_by_scholars_in_geology_and_mineralogy(): String {
        return getString(R.string.rock_developed_by_scholars_in_geology_and_mineralogy)
    }

    /**
     * getRockidentify_6000() and getRock_identify_6000() differ by one underscore and read two
     * different resources; getRockidentify_50() is a third, separate key.
     */
    public fun getRockidentify_50(): String {
        return getString(R.string.rockidentify_50)
    }

    public fun getRockidentify_6000(): String {
        return getString(R.string.rockidentify_6000)
    }

    public fun getRock_identify_6000(): String {
        return getString(R.string.rock_identify_6000)
    }

    /**
     * getText_heiht() reads R.string.text_heiht, not R.string.text_height; callers that want the
     * text_height label must use the property declared earlier.
     */
    public fun getText_heiht(): String {
        return getString(R.string.text_heiht)
    }

    /**
     * getText_member_of() is separate from text_members_of, text_a_member_of and
     * getText_type_member_of(), each backed by its own resource.
     */
    public fun getText_member_of(): String {
        return getString(R.string.text_member_of)
    }

    public fun getText_survey_cancel(): String {
        return getString(R.string.text_survey_cancel)
    }

    public fun getBeautify_hint(): String {
        return getString(R.string.beautify_hint)
    }

    /**
     * The user-interest texts through getText_brand_new() are independent lookups. No interest
     * selection is stored here.
     */
    public fun getText_user_interests(): String {
        return getString(R.string.text_user_interests)
    }

    public fun getText_almost_done(): String {
        return getString(R.string.text_almost_done)
    }

    public fun getText_which_of(): String {
        return getString(R.string.text_which_of)
    }

    public fun getText_rock_mineral(): String {
        return getString(R.string.text_rock_mineral)
    }

    public fun getText_rock_hounder(): String {
        return getString(R.string.text_rock_hounder)
    }

    public fun getText_fan_of(): String {
        return getString(R.string.text_fan_of)
    }

    public fun getText_gemstone_collector(): String {
        return getString(R.string.text_gemstone_collector)
    }

    public fun getText_brand_new(): String {
        return getString(R.string.text_brand_new)
    }

    public fun getConversation_page_continue(): String {
        return getString(R.string.conversation_page_continue)
    }

    /**
     * getHomepage_article_tittle() and the other _tittle functions must match their resources'
     * spelling exactly.
     */
    public fun getHomepage_article_tittle(): String {
        return getString(R.string.homepage_article_tittle)
    }

    public fun getIdentify_title(): String {
        return getString(R.string.identify_title)
    }

    /**
     * getRasult_rockcard_download() reads R.string.rasult_rockcard_download; the function name
     * mirrors that id.
     */
    public fun getRasult_rockcard_download(): String {
        return getString(R.string.rasult_rockcard_download)
    }

    public fun getResult_healing_chakras_tittle(): String {
        return getString(R.string.result_healing_chakras_tittle)
    }

    public fun getResult_healing_properties_tittle(): String {
        return getString(R.string.result_healing_properties_tittle)
    }

    public fun getResult_pictures_copyright(): String {
        return getString(R.string.result_pictures_copyright)
    }

    public fun getResult_rockcard_more(): String {
        return getString(R.string.result_rockcard_more)
    }

    /**
     * The rockcard remove_ads texts come as 1 and 2 and are read separately; no ad state is
     * involved.
     */
    public fun getResult_rockcard_remove_ads1(): String {
        return getString(R.string.result_rockcard_remove_ads1)
    }

    public fun getResult_rockcard_remove_ads2(): String {
        return getString(R.string.result_rockcard_remove_ads2)
    }

    public fun getResult_rockcard_save_hint(): String {
        return getString(R.string.result_rockcard_save_hint)
    }

    public fun getResult_screenshot_save_hint(): String {
        return getString(R.string.result_screenshot_save_hint)
    }

    /**
     * getResults_healing_sighs_tittle() starts with results, unlike its result_healing_ siblings;
     * it has to match its resource's name.
     */
    public fun getResults_healing_sighs_tittle(): String {
        return getString(R.string.results_healing_sighs_tittle)
    }

    public fun getSave_in_collection(): String {
        return getString(R.string.save_in_collection)
    }

    /**
     * getSearch_stone_type1() and getSearch_stone_type2() are numbered variants chosen by the
     * caller.
     */
    public fun getSearch_stone_type1(): String {
        return getString(R.string.search_stone_type1)
    }

    public fun getSearch_stone_type2(): String {
        return getString(R.string.search_stone_type2)
    }

    public fun getSettings_interests(): String {
        return getString(R.string.settings_interests)
    }

    public fun getSettings_update(): String {
        return getString(R.string.settings_update)
    }

    /**
     * The survey_ functions return done, done2, five options and a question. A caller listing the
     * options must call all five functions, as there is no collection.
     */
    public fun getSurvey_almostdone(): String {
        return getString(R.string.survey_almostdone)
    }

    public fun getSurvey_done(): String {
        return getString(R.string.survey_done)
    }

    public fun getSurvey_done2(): String {
        return getString(R.string.survey_done2)
    }

    public fun getSurvey_option1(): String {
        return getString(R.string.survey_option1)
    }

    public fun getSurvey_option2(): String {
        return getString(R.string.survey_option2)
    }

    public fun getSurvey_option3(): String {
        return getString(R.string.survey_option3)
    }

    public fun getSurvey_option4(): String {
        return getString(R.string.survey_option4)
    }

    public fun getSurvey_option5(): String {
        return getString(R.string.survey_option5)
    }

    public fun getSurvey_question(): String {
        return getString(R.string.survey_question)
    }

    public fun getText_search_rocks(): String {
        return getString(R.string.text_search_rocks)
    }

    public fun getText_interest_update(): String {
        return getString(R.string.text_interest_update)
    }

    public fun getText_interest_done(): String {
        return getString(R.string.text_interest_done)
    }

    /**
     * getText_type_of(), getText_type_member_of() and getText_type_mixture_of() have a fourth
     * sibling, text_type_variety_of, declared much later as a property. From Kotlin that one is
     * read without parentheses.
     */
    public fun getText_type_of(): String {
        return getString(R.string.text_type_of)
    }

    public fun getText_type_member_of(): String {
        return getString(R.string.text_type_member_of)
    }

    public fun getText_type_mixture_of(): String {
        return getString(R.string.text_type_mixture_of)
    }

    /**
     * Several personal_center_text_ functions come with _cp twins. Both versions stay callable,
     * and the choice between them is left to callers.
     */
    public fun getPersonal_center_text_add_label(): String {
        return getString(R.string.personal_center_text_add_label)
    }

    public fun getPersonal_center_text_add_label_cp(): String {
        return getString(R.string.personal_center_text_add_label_cp)
    }

    public fun getPersonal_center_text_edit_label(): String {
        return getString(R.string.personal_center_text_edit_label)
    }

    public fun getPersonal_center_text_edit_a(): String {
        return getString(R.string.personal_center_text_edit_a)
    }

    public fun getPersonal_center_text_please_limit(): String {
        return getString(R.string.personal_center_text_please_limit)
    }

    public fun getPersonal_center_text_please_limit_cp(): String {
        return getString(R.string.personal_center_text_please_limit_cp)
    }

    public fun getPersonal_center_text_already_exist(): String {
        return getString(R.string.personal_center_text_already_exist)
    }

    public fun getPersonal_center_text_showimg_collections(): String {
        return getString(R.string.personal_center_text_showimg_collections)
    }

    public fun getPersonal_center_text_showimg_collections_cp(): String {
        return getString(R.string.personal_center_text_showimg_collections_cp)
    }

    public fun getPersonal_center_text_clear_all(): String {
        return getString(R.string.personal_center_text_clear_all)
    }

    /**
     * getNps_text1(), getNps_text2() and getNps_title_1() are separate from getNps_text3() and
     * getNps_title() further down; splitting them in the file has no effect on lookup.
     */
    public fun getNps_text1(): String {
        return getString(R.string.nps_text1)
    }

    public fun getNps_text2(): String {
        return getString(R.string.nps_text2)
    }

    public fun getNps_title_1(): String {
        return getString(R.string.nps_title_1)
    }

    /**
     * getHome_text_special_offer(), getPersonal_center_text_get_special() and
     * getPersonal_center_text_offer_ends() return wording only; any offer end time must be
     * inserted by the caller.
     */
    public fun getHome_text_special_offer(): String {
        return getString(R.string.home_text_special_offer)
    }

    public fun getPersonal_center_text_get_special(): String {
        return getString(R.string.personal_center_text_get_special)
    }

    public fun getPersonal_center_text_offer_ends(): String {
        return getString(R.string.personal_center_text_offer_ends)
    }

    /**
     * getText_ad_to_remove(), getText_ad_no_thanks() and getText_ad_remove() overlap in role with
     * rock_remove_ads and rock_no_thanks declared earlier, but read other resources.
     */
    public fun getText_ad_to_remove(): String {
        return getString(R.string.text_ad_to_remove)
    }

    public fun getText_ad_no_thanks(): String {
        return getString(R.string.text_ad_no_thanks)
    }

    public fun getText_ad_remove(): String {
        return getString(R.string.text_ad_remove)
    }

    public fun getAdpopup_text_remove(): String {
        return getString(R.string.adpopup_text_remove)
    }

    public fun getAdpopup_text_watch(): String {
        return getString(R.string.adpopup_text_watch)
    }

    public fun getAdpopup_tittle_watch(): String {
        return getString(R.string.adpopup_tittle_watch)
    }

    /**
     * getView_all() and getCollapse_all() are a toggle pair; the caller picks one from its own
     * expanded state.
     */
    public fun getView_all(): String {
        return getString(R.string.view_all)
    }

    public fun getCollapse_all(): String {
        return getString(R.string.collapse_all)
    }

    /**
     * Theme titles for four themes (default, hound, collection and healing) plus detail labels.
     * Theme switching is not handled here.
     */
    public fun getMe_title_themes(): String {
        return getString(R.string.me_title_themes)
    }

    public fun getThemedetail_title_default(): String {
        return getString(R.string.themedetail_title_default)
    }

    public fun getThemedetail_title_hound(): String {
        return getString(R.string.themedetail_title_hound)
    }

    public fun getThemedetail_title_collection(): String {
        return getString(R.string.themedetail_title_collection)
    }

    public fun getThemedetail_title_healing(): String {
        return getString(R.string.themedetail_title_healing)
    }

    public fun getThemedetail_text_useitnow(): String {
        return getString(R.string.themedetail_text_useitnow)
    }

    public fun getThemedetail_text_getitnow(): String {
        return getString(R.string.themedetail_text_getitnow)
    }

    public fun getThemedetail_text_currentuse(): String {
        return getString(R.string.themedetail_text_currentuse)
    }

    public fun getThemedetail_text_price(): String {
        return getString(R.string.themedetail_text_price)
    }

    public fun getThemedetail_text_period(): String {
        return getString(R.string.themedetail_text_period)
    }

    public fun getThemedetail_text_note(): String {
        return getString(R.string.themedetail_text_note)
    }

    public fun getThemedetail_text_start(): String {
        return getString(R.string.themedetail_text_start)
    }

    /**
     * getThemedetail_text_exp() and getThemedetail_text_price() return labels; expiry dates and
     * prices come from the caller.
     */
    public fun getThemedetail_text_exp(): String {
        return getString(R.string.themedetail_text_exp)
    }

    public fun getThemedetail_text_preview(): String {
        return getString(R.string.themedetail_text_preview)
    }

    public fun getNps_text3(): String {
        return getString(R.string.nps_text3)
    }

    public fun getNps_title(): String {
        return getString(R.string.nps_title)
    }

    /**
     * The rock_ choose and select texts head the chakra and healing-quality lists that follow.
     */
    public fun getRock_choose_your_healing_crystals(): String {
        return getString(R.string.rock_choose_your_healing_crystals)
    }

    public fun getRock_select_healing_quality_to_view_associated_crystals(): String {
        return getString(R.string.rock_select_healing_quality_to_view_associated_crystals)
    }

    public fun getRock_select_a_chakra_to_view_associated_crystals(): String {
        return getString(R.string.rock_select_a_chakra_to_view_associated_crystals)
    }

    /**
     * Seven chakras_ names, declared alphabetically from crown to throat rather than in any body
     * order. No index maps to them.
     */
    public fun getChakras_crown(): String {
        return getString(R.string.chakras_crown)
    }

    public fun getChakras_heart(): String {
        return getString(R.string.chakras_heart)
    }

    public fun getChakras_root(): String {
        return getString(R.string.chakras_root)
    }

    public fun getChakras_sacral(): String {
        return getString(R.string.chakras_sacral)
    }

    public fun getChakras_solar_plexus(): String {
        return getString(R.string.chakras_solar_plexus)
    }

    public fun getChakras_third_eye(): String {
        return getString(R.string.chakras_third_eye)
    }

    public fun getChakras_throat(): String {
        return getString(R.string.chakras_throat)
    }

    /**
     * Eighteen healingstone_ qualities, declared alphabetically from balance to vitality. Adding a
     * quality needs both a resource and a new function.
     */
    public fun getHealingstone_balance(): String {
        return getString(R.string.healingstone_balance)
    }

    public fun getHealingstone_calm(): String {
        return getString(R.string.healingstone_calm)
    }

    public fun getHealingstone_clarity(): String {
        return getString(R.string.healingstone_clarity)
    }

    public fun getHealingstone_cleansing(): String {
        return getString(R.string.healingstone_cleansing)
    }

    public fun getHealingstone_communication(): String {
        return getString(R.string.healingstone_communication)
    }

    public fun getHealingstone_confidence(): String {
        return getString(R.string.healingstone_confidence)
    }

    public fun getHealingstone_courage(): String {
        return getString(R.string.healingstone_courage)
    }

    public fun getHealingstone_creativity(): String {
        return getString(R.string.healingstone_creativity)
    }

    public fun getHealingstone_focus(): String {
        return getString(R.string.healingstone_focus)
    }

    public fun getHealingstone_intuition(): String {
        return getString(R.string.healingstone_intuition)
    }

    public fun getHealingstone_love(): String {
        return getString(R.string.healingstone_love)
    }

    public fun getHealingstone_motivation(): String {
        return getString(R.string.healingstone_motivation)
    }

    public fun getHealingstone_passion(): String {
        return getString(R.string.healingstone_passion)
    }

    public fun getHealingstone_personal_growth(): String {
        return getString(R.string.healingstone_personal_growth)
    }

    public fun getHealingstone_protection(): String {
        return getString(R.string.healingstone_protection)
    }

    public fun getHealingstone_spiritual_growth(): String {
        return getString(R.string.healingstone_spiritual_growth)
    }

    public fun getHealingstone_strength(): String {
        return getString(R.string.healingstone_strength)
    }

    public fun getHealingstone_vitality(): String {
        return getString(R.string.healingstone_vitality)
    }

    /**
     * Two healingstoneelement_ keys, air and earth, read separately from the healingstoneplanet_
     * set.
     */
    public fun getHealingstoneelement_air(): String {
        return getString(R.string.healingstoneelement_air)
    }

    public fun getHealingstoneelement_earth(): String {
        return getString(R.string.healingstoneelement_earth)
    }

    /**
     * Thirteen healingstoneplanet_ keys in alphabetical order, including earth, fire and water.
     * The element-like names here are separate from the healingstoneelement_ keys above.
     */
    public fun getHealingstoneplanet_earth(): String {
        return getString(R.string.healingstoneplanet_earth)
    }

    public fun getHealingstoneplanet_fire(): String {
        return getString(R.string.healingstoneplanet_fire)
    }

    public fun getHealingstoneplanet_jupiter(): String {
        return getString(R.string.healingstoneplanet_jupiter)
    }

    public fun getHealingstoneplanet_mars(): String {
        return getString(R.string.healingstoneplanet_mars)
    }

    public fun getHealingstoneplanet_mercury(): String {
        return getString(R.string.healingstoneplanet_mercury)
    }

    public fun getHealingstoneplanet_moon(): String {
        return getString(R.string.healingstoneplanet_moon)
    }

    public fun getHealingstoneplanet_neptune(): String {
        return getString(R.string.healingstoneplanet_neptune)
    }

    public fun getHealingstoneplanet_pluto(): String {
        return getString(R.string.healingstoneplanet_pluto)
    }

    public fun getHealingstoneplanet_saturn(): String {
        return getString(R.string.healingstoneplanet_saturn)
    }

    public fun getHealingstoneplanet_sun(): String {
        return getString(R.string.healingstoneplanet_sun)
    }

    public fun getHealingstoneplanet_uranus(): String {
        return getString(R.string.healingstoneplanet_uranus)
    }

    public fun getHealingstoneplanet_venus(): String {
        return getString(R.string.healingstoneplanet_venus)
    }

    public fun getHealingstoneplanet_water(): String {
        return getString(R.string.healingstoneplanet_water)
    }

    /**
     * Twelve zodiacsign_ names in alphabetical order, aquarius to virgo, not calendar order. They
     * are independent of the three-letter text_ keys declared earlier.
     */
    public fun getZodiacsign_aquarius(): String {
        return getString(R.string.zodiacsign_aquarius)
    }

    public fun getZodiacsign_aries(): String {
        return getString(R.string.zodiacsign_aries)
    }

    public fun getZodiacsign_cancer(): String {
        return getString(R.string.zodiacsign_cancer)
    }

    public fun getZodiacsign_capricorn(): String {
        return getString(R.string.zodiacsign_capricorn)
    }

    public fun getZodiacsign_gemini(): String {
        return getString(R.string.zodiacsign_gemini)
    }

    public fun getZodiacsign_leo(): String {
        return getString(R.string.zodiacsign_leo)
    }

    public fun getZodiacsign_libra(): String {
        return getString(R.string.zodiacsign_libra)
    }

    public fun getZodiacsign_pisces(): String {
        return getString(R.string.zodiacsign_pisces)
    }

    public fun getZodiacsign_sagittarius(): String {
        return getString(R.string.zodiacsign_sagittarius)
    }

    public fun getZodiacsign_scorpio(): String {
        return getString(R.string.zodiacsign_scorpio)
    }

    public fun getZodiacsign_taurus(): String {
        return getString(R.string.zodiacsign_taurus)
    }

    public fun getZodiacsign_virgo(): String {
        return getString(R.string.zodiacsign_virgo)
    }

    /**
     * The chakra_ functions hold headings (color, location, meaning) and values (colors, body
     * locations, themes). A caller combines heading and value itself; nothing here links a chakra
     * to its attributes.
     */
    public fun getChakra_awareness_intelligence(): String {
        return getString(R.string.chakra_awareness_intelligence)
    }

    public fun getChakra_base_of_spine(): String {
        return getString(R.string.chakra_base_of_spine)
    }

    public fun getChakra_between_eyebrows(): String {
        return getString(R.string.chakra_between_eyebrows)
    }

    public fun getChakra_blue(): String {
        return getString(R.string.chakra_blue)
    }

    public fun getChakra_color(): String {
        return getString(R.string.chakra_color)
    }

    public fun getChakra_communication(): String {
        return getString(R.string.chakra_communication)
    }

    public fun getChakra_green(): String {
        return getString(R.string.chakra_green)
    }

    public fun getChakra_heart(): String {
        return getString(R.string.chakra_heart)
    }

    public fun getChakra_indigo(): String {
        return getString(R.string.chakra_indigo)
    }

    public fun getChakra_intuition_imagination(): String {
        return getString(R.string.chakra_intuition_imagination)
    }

    public fun getChakra_location(): String {
        return getString(R.string.chakra_location)
    }

    public fun getChakra_love_compassion(): String {
        return getString(R.string.chakra_love_compassion)
    }

    public fun getChakra_meaning(): String {
        return getString(R.string.chakra_meaning)
    }

    public fun getChakra_multi_or_violet(): String {
        return getString(R.string.chakra_multi_or_violet)
    }

    public fun getChakra_navel(): String {
        return getString(R.string.chakra_navel)
    }

    public fun getChakra_orange(): String {
        return getString(R.string.chakra_orange)
    }

    public fun getChakra_physical_identify_stability_grounding(): String {
        return getString(R.string.chakra_physical_identify_stability_grounding)
    }

    public fun getChakra_red(): String {
        return getString(R.string.chakra_red)
    }

    public fun getChakra_root_of_sexual_organs(): String {
        return getString(R.string.chakra_root_of_sexual_organs)
    }

    public fun getChakra_throat(): String {
        return getString(R.string.chakra_throat)
    }

    public fun getChakra_vigorous_creativity(): String {
        return getString(R.string.chakra_vigorous_creativity)
    }

    public fun getChakra_yellow(): String {
        return getString(R.string.chakra_yellow)
    }

    /**
     * Seven resultmoreincentivizedads_ texts.
     * getResultmoreincentivizedads_premanentlyunlock_title() must keep its resource's spelling,
     * and no unlock state is stored here.
     */
    public fun getResultmoreincentivizedads_free_text_notes(): String {
        return getString(R.string.resultmoreincentivizedads_free_text_notes)
    }

    public fun getResultmoreincentivizedads_freeunlock_title(): String {
        return getString(R.string.resultmoreincentivizedads_freeunlock_title)
    }

    public fun getResultmoreincentivizedads_once_text_tag(): String {
        return getString(R.string.resultmoreincentivizedads_once_text_tag)
    }

    public fun getResultmoreincentivizedads_premanentlyunlock_title(): String {
        return getString(R.string.resultmoreincentivizedads_premanentlyunlock_title)
    }

    public fun getResultmoreincentivizedads_unlimited_text_tag(): String {
        return getString(R.string.resultmoreincentivizedads_unlimited_text_tag)
    }

    public fun getResultmoreincentivizedads_unlockfulltext_title(): String {
        return getString(R.string.resultmoreincentivizedads_unlockfulltext_title)
    }

    public fun getResultmoreincentivizedads_unlockfulltext_unlock(): String {
        return getString(R.string.resultmoreincentivizedads_unlockfulltext_unlock)
    }

    public fun getCollectionlabel_label_text(): String {
        return getString(R.string.collectionlabel_label_text)
    }

    /**
     * The me_addlabelactionsheet_ and me_labelfilter_ functions label the label editor and filter,
     * each with its own done, cancel or clear text.
     */
    public fun getMe_addlabelactionsheet_done_text(): String {
        return getString(R.string.me_addlabelactionsheet_done_text)
    }

    public fun getMe_addlabelactionsheet_hint_text(): String {
        return getString(R.string.me_addlabelactionsheet_hint_text)
    }

    public fun getMe_addlabelactionsheet_text_labelname(): String {
        return getString(R.string.me_addlabelactionsheet_text_labelname)
    }

    public fun getMe_labelfilter_cancelall_text(): String {
        return getString(R.string.me_labelfilter_cancelall_text)
    }

    public fun getMe_labelfilter_clear_text(): String {
        return getString(R.string.me_labelfilter_clear_text)
    }

    public fun getMe_labelfilter_filterhint_text(): String {
        return getString(R.string.me_labelfilter_filterhint_text)
    }

    public fun getMe_moreactionsheet_addlabel_text(): String {
        return getString(R.string.me_moreactionsheet_addlabel_text)
    }

    public fun getMe_moreactionsheet_editlabel_text(): String {
        return getString(R.string.me_moreactionsheet_editlabel_text)
    }

    public fun getMe_addlabelactionsheet_cancel_text(): String {
        return getString(R.string.me_addlabelactionsheet_cancel_text)
    }

    public fun getMe_labelfilter_done_text(): String {
        return getString(R.string.me_labelfilter_done_text)
    }

    /**
     * Five deleteaccount_ texts split by premium and trial users. The caller picks the set
     * according to the user's status, which this object does not know.
     */
    public fun getDeleteaccount_premium_instruction_text(): String {
        return getString(R.string.deleteaccount_premium_instruction_text)
    }

    public fun getDeleteaccount_premium_refund_text(): String {
        return getString(R.string.deleteaccount_premium_refund_text)
    }

    public fun getDeleteaccount_trialuser_continue_text(): String {
        return getString(R.string.deleteaccount_trialuser_continue_text)
    }

    public fun getDeleteaccount_trialuser_instruction_text(): String {
        return getString(R.string.deleteaccount_trialuser_instruction_text)
    }

    public fun getDeleteaccount_trialuser_unsubscribe_text(): String {
        return getString(R.string.deleteaccount_trialuser_unsubscribe_text)
    }

    public fun getHelp_manageaccount3_text(): String {
        return getString(R.string.help_manageaccount3_text)
    }

    /**
     * getQuestionnaire_knowledgelevel_text() is the last function-style accessor; the members
     * after it return to property style.
     */
    public fun getQuestionnaire_knowledgelevel_text(): String {
        return getString(R.string.questionnaire_knowledgelevel_text)
    }


    /**
     * Property style resumes here after the run of get…() functions, so Kotlin callers read these
     * without parentheses again.
     */
    val settingsmanageaccount_statistics_text
        get() = getString(R.string.settingsmanageaccount_statistics_text)

    val settingsmanageaccount_thankyouforjoining_title
        get() = getString(R.string.settingsmanageaccount_thankyouforjoining_title)

    /**
     * manageaccount_knowledgelevel_text3 and text4, manageaccount_konwledgelevel_text1, and the
     * text_1 and text_2 keys further down are five distinct resource names. The spellings and
     * underscores must match the XML exactly.
     */
    val manageaccount_knowledgelevel_text3
        get() = getString(R.string.manageaccount_knowledgelevel_text3)

    val manageaccount_knowledgelevel_text4
        get() = getString(R.string.manageaccount_knowledgelevel_text4)

    val manageaccount_konwledgelevel_text1
        get() = getString(R.string.manageaccount_konwledgelevel_text1)

    val manageaccount_statistics_title
        get() = getString(R.string.manageaccount_statistics_title)

    val settings_manageaccount_text
        get() = getString(R.string.settings_manageaccount_text)

    /**
     * text_sign_up is separate from login_text_sign_up, so the two screens can show different
     * wording.
     */
    val text_sign_up
        get() = getString(R.string.text_sign_up)

    /**
     * manageaccount_statistics_text and manageaccount_thankyouforjoining_title parallel the
     * settingsmanageaccount_ keys above; each pair reads its own resources.
     */
    val manageaccount_statistics_text
        get() = getString(R.string.manageaccount_statistics_text)

    val manageaccount_thankyouforjoining_title
        get() = getString(R.string.manageaccount_thankyouforjoining_title)

    /**
     * identification_survey_text1 to text4 are here, and text5 and text6 follow a few entries
     * later; the gap in the file does not affect lookup.
     */
    val identification_survey_title
        get() = getString(R.string.identification_survey_title)

    val identification_survey_text
        get() = getString(R.string.identification_survey_text)

    val identification_survey_text_bd_whatyouremostinterestedin
        get() = getString(R.string.identification_survey_text_bd_whatyouremostinterestedin)

    val identification_survey_text1
        get() = getString(R.string.identification_survey_text1)

    val identification_survey_text2
        get() = getString(R.string.identification_survey_text2)

    val identification_survey_text3
        get() = getString(R.string.identification_survey_text3)

    val identification_survey_text4
        get() = getString(R.string.identification_survey_text4)

    /**
     * result_tags_text, text1 and text2 are separate keys; no tags are computed here.
     */
    val result_tags_text
        get() = getString(R.string.result_tags_text)

    val result_tags_text1
        get() = getString(R.string.result_tags_text1)

    val result_tags_text2
        get() = getString(R.string.result_tags_text2)

    val result_healingdetail_title
        get() = getString(R.string.result_healingdetail_title)

    val identification_survey_text5
        get() = getString(R.string.identification_survey_text5)

    val identification_survey_text6
        get() = getString(R.string.identification_survey_text6)

    val rock_camerasnaptips_text
        get() = getString(R.string.rock_camerasnaptips_text)

    /**
     * identification_addcollectiontip_title and its three title_text variants are read one by one.
     */
    val identification_addcollectiontip_title
        get() = getString(R.string.identification_addcollectiontip_title)

    val identification_addcollectiontip_title_text
        get() = getString(R.string.identification_addcollectiontip_title_text)

    val identification_addcollectiontip_title_text1
        get() = getString(R.string.identification_addcollectiontip_title_text1)

    val identification_addcollectiontip_title_text2
        get() = getString(R.string.identification_addcollectiontip_title_text2)

    /**
     * Seven collectionbook_filter_tittle_ headings here, plus collectionbook_filter_tittle_notes
     * much further down. Filtering itself is done elsewhere.
     */
    val collectionbook_filter_tittle_done
        get() = getString(R.string.collectionbook_filter_tittle_done)

    val collectionbook_filter_tittle_formula
        get() = getString(R.string.collectionbook_filter_tittle_formula)

    val collectionbook_filter_tittle_hardness
        get() = getString(R.string.collectionbook_filter_tittle_hardness)

    val collectionbook_filter_tittle_healing
        get() = getString(R.string.collectionbook_filter_tittle_healing)

    val collectionbook_filter_tittle_label
        get() = getString(R.string.collectionbook_filter_tittle_label)

    val collectionbook_filter_tittle_magnet
        get() = getString(R.string.collectionbook_filter_tittle_magnet)

    val collectionbook_filter_tittle_reset
        get() = getString(R.string.collectionbook_filter_tittle_reset)

    val collectionbook_instruction_text_hint1
        get() = getString(R.string.collectionbook_instruction_text_hint1)

    val collectionbook_instruction_text_hint2
        get() = getString(R.string.collectionbook_instruction_text_hint2)

    /**
     * me_collectionbook_text_hint_bd_cb and its _collection_book variant are two keys. If one is
     * meant to appear inside the other, both must be kept consistent per locale.
     */
    val me_collectionbook_text_hint_bd_cb
        get() = getString(R.string.me_collectionbook_text_hint_bd_cb)

    val me_collectionbook_text_hint_bd_cb_collection_book
        get() = getString(R.string.me_collectionbook_text_hint_bd_cb_collection_book)

    /**
     * Five result_collectionlabel_tittle_ headings; their order here does not set any label
     * layout.
     */
    val result_collectionlabel_tittle_acquisition
        get() = getString(R.string.result_collectionlabel_tittle_acquisition)

    val result_collectionlabel_tittle_chakras
        get() = getString(R.string.result_collectionlabel_tittle_chakras)

    val result_collectionlabel_tittle_formula
        get() = getString(R.string.result_collectionlabel_tittle_formula)

    val result_collectionlabel_tittle_locality
        get() = getString(R.string.result_collectionlabel_tittle_locality)

    val result_collectionlabel_tittle_no
        get() = getString(R.string.result_collectionlabel_tittle_no)

    val text_glshare_message
        get() = getString(R.string.text_glshare_message)

    val mecollections_collectionboard_text
        get() = getString(R.string.mecollections_collectionboard_text)

    /**
     * photograph_multisnapdone_text and photograph_multisnapguide_text are independent of the
     * batch_ tips below.
     */
    val photograph_multisnapdone_text
        get() = getString(R.string.photograph_multisnapdone_text)

    val photograph_multisnapguide_text
        get() = getString(R.string.photograph_multisnapguide_text)

    val tracking_text_personalizecontent
        get() = getString(R.string.tracking_text_personalizecontent)
    /**
     * The identifyguidefornewusers_ keys are numbered by step, from the base title, text and
     * buttons through the _2, _3 and _4 variants. A caller walking the guide must pick each by
     * name.
     */
    val identifyguidefornewusers_2_text
        get() = getString(R.string.identifyguidefornewusers_2_text)

    val identifyguidefornewusers_2_title
        get() = getString(R.string.identifyguidefornewusers_2_title)

    val identifyguidefornewusers_3_button
        get() = getString(R.string.identifyguidefornewusers_3_button)

    val identifyguidefornewusers_4_button
        get() = getString(R.string.identifyguidefornewusers_4_button)

    val identifyguidefornewusers_4_text
        get() = getString(R.string.identifyguidefornewusers_4_text)

    val identifyguidefornewusers_4_title
        get() = getString(R.string.identifyguidefornewusers_4_title)

    val identifyguidefornewusers_button
        get() = getString(R.string.identifyguidefornewusers_button)

    val identifyguidefornewusers_button_2
        get() = getString(R.string.identifyguidefornewusers_button_2)

    val identifyguidefornewusers_text
        get() = getString(R.string.identifyguidefornewusers_text)

    val identifyguidefornewusers_title
        get() = getString(R.string.identifyguidefornewusers_title)

    /**
     * The paywait_text_planb_ keys here and paywait_text_plana_ further down are two parallel
     * sets; the caller decides which plan's set to show.
     */
    val paywait_text_planb_member
        get() = getString(R.string.paywait_text_planb_member)

    val paywait_text_planb_purchase
        get() = getString(R.string.paywait_text_planb_purchase)

    val paywait_text_planb_unlock
        get() = getString(R.string.paywait_text_planb_unlock)

    /**
     * rockidentifying_intro_title with four property texts (fracture, transmittance, reflectivity
     * and pattern), each a separate lookup.
     */
    val rockidentifying_intro_title
        get() = getString(R.string.rockidentifying_intro_title)

    val rockidentifying_intro_text_fracture
        get() = getString(R.string.rockidentifying_intro_text_fracture)

    val rockidentifying_intro_text_transmittance
        get() = getString(R.string.rockidentifying_intro_text_transmittance)

    val rockidentifying_intro_text_reflectivity
        get() = getString(R.string.rockidentifying_intro_text_reflectivity)

    val rockidentifying_intro_text_pattern
        get() = getString(R.string.rockidentifying_intro_text_pattern)

    val photograph_guide_text
        get() = getString(R.string.photograph_guide_text)

    /**
     * snaptips_ keys group texts under noblur, light and bestside, with two, two and three texts
     * respectively.
     */
    val snaptips_title
        get() = getString(R.string.snaptips_title)

    val snaptips_noblur_text1
        get() = getString(R.string.snaptips_noblur_text1)

    val snaptips_noblur_text2
        get() = getString(R.string.snaptips_noblur_text2)

    val snaptips_light_text1
        get() = getString(R.string.snaptips_light_text1)

    val snaptips_light_text2
        get() = getString(R.string.snaptips_light_text2)

    val snaptips_bestside_text1
        get() = getString(R.string.snaptips_bestside_text1)

    val snaptips_bestside_text2
        get() = getString(R.string.snaptips_bestside_text2)

    val snaptips_bestside_text3
        get() = getString(R.string.snaptips_bestside_text3)

    /**
     * camera_tools_text1, camera_tools_text2 and camera_tips_text are separate from
     * camera_text_tip1 to 3.
     */
    val camera_tools_text1
        get() = getString(R.string.camera_tools_text1)

    val camera_tools_text2
        get() = getString(R.string.camera_tools_text2)

    val camera_tips_text
        get() = getString(R.string.camera_tips_text)

    /**
     * Three batch_ tip texts; no batch state is tracked here.
     */
    val batch_tip_text
        get() = getString(R.string.batch_tip_text)

    val batch_tip_first_text
        get() = getString(R.string.batch_tip_first_text)

    val batch_shoottip_text
        get() = getString(R.string.batch_shoottip_text)

    /**
     * Nine wishlist_ texts, including the empty-state ones. Whether the wishlist is empty is
     * decided by the caller.
     */
    val wishlist_recommendation_text
        get() = getString(R.string.wishlist_recommendation_text)

    val wishlist_mywishlist_text
        get() = getString(R.string.wishlist_mywishlist_text)

    val wishlist_guide_text1
        get() = getString(R.string.wishlist_guide_text1)

    val wishlist_guide_text2
        get() = getString(R.string.wishlist_guide_text2)

    val wishlist_refresh_text
        get() = getString(R.string.wishlist_refresh_text)

    val wishlist_empty_text
        get() = getString(R.string.wishlist_empty_text)

    val wishlist_emptyguide_text
        get() = getString(R.string.wishlist_emptyguide_text)

    val wishlist_emptyaddguide_text1
        get() = getString(R.string.wishlist_emptyaddguide_text1)

    val wishlist_emptyaddguide_text2
        get() = getString(R.string.wishlist_emptyaddguide_text2)

    val wishlist_guide_text2_bd1
        get() = getString(R.string.wishlist_guide_text2_bd1)

    /**
     * after_vip_survey_ has three options plus title, subtitle and welcome texts. Recording an
     * answer happens elsewhere.
     */
    val after_vip_survey_title
        get() = getString(R.string.after_vip_survey_title)

    val after_vip_survey_subtitle
        get() = getString(R.string.after_vip_survey_subtitle)

    val after_vip_survey_option1
        get() = getString(R.string.after_vip_survey_option1)

    val after_vip_survey_option2
        get() = getString(R.string.after_vip_survey_option2)

    val after_vip_survey_option3
        get() = getString(R.string.after_vip_survey_option3)

    val after_vip_survey_welcometitle
        get() = getString(R.string.after_vip_survey_welcometitle)

    val after_vip_survey_welcomesubtitle
        get() = getString(R.string.after_vip_survey_welcomesubtitle)

    /**
     * result_detailcommonname_text, result_commonnamemore_text, result_avarietyof_text,
     * result_othervarietyof_text and result_colorof_text add to the many naming keys; each has its
     * own id.
     */
    val result_detailcommonname_text
        get() = getString(R.string.result_detailcommonname_text)

    val result_commonnamemore_text
        get() = getString(R.string.result_commonnamemore_text)

    val result_avarietyof_text
        get() = getString(R.string.result_avarietyof_text)

    val result_othervarietyof_text
        get() = getString(R.string.result_othervarietyof_text)

    val result_colorof_text
        get() = getString(R.string.result_colorof_text)

    /**
     * Four conversionpage copywriting lines and three _bd variants. The second line's key is
     * spelled copywritingn in both sets, and the property names mirror that.
     */
    val conversionpage_copywriting_firstline
        get() = getString(R.string.conversionpage_copywriting_firstline)
    val conversionpage_copywritingn_secondline
        get() = getString(R.string.conversionpage_copywritingn_secondline)
    val conversionpage_copywriting_thirdline
        get() = getString(R.string.conversionpage_copywriting_thirdline)
    val conversionpage_copywriting_fourthline
        get() = getString(R.string.conversionpage_copywriting_fourthline)

    val conversionpage_copywriting_firstline_bd
        get() = getString(R.string.conversionpage_copywriting_firstline_bd)
    val conversionpage_copywritingn_secondline_bd
        get() = getString(R.string.conversionpage_copywritingn_secondline_bd)
    val conversionpage_copywriting_thirdline_bd
        get() = getString(R.string.conversionpage_copywriting_thirdline_bd)

    val rocksurvey_ratesatisfaction_text
        get() = getString(R.string.rocksurvey_ratesatisfaction_text)

    val text_type_variety_of
        get() = getString(R.string.text_type_variety_of)

    /**
     * paywait_text_plana_ ready, order and purchase parallel the planb_ set above.
     */
    val paywait_text_plana_ready
        get() = getString(R.string.paywait_text_plana_ready)

    val paywait_text_plana_order
        get() = getString(R.string.paywait_text_plana_order)

    val paywait_text_plana_purchase
        get() = getString(R.string.paywait_text_plana_purchase)

    // in offline mode
    val home_setupofflinemode_title
        get() = getString(R.string.home_setupofflinemode_title)

    /**
     * home_setupofflinemode_text pairs with the title just above. The offline-mode keys below
     * cover setup, success and status; enabling offline mode is not done here.
     */
    val home_setupofflinemode_text
        get() = getString(R.string.home_setupofflinemode_text)

    val me_offlinegoodnews_title
        get() = getString(R.string.me_offlinegoodnews_title)

    val me_offlinegoodnews_text
        get() = getString(R.string.me_offlinegoodnews_text)

    val me_offlinegoodnewshighlight_text
        get() = getString(R.string.me_offlinegoodnewshighlight_text)

    val home_setupofflinesuccess_title
        get() = getString(R.string.home_setupofflinesuccess_title)

    val home_setupofflinesuccess_text
        get() = getString(R.string.home_setupofflinesuccess_text)

    val offlinemode_title
        get() = getString(R.string.offlinemode_title)

    val offlinemode_description_text
        get() = getString(R.string.offlinemode_description_text)

    /**
     * offlinemode_1stoenable_text, offlinemode_enable_text and offlinemode_enabled_text are three
     * state labels; the caller picks one from its own state.
     */
    val offlinemode_1stoenable_text
        get() = getString(R.string.offlinemode_1stoenable_text)

    val offlinemode_enable_text
        get() = getString(R.string.offlinemode_enable_text)

    val offlinemode_enabled_text
        get() = getString(R.string.offlinemode_enabled_text)

    val offlinemode_noconnection_title
        get() = getString(R.string.offlinemode_noconnection_title)

    val offlinemode_noconnectionupgradevip_text
        get() = getString(R.string.offlinemode_noconnectionupgradevip_text)

    val offlinemode_noconnectionupgradeviphl_text
        get() = getString(R.string.offlinemode_noconnectionupgradeviphl_text)

    val camera_offlinealbum_text
        get() = getString(R.string.camera_offlinealbum_text)

    /**
     * The identifying_ poor-connection and offline-waiting texts are plain strings; connectivity
     * is checked elsewhere.
     */
    val identifying_poorconnection_text
        get() = getString(R.string.identifying_poorconnection_text)

    val identifying_offlinevipwaiting_text1
        get() = getString(R.string.identifying_offlinevipwaiting_text1)

    val identifying_offlinevipwaiting_text2
        get() = getString(R.string.identifying_offlinevipwaiting_text2)

    val result_offlineidentify_text
        get() = getString(R.string.result_offlineidentify_text)

    val result_offlineconnectionback_text
        get() = getString(R.string.result_offlineconnectionback_text)

    /**
     * The diamondchannel_ keys cover valuation, real-or-fake, authentication and a general guide,
     * each read separately.
     */
    val home_diamondchannel_text1
        get() = getString(R.string.home_diamondchannel_text1)

    val home_diamondchannel_text2
        get() = getString(R.string.home_diamondchannel_text2)

    val diamondchannel_valuation_title
        get() = getString(R.string.diamondchannel_valuation_title)

    val diamondchannel_realorfake_title
        get() = getString(R.string.diamondchannel_realorfake_title)

    val diamondchannel_authenticate_title
        get() = getString(R.string.diamondchannel_authenticate_title)

    val diamondchannel_generalguide_title
        get() = getString(R.string.diamondchannel_generalguide_title)

    val diamondchannel_generalguide_text1
        get() = getString(R.string.diamondchannel_generalguide_text1)

    val diamondchannel_generalguide_text2
        get() = getString(R.string.diamondchannel_generalguide_text2)

    /**
     * Three camera zoom texts; no zoom level is handled here.
     */
    val camera_zoomguide_text
        get() = getString(R.string.camera_zoomguide_text)

    val camera_zoomout_text
        get() = getString(R.string.camera_zoomout_text)

    val camera_zoomin_text
        get() = getString(R.string.camera_zoomin_text)

    val diamondtop3_bestmatch_text
        get() = getString(R.string.diamondtop3_bestmatch_text)

    val identifying_noconnectionvip_text
        get() = getString(R.string.identifying_noconnectionvip_text)

    val identifying_noconnectionviphl_text
        get() = getString(R.string.identifying_noconnectionviphl_text)

    /**
     * The home_ section titles and texts are independent lookups, and their order here does not
     * set any section order.
     */
    val home_popularcategories_title
        get() = getString(R.string.home_popularcategories_title)

    val home_yourcollections_title
        get() = getString(R.string.home_yourcollections_title)

    val home_inyourcollection_text
        get() = getString(R.string.home_inyourcollection_text)

    val home_emptycollection_text
        get() = getString(R.string.home_emptycollection_text)

    val home_articles_title
        get() = getString(R.string.home_articles_title)

    val home_realorfake_text
        get() = getString(R.string.home_realorfake_text)

    val home_beginnerguide_text
        get() = getString(R.string.home_beginnerguide_text)

    val home_othercategories_title
        get() = getString(R.string.home_othercategories_title)

    /**
     * result_mightalsobe_text is a third might-also-be key, beside result_base_text_might_also_be
     * and text_might_also_be.
     */
    val result_mightalsobe_text
        get() = getString(R.string.result_mightalsobe_text)

    /**
     * The onetime_buyloding keys are declared as 2, 3 and 1 here, with 4 and 5 further down. The
     * numbers are part of the names, and file order means nothing.
     */
    val onetime_buyloding2_text
        get() = getString(R.string.onetime_buyloding2_text)

    val onetime_buyloding3_text
        get() = getString(R.string.onetime_buyloding3_text)

    val buyloading_text_startingafreetrial
        get() = getString(R.string.buyloading_text_startingafreetrial)

    val onetime_buyloding1_text
        get() = getString(R.string.onetime_buyloding1_text)

    val cameralimit_comeback_text
        get() = getString(R.string.cameralimit_comeback_text)

    val diamondresult_limited_text
        get() = getString(R.string.diamondresult_limited_text)

    // design rings
    val diamondresult_designyourrings_text
        get() = getString(R.string.diamondresult_designyourrings_text)

    /**
     * The designrings_ texts label ring design prompts and results. No prompt is generated here.
     */
    val designrings_enterprompt_title
        get() = getString(R.string.designrings_enterprompt_title)

    val designrings_changeprompt_text
        get() = getString(R.string.designrings_changeprompt_text)

    val designrings_autogeneratedprompt_text
        get() = getString(R.string.designrings_autogeneratedprompt_text)

    val designrings_prompttips_text
        get() = getString(R.string.designrings_prompttips_text)

    val designrings_ringexample_title
        get() = getString(R.string.designrings_ringexample_title)

    val designrings_create_text
        get() = getString(R.string.designrings_create_text)

    val designrings_waiting_text
        get() = getString(R.string.designrings_waiting_text)

    val diamondresult_waitingthanks_text
        get() = getString(R.string.diamondresult_waitingthanks_text)

    val designrings_saveimage_text
        get() = getString(R.string.designrings_saveimage_text)

    val onetime_buyloding4_text
        get() = getString(R.string.onetime_buyloding4_text)

    val onetime_buyloding5_text
        get() = getString(R.string.onetime_buyloding5_text)

    val home_diamondandgems_text
        get() = getString(R.string.home_diamondandgems_text)

    val home_rocksandminerals_text
        get() = getString(R.string.home_rocksandminerals_text)

    // chatbot
    val result_chatbotpeopleoftenask_text1
        get() = getString(R.string.result_chatbotpeopleoftenask_text1)

    /**
     * result_chatbotpeopleoftenask_text2 pairs with text1 above. Both are fixed resource texts,
     * not generated questions.
     */
    val result_chatbotpeopleoftenask_text2
        get() = getString(R.string.result_chatbotpeopleoftenask_text2)

    /**
     * message_question_abbreviation and message_answer_abbreviation are short labels that a caller
     * may prefix to messages.
     */
    val message_question_abbreviation
        get() = getString(R.string.message_question_abbreviation)

    val message_answer_abbreviation
        get() = getString(R.string.message_answer_abbreviation)

    /**
     * Consultation topics appear as subscription, function and suggestions here and rocks below;
     * all four are separate keys.
     */
    val consultation_topic_subscription
        get() = getString(R.string.consultation_topic_subscription)

    val message_autoreply_text
        get() = getString(R.string.message_autoreply_text)

    val consultation_description_title
        get() = getString(R.string.consultation_description_title)

    val message_append_note
        get() = getString(R.string.message_append_note)

    val consultation_topic_function
        get() = getString(R.string.consultation_topic_function)

    val consultation_topic_suggestions
        get() = getString(R.string.consultation_topic_suggestions)

    val result_consultcard_title
        get() = getString(R.string.result_consultcard_title)


    /**
     * Typed String declarations resume here; the return type is the same as for the untyped
     * entries above.
     */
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

    /**
     * popup_notificationpermission_text and popup_notificationpermission_button only label a
     * prompt. No notification permission is requested here.
     */
    val popup_notificationpermission_text: String
        get() = getString(R.string.popup_notificationpermission_text)

    val popup_notificationpermission_button: String
        get() = getString(R.string.popup_notificationpermission_button)

    val message_sendsuccess_toast: String
        get() = getString(R.string.message_sendsuccess_toast)

    /**
     * The vippop_family_ set holds 24 keys, including both vippop_family_cancel and
     * vippop_family_cancel2, which read different resources.
     */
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

    /**
     * Eight lifetimepop_ texts; the price shown comes from the caller or the resource text, since
     * nothing here queries a store.
     */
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

    /**
     * The homepop_ texts hold three title pairs (7day, experts and botanists, redeem) with shared
     * buttons and a note.
     */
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

    /**
     * Four darkmodepopup_main_ texts. Detecting dark mode and applying a theme are done elsewhere.
     */
    val darkmodepopup_main_title_darkmodedetected: String
        get() = getString(R.string.darkmodepopup_main_title_darkmodedetected)

    val darkmodepopup_main_caption_darkmodeintro: String
        get() = getString(R.string.darkmodepopup_main_caption_darkmodeintro)

    val darkmodepopup_main_action_yes: String
        get() = getString(R.string.darkmodepopup_main_action_yes)

    val darkmodepopup_main_action_no: String
        get() = getString(R.string.darkmodepopup_main_action_no)

    /**
     * settings_displaytheme_ offers light, dark and automatic option labels; the chosen option is
     * not stored here.
     */
    val settings_displaytheme_title_displaytheme: String
        get() = getString(R.string.settings_displaytheme_title_displaytheme)

    val settings_displaytheme_option_light: String
        get() = getString(R.string.settings_displaytheme_option_light)

    val settings_displaytheme_option_dark: String
        get() = getString(R.string.settings_displaytheme_option_dark)

    val settings_displaytheme_option_automatic: String
        get() = getString(R.string.settings_displaytheme_option_automatic)

    /**
     * collectionbook_filter_tittle_notes belongs with the filter headings declared earlier.
     */
    val collectionbook_filter_tittle_notes: String
        get() = getString(R.string.collectionbook_filter_tittle_notes)

    /**
     * resultcorrectname_popups_text1 and text2 are read separately.
     */
    val resultcorrectname_popups_text1: String
        get() = getString(R.string.resultcorrectname_popups_text1)

    val resultcorrectname_popups_text2: String
        get() = getString(R.string.resultcorrectname_popups_text2)

    val manageaccount_knowledgelevel_text_1: String
        get() = getString(R.string.manageaccount_knowledgelevel_text_1)

    val manageaccount_knowledgelevel_text_2: String
        get() = getString(R.string.manageaccount_knowledgelevel_text_2)

    /**
     * Seven limitpop_ texts. Any usage count behind limitpop_usedup is tracked outside this
     * object.
     */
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

    /**
     * The managemembership_notices_ keys pair a title with four notice texts, each its own lookup.
     */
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

    /**
     * settings_managesubscription_caption_ioscancelguide is readable on any device; the caller
     * decides when it applies.
     */
    val settings_managesubscription_caption_ioscancelguide: String
        get() = getString(R.string.settings_managesubscription_caption_ioscancelguide)

    val paymentwaiting_visible: String
        get() = getString(R.string.paymentwaiting_visible)

    /**
     * The 2 in google_reminder_2_days_tips is only part of the key; the days shown come from the
     * resource text.
     */
    val google_reminder_2_days_tips: String
        get() = getString(R.string.google_reminder_2_days_tips)

    /**
     * agreement_cookie_control and its on and off texts are separate from the unprefixed
     * cookie_control trio above.
     */
    val agreement_cookie_control: String
        get() = getString(R.string.agreement_cookie_control)

    val agreement_cookie_control_off: String
        get() = getString(R.string.agreement_cookie_control_off)

    val agreement_cookie_control_on: String
        get() = getString(R.string.agreement_cookie_control_on)

    /**
     * Twelve agreement_month_ keys declared alphabetically, April first, not in calendar order.
     * Code that needs a month by number must map to the property name itself.
     */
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

    /**
     * agreement_protocol_privacypolicy and agreement_protocol_termsofuse are further privacy and
     * terms keys besides those already listed.
     */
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

    /**
     * also_known_as is separate from result_base_text_also_known_as and its _android twin.
     */
    val also_known_as: String
        get() = getString(R.string.also_known_as)

    /**
     * From androidx_startup onward many keys share names with strings that AndroidX, Material
     * Components and Google Play services declare. The same getter returns whatever merged
     * resource value the id resolves to, and this object adds no meaning to them.
     */
    val androidx_startup: String
        get() = getString(R.string.androidx_startup)

    /**
     * Material Components uses strings such as appbar_scrolling_view_behavior and
     * bottom_sheet_behavior as layout_behavior values in layouts. Reading them here gives that
     * same value, not a user-facing label.
     */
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

    /**
     * btn_add_to_garden and item_detail_add_to_my_garden_bottom_title are independent keys, read
     * like any other.
     */
    val btn_add_to_garden: String
        get() = getString(R.string.btn_add_to_garden)

    /**
     * The call_notification_ texts are resources that androidx.core uses for call-style
     * notifications; through this object they come back as plain strings.
     */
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

    /**
     * character_counter_pattern is named as a pattern. getString passes no arguments, so any
     * counts it expects must be formatted by the caller.
     */
    val character_counter_content_description: String
        get() = getString(R.string.character_counter_content_description)

    val character_counter_overflowed_content_description: String
        get() = getString(R.string.character_counter_overflowed_content_description)

    val character_counter_pattern: String
        get() = getString(R.string.character_counter_pattern)

    /**
     * The chatbot_ like, dislike and rate-dialog texts are plain labels; no rating is submitted
     * here.
     */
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

    /**
     * The common_google_play_services_ texts are the prompt strings used by Google Play services;
     * reading them here returns the current locale's value.
     */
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

    /**
     * conversionpage_loading_free and conversionpage_loading_start7dayfreetrial are different ids
     * from getCoversionpage_loading_free() and coversionpage_loading_start7dayfreetrial declared
     * earlier.
     */
    val conversionpage_loading_free: String
        get() = getString(R.string.conversionpage_loading_free)

    val conversionpage_loading_start7dayfreetrial: String
        get() = getString(R.string.conversionpage_loading_start7dayfreetrial)

    val default_error_message: String
        get() = getString(R.string.default_error_message)

    val default_popup_window_title: String
        get() = getString(R.string.default_popup_window_title)

    /**
     * default_web_client_id, like firebase_database_url, gcm_defaultsenderid and project_id below,
     * has a name used by the Google Services Gradle plugin for Firebase settings. Through this
     * getter it is returned as ordinary text.
     */
    val default_web_client_id: String
        get() = getString(R.string.default_web_client_id)

    /**
     * The diagnose and identify feedback popup keys are plain texts; feedback is not sent here.
     */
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

    /**
     * feedbackerrorincontentinput_explaintheissure_text must match its resource's spelling
     * exactly.
     */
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

    /**
     * in_progress and indeterminate are state descriptions with no state attached; the caller
     * supplies the context.
     */
    val in_progress: String
        get() = getString(R.string.in_progress)

    val indeterminate: String
        get() = getString(R.string.indeterminate)

    val item_detail_add_to_my_garden_bottom_title: String
        get() = getString(R.string.item_detail_add_to_my_garden_bottom_title)

    val item_view_role_description: String
        get() = getString(R.string.item_view_role_description)

    /**
     * The label_text_ keys (cultivar, species, variety, botanical name, class, order and phylum)
     * are separate from text_scientific_ and result_base_text_ keys with similar roles.
     */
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

    /**
     * The login_ui_text_ group, with the two more near the end, is a third set of login wording
     * beside text_login_ and login_text_.
     */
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


    /**
     * The mis_ keys go back to untyped declarations and include their own permission-dialog,
     * cancel and permission-denied texts, separate from the unprefixed versions above.
     */
    val mis_text_camera_gallery
        get() = getString(R.string.mis_text_camera_gallery)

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

    /**
     * mis_photo_unit and mis_msg_amount_limit are read without arguments, so any count they refer
     * to is added by the caller.
     */
    val mis_photo_unit
        get() = getString(R.string.mis_photo_unit)

    val mis_action_done
        get() = getString(R.string.mis_action_done)

    val mis_action_button_string
        get() = getString(R.string.mis_action_button_string)

    val mis_text_cancel
        get() = getString(R.string.mis_text_cancel)

    val mis_text_permission_denied_try_after
        get() = getString(R.string.mis_text_permission_denied_try_after)

    val mis_error_image_not_exist
        get() = getString(R.string.mis_error_image_not_exist)

    val mis_error_no_permission
        get() = getString(R.string.mis_error_no_permission)

    val mis_text_set_camera_permission_in_settings
        get() = getString(R.string.mis_text_set_camera_permission_in_settings)

    /**
     * text_diagnose, text_change_result and the related texts here are independent of
     * text_result_change_result and its _desc variant.
     */
    val text_diagnose
        get() = getString(R.string.text_diagnose)

    val text_change_result
        get() = getString(R.string.text_change_result)

    /**
     * template_percent is named as a template. The percentage value is not inserted here; the
     * caller formats it, for example turning 0.85 into 85 itself.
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
     * text_permission_denyed_try_after is a different id from text_permission_denied_try_after
     * declared earlier; each property reads only its own.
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

    /**
     * Fourteen color name keys from text_gray to text_variegated, then text_none. No color value
     * maps to these names here.
     */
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

    /**
     * text_100_free_during_the_trial is separate from vip_text_100_free_during_the_trial above.
     */
    val text_100_free_during_the_trial
        get() = getString(R.string.text_100_free_during_the_trial)

    /**
     * text_silver, text_gold and text_bronze are three tier labels read by name.
     */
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
     * text_manage_subscription_subtitle_five_day and eight_day are the second of three
     * five-and-eight-day pairs. The caller chooses the day variant.
     */
    val text_manage_subscription_subtitle_five_day
        get() = getString(R.string.text_manage_subscription_subtitle_five_day)

    val text_manage_subscription_subtitle_eight_day
        get() = getString(R.string.text_manage_subscription_subtitle_eight_day)

    val text_manage_subscription_title_a
        get() = getString(R.string.text_manage_subscription_title_a)

    /**
     * Five text_manage_subscription_benifit_ keys here and four _stay_b_benifit_ keys below; the
     * property names keep the resources' spelling.
     */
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
     * text_cancel_subscription_subtitle_five_day and eight_day complete the third such pair, with
     * a got-it and a cancel-tint label.
     */
    val text_cancel_subscription_subtitle_five_day
        get() = getString(R.string.text_cancel_subscription_subtitle_five_day)

    val text_cancel_subscription_subtitle_eight_day
        get() = getString(R.string.text_cancel_subscription_subtitle_eight_day)

    val text_cancel_subscription_got_it
        get() = getString(R.string.text_cancel_subscription_got_it)

    val text_cancel_subscription_cancel_tint
        get() = getString(R.string.text_cancel_subscription_cancel_tint)

    /**
     * text_retore_empty is a different id from restore_text_empty; which one a screen reads
     * decides the text shown.
     */
    val text_retore_empty
        get() = getString(R.string.text_retore_empty)

    val text_restore_membership
        get() = getString(R.string.text_restore_membership)

    val text_payment_will_be_charged
        get() = getString(R.string.text_payment_will_be_charged)

    val text_restore_membership_desc
        get() = getString(R.string.text_restore_membership_desc)

    /**
     * text_continue is one of several continue labels, next to text_upper_continue,
     * login_text_continue and agreement_text_continue.
     */
    val text_continue
        get() = getString(R.string.text_continue)

    val text_nomatch_similar_to_following
        get() = getString(R.string.text_nomatch_similar_to_following)

    /**
     * The 10000 in text_unlimited_access_10000 and text_encyclopedia_10000plus_species is part of
     * each key; the number shown comes from the resource.
     */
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

    /**
     * result_nomatch_title and result_nomatch_similar_subtitle sit beside
     * text_nomatch_similar_to_following, with each read separately.
     */
    val result_nomatch_similar_subtitle
        get() = getString(R.string.result_nomatch_similar_subtitle)

    val result_nomatch_title
        get() = getString(R.string.result_nomatch_title)

    val text_please_wait
        get() = getString(R.string.text_please_wait)

    /**
     * Three load-gesture texts for pull down, pull up and release; they are separate from
     * text_pull_refresh and text_release_refresh.
     */
    val text_pull_down_to_load
        get() = getString(R.string.text_pull_down_to_load)

    val text_pull_up_to_load
        get() = getString(R.string.text_pull_up_to_load)

    val text_release_to_load
        get() = getString(R.string.text_release_to_load)

    /**
     * text_copy_link and text_open_in_browser are labels; no link handling happens here.
     */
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

    /**
     * text_every_x_days is named for a count but takes no argument here. A caller showing 3 days
     * must format the number in itself, or choose text_every_day when the count is 1.
     */
    val text_fertilizing_frequency
        get() = getString(R.string.text_fertilizing_frequency)

    val text_watering_frequency
        get() = getString(R.string.text_watering_frequency)

    val text_every_x_days
        get() = getString(R.string.text_every_x_days)

    val text_every_day
        get() = getString(R.string.text_every_day)

    val text_tips_from_garden_coaches
        get() = getString(R.string.text_tips_from_garden_coaches)

    val text_tips_for_taking_pictures
        get() = getString(R.string.text_tips_for_taking_pictures)

    /**
     * survey_thank_you_for_sharing_your_feedback, text_survey_thank_you and
     * text_survey_feedback_received duplicate roles of survey_text_ keys above; each is a separate
     * resource.
     */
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

    /**
     * Three result_dislikebottomsheet_ texts, read separately.
     */
    val result_dislikebottomsheet_moreinformation_title
        get() = getString(R.string.result_dislikebottomsheet_moreinformation_title)

    val result_dislikebottomsheet_questions_text
        get() = getString(R.string.result_dislikebottomsheet_questions_text)

    val result_dislikebottomsheet_moreinformation_text
        get() = getString(R.string.result_dislikebottomsheet_moreinformation_text)

    /**
     * The text_instruction_ keys each describe one framing case; choosing the case from a camera
     * frame is done elsewhere.
     */
    val text_instruction_focus_theone
        get() = getString(R.string.text_instruction_focus_theone)

    val text_instruction_focus_center
        get() = getString(R.string.text_instruction_focus_center)

    val text_instruction_toobig
        get() = getString(R.string.text_instruction_toobig)

    val text_instruction_tooclose
        get() = getString(R.string.text_instruction_tooclose)

    /**
     * result_similar_toabcd_new and result_similar_tob_new are two variants whose names the caller
     * chooses between.
     */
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

    /**
     * Five text_plant_*_grow difficulty labels declared in alphabetical order (easy, impossible,
     * no_die, super_easy, very_difficult), not in difficulty order.
     */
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
     * selected and not_selected, like range_start and range_end and on and off below, are short
     * state words; the caller supplies the state.
     */
    val selected
        get() = getString(R.string.selected)

    val not_selected
        get() = getString(R.string.not_selected)

    val range_start
        get() = getString(R.string.range_start)

    val range_end
        get() = getString(R.string.range_end)

    /**
     * The material_ slider and time-picker keys are strings that Material Components uses for
     * accessibility and labels; they resolve here like any other id.
     */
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

    val off
        get() = getString(R.string.off)

    val on
        get() = getString(R.string.on)

    val material_timepicker_hour
        get() = getString(R.string.material_timepicker_hour)

    val material_timepicker_minute
        get() = getString(R.string.material_timepicker_minute)

    /**
     * ptandroidzy1_enabledtext_text_switch_off and switch_on go with ptandroidzy1_enabledtext_text
     * above and are read by switch state in the caller.
     */
    val ptandroidzy1_enabledtext_text_switch_off
        get() = getString(R.string.ptandroidzy1_enabledtext_text_switch_off)

    val ptandroidzy1_enabledtext_text_switch_on
        get() = getString(R.string.ptandroidzy1_enabledtext_text_switch_on)

    /**
     * status_bar_notification_info_overflow is read without arguments; any overflow count is
     * formatted by the caller.
     */
    val status_bar_notification_info_overflow
        get() = getString(R.string.status_bar_notification_info_overflow)

    /**
     * project_id is returned as plain text like the other configuration-named keys.
     */
    val project_id
        get() = getString(R.string.project_id)

    val switch_role
        get() = getString(R.string.switch_role)

    val tab
        get() = getString(R.string.tab)

    /**
     * test_similar_plants and text_test are ordinary lookups like every other accessor.
     */
    val test_similar_plants
        get() = getString(R.string.test_similar_plants)

    val text_test
        get() = getString(R.string.text_test)

    val login_ui_text_sign_in_or_sign_up_to_get_started
        get() = getString(R.string.login_ui_text_sign_in_or_sign_up_to_get_started)

    val login_ui_text_skip
        get() = getString(R.string.login_ui_text_skip)

    /**
     * Thirty-five memship_memo14450_text_ keys, each a separate lookup. The billing-period and
     * plan texts do not read any subscription data.
     */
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
     * memship_memo14450_text_billing_period_1_xx and memship_memo14450_text_save_xx carry xx in
     * their ids; no value is substituted here.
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

    /**
     * memship_memo14450_text_s_wk is read raw; if its text holds a placeholder, the caller formats
     * it.
     */
    val memship_memo14450_text_s_wk
        get() = getString(R.string.memship_memo14450_text_s_wk)

    val memship_memo14450_text_save_xx
        get() = getString(R.string.memship_memo14450_text_save_xx)

    val memship_memo14450_text_sorry_to_see_you_go
        get() = getString(R.string.memship_memo14450_text_sorry_to_see_you_go)

    val memship_memo14450_text_you_can_do_so
        get() = getString(R.string.memship_memo14450_text_you_can_do_so)

    val memship_memo14450_text_you_free_trial
        get() = getString(R.string.memship_memo14450_text_you_free_trial)

    val memship_memo14450_text_you_monthly_subscription
        get() = getString(R.string.memship_memo14450_text_you_monthly_subscription)

    val memship_memo14450_text_you_weekly_subscription
        get() = getString(R.string.memship_memo14450_text_you_weekly_subscription)

    val memship_memo14450_text_you_yearly_subscription
        get() = getString(R.string.memship_memo14450_text_you_yearly_subscription)


    /**
     * text_your_emain_addr reads a different resource from text_your_email_address; the property
     * keeps the resource's spelling.
     */
    val text_your_emain_addr get() = getString(R.string.text_your_emain_addr)

    /**
     * The tips_memo1000_ and tips_memo26568_ sets are parallel; only the second has a continue
     * key. Their wrong_ texts are declared as four, one, three and two in alphabetical order, so a
     * caller listing them must order them itself.
     */
    val tips_memo1000_btn get() = getString(R.string.tips_memo1000_btn)

    val tips_memo1000_title get() = getString(R.string.tips_memo1000_title)

    val tips_memo1000_wrong_desc get() = getString(R.string.tips_memo1000_wrong_desc)

    val tips_memo1000_wrong_four get() = getString(R.string.tips_memo1000_wrong_four)

    val tips_memo1000_wrong_one get() = getString(R.string.tips_memo1000_wrong_one)

    val tips_memo1000_wrong_three get() = getString(R.string.tips_memo1000_wrong_three)

    val tips_memo1000_wrong_two get() = getString(R.string.tips_memo1000_wrong_two)

    val tips_memo26568_btn get() = getString(R.string.tips_memo26568_btn)

    val tips_memo26568_continue get() = getString(R.string.tips_memo26568_continue)

    val tips_memo26568_title get() = getString(R.string.tips_memo26568_title)

    val tips_memo26568_wrong_desc get() = getString(R.string.tips_memo26568_wrong_desc)

    val tips_memo26568_wrong_four get() = getString(R.string.tips_memo26568_wrong_four)

    val tips_memo26568_wrong_one get() = getString(R.string.tips_memo26568_wrong_one)

    val tips_memo26568_wrong_three get() = getString(R.string.tips_memo26568_wrong_three)

    val tips_memo26568_wrong_two get() = getString(R.string.tips_memo26568_wrong_two)

    /**
     * vip_advantages_label_1, _20 and _33 use numbers as parts of their ids. They are not
     * consecutive and cannot be looped over.
     */
    val vip_advantages_label_1 get() = getString(R.string.vip_advantages_label_1)

    val vip_advantages_label_20 get() = getString(R.string.vip_advantages_label_20)

    val vip_advantages_label_33 get() = getString(R.string.vip_advantages_label_33)

    val vip_buy_button_1 get() = getString(R.string.vip_buy_button_1)

    /**
     * The vip_platinum_ texts include origin price and value-at labels. Prices come from the
     * resource text or the caller, not from this object.
     */
    val vip_platinum_description get() = getString(R.string.vip_platinum_description)

    val vip_platinum_origin_price_desc get() = getString(R.string.vip_platinum_origin_price_desc)

    val vip_platinum_pt_platinum get() = getString(R.string.vip_platinum_pt_platinum)

    val vip_platinum_title get() = getString(R.string.vip_platinum_title)

    val vip_platinum_upgrade_now get() = getString(R.string.vip_platinum_upgrade_now)

    val vip_platinum_value_at get() = getString(R.string.vip_platinum_value_at)

    /**
     * vip_service_gold_member, vip_service_platinum and vip_service_platinum_member are status
     * labels chosen by the caller.
     */
    val vip_service_gold_member get() = getString(R.string.vip_service_gold_member)

    val vip_service_platinum get() = getString(R.string.vip_service_platinum)

    val vip_service_platinum_member get() = getString(R.string.vip_service_platinum_member)

    /**
     * Three websurvey_ texts; no survey link is built here.
     */
    val websurvey_button_text get() = getString(R.string.websurvey_button_text)

    val websurvey_text get() = getString(R.string.websurvey_text)

    val websurvey_title get() = getString(R.string.websurvey_title)

    /**
     * text_user_1 is separate from text_user_; neither takes a user number.
     */
    val text_user_1 get() = getString(R.string.text_user_1)

    /**
     * rockquiz_question_text_localities belongs with the rockquiz_ keys declared much earlier.
     */
    val rockquiz_question_text_localities get() = getString(R.string.rockquiz_question_text_localities)

    /**
     * The touch_menu_ realvsfake, hot and myfavourities pairs add to touch_menu_problems_ above;
     * each title and text pair is read separately.
     */
    val touch_menu_realvsfake_title get() = getString(R.string.touch_menu_realvsfake_title)

    val touch_menu_realvsfake_text get() = getString(R.string.touch_menu_realvsfake_text)

    val touch_menu_hot_title get() = getString(R.string.touch_menu_hot_title)

    val touch_menu_hot_text get() = getString(R.string.touch_menu_hot_text)

    val touch_menu_myfavourities_title get() = getString(R.string.touch_menu_myfavourities_title)

    val touch_menu_myfavourities_text get() = getString(R.string.touch_menu_myfavourities_text)

    /**
     * aibotsurvey_inputsuggestion_text and aibotsurvey_ratesatisfaction_text are split around
     * result_delicatekunzite_test, which belongs with the result_delicate keys declared earlier.
     */
    val aibotsurvey_inputsuggestion_text get() = getString(R.string.aibotsurvey_inputsuggestion_text)

    val result_delicatekunzite_test get() = getString(R.string.result_delicatekunzite_test)

    val aibotsurvey_ratesatisfaction_text get() = getString(R.string.aibotsurvey_ratesatisfaction_text)

    /**
     * Fourteen history_deletepictures_ fragments. The 3 in the first key and the days, ago and kmh
     * fragments hold no numbers here; a caller joining them supplies counts and order.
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
     * The snaphistory_deletepictures_ fragments are separate from the history_deletepictures_ set
     * and are read independently.
     */
    val snaphistory_deletepictures_text_arekeptfor get() = getString(R.string.snaphistory_deletepictures_text_arekeptfor)

    val snaphistory_deletepictures_text_inyourhistory get() = getString(R.string.snaphistory_deletepictures_text_inyourhistory)

    val snaphistory_deletepictures_text_arekeptfor2 get() = getString(R.string.snaphistory_deletepictures_text_arekeptfor2)

    val snaphistory_deletepictures_text_premium get() = getString(R.string.snaphistory_deletepictures_text_premium)

    /**
     * result_insect_ and result_limit_ are parallel sets of six keys with matching suffixes. The
     * caller picks a set; both must be translated.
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

    /**
     * The welcome, complete, restore and restore-failed screen texts cover a restore flow. No
     * restore is performed here.
     */
    val welcomescreen_title_text get() = getString(R.string.welcomescreen_title_text)

    val welcomescreen_subscription_status_message get() = getString(R.string.welcomescreen_subscription_status_message)

    val completescreen_title_text get() = getString(R.string.completescreen_title_text)

    val restorescreen_title_text get() = getString(R.string.restorescreen_title_text)

    val restorescreen_subscription_status_message get() = getString(R.string.restorescreen_subscription_status_message)

    val restorescreen_restore_button_text get() = getString(R.string.restorescreen_restore_button_text)

    val restorescreen_skip_button_text get() = getString(R.string.restorescreen_skip_button_text)

    val restorefailedscreen_title_text get() = getString(R.string.restorefailedscreen_title_text)

    val restorefailedscreen_instructions_message get() = getString(R.string.restorefailedscreen_instructions_message)

    /**
     * restorefailedscreen_email_input_placeholder is only a hint; email validation happens
     * elsewhere.
     */
    val restorefailedscreen_email_input_placeholder get() = getString(R.string.restorefailedscreen_email_input_placeholder)

    val restorefailedscreen_send_button_text get() = getString(R.string.restorefailedscreen_send_button_text)

    val restorefailedscreen_skip_button_text get() = getString(R.string.restorefailedscreen_skip_button_text)

    /**
     * Eighty-four rock_onboarding_ keys numbered 01 to 84 with two-digit suffixes. There is no
     * index lookup, so a caller needing page n must name the property, and an 85th text needs both
     * a resource and a property.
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

    /**
     * value_rockresult_caretips is a single lookup like the rest.
     */
    val value_rockresult_caretips get() = getString(R.string.value_rockresult_caretips)

    /**
     * confirm_sync_dialog_title and confirm_sync_dialog_message form a title and message pair read
     * with two calls.
     */
    val confirm_sync_dialog_title get() = getString(R.string.confirm_sync_dialog_title)

    val confirm_sync_dialog_message get() = getString(R.string.confirm_sync_dialog_message)

    /**
     * welcome_screen_important_note_keyword sits beside welcome_screen_important_note. If a caller
     * highlights the keyword within the note, each locale must contain it verbatim there.
     */
    val welcome_screen_message get() = getString(R.string.welcome_screen_message)

    val welcome_screen_important_note_keyword get() = getString(R.string.welcome_screen_important_note_keyword)

    val welcome_screen_important_note get() = getString(R.string.welcome_screen_important_note)

    /**
     * identification_notsure_feedback_message and identification_notsure_feedback_input are plain
     * texts; feedback is not submitted here.
     */
    val identification_notsure_feedback_message get() = getString(R.string.identification_notsure_feedback_message)

    val identification_notsure_feedback_input get() = getString(R.string.identification_notsure_feedback_input)

    /**
     * Four vippage_subscription_ texts; any time, price or charge details in them are fixed
     * resource text unless the caller formats values in.
     */
    val vippage_subscription_time_text get() = getString(R.string.vippage_subscription_time_text)

    val vippage_subscription_cancel_text get() = getString(R.string.vippage_subscription_cancel_text)

    val vippage_subscription_charge_text get() = getString(R.string.vippage_subscription_charge_text)

    val vippage_subscription_details_text get() = getString(R.string.vippage_subscription_details_text)

    /**
     * The support_ keys label a support chat screen, including yes and no feedback buttons; no
     * chat logic lives here.
     */
    val support_header_title get() = getString(R.string.support_header_title)

    val support_greeting_bold get() = getString(R.string.support_greeting_bold)

    val support_greeting_subtext get() = getString(R.string.support_greeting_subtext)

    val support_contact_button_label get() = getString(R.string.support_contact_button_label)

    val support_input_placeholder get() = getString(R.string.support_input_placeholder)

    val support_feedback_prompt get() = getString(R.string.support_feedback_prompt)

    val support_feedback_button_yes_label get() = getString(R.string.support_feedback_button_yes_label)

    val support_feedback_button_no_label get() = getString(R.string.support_feedback_button_no_label)

    /**
     * The feedback_ prompt, placeholder, submit and thank-you keys are separate from the
     * feedback_text_ group declared earlier.
     */
    val feedback_prompt_title get() = getString(R.string.feedback_prompt_title)

    val feedback_input_placeholder get() = getString(R.string.feedback_input_placeholder)

    val feedback_submit_button_label get() = getString(R.string.feedback_submit_button_label)

    val feedback_thank_you_message get() = getString(R.string.feedback_thank_you_message)

    /**
     * support_answertoast_autosaveenabled and support_answertoast_cachecleared are toast texts;
     * the actions they describe happen elsewhere.
     */
    val support_answertoast_autosaveenabled get() = getString(R.string.support_answertoast_autosaveenabled)

    val support_answertoast_cachecleared get() = getString(R.string.support_answertoast_cachecleared)

    val support_greeting_resultpage get() = getString(R.string.support_greeting_resultpage)

    val support_feedbacksubmited_text get() = getString(R.string.support_feedbacksubmited_text)

    /**
     * pt_android_paywall_16 to _21 are six numbered keys read one by one.
     */
    val pt_android_paywall_16 get() = getString(R.string.pt_android_paywall_16)

    val pt_android_paywall_17 get() = getString(R.string.pt_android_paywall_17)

    val pt_android_paywall_18 get() = getString(R.string.pt_android_paywall_18)

    val pt_android_paywall_19 get() = getString(R.string.pt_android_paywall_19)

    val pt_android_paywall_20 get() = getString(R.string.pt_android_paywall_20)

    val pt_android_paywall_21 get() = getString(R.string.pt_android_paywall_21)

    /**
     * metaldetector_androidcalibrate_text is a separate key from the metaldetector tips.
     */
    val metaldetector_androidcalibrate_text get() = getString(R.string.metaldetector_androidcalibrate_text)

    /**
     * permission_denied_message is one more permission text beside the text_permission_ and mis_
     * variants.
     */
    val permission_denied_message get() = getString(R.string.permission_denied_message)

    /**
     * camera_toobrightwarning_text is a property, while the matching too-dark text is read through
     * getCamera_toodarkwarning_text(). From Kotlin the two are accessed with different syntax even
     * though both do one lookup.
     */
    val camera_toobrightwarning_text get() = getString(R.string.camera_toobrightwarning_text)
}
