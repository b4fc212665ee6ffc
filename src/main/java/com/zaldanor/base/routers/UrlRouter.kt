/*
 * Holds the route urls as compile-time constants, each beginning with "router/". Request classes
 * pass one to RouteRequest, and handlers return the matching one from getUrl, so a request and its
 * handler stay paired as long as both name the same constant.
 */
package com.zaldanor.base.routers

/** Urls of the app's own screen routes. */
object UrlRouter {
    const val URL_OPEN_CORE_ACTIVITY = "router/open_core_activity"
    const val URL_OPEN_DETAIL_ACTIVITY = "router/open_detail_activity"
    const val URL_OPEN_BILLING_ACTIVITY = "router/open_billing_activity"
    const val URL_OPEN_FEEDBACK_AND_CONSULT_DIALOG = "router/open_feedback_and_consult_dialog"
    /**
     * OpenFeedbackFragmentHandler returns this from getUrl.
     */
    const val URL_OPEN_FEEDBACK_FRAGMENT = "router/open_feedback_fragment"
    const val URL_OPEN_MANAGE_ARCHIVE_ACTIVITY = "router/open_manage_archive_activity"
    const val URL_OPEN_POPULAR_ITEMS_ACTIVITY = "router/open_popular_items_activity"
    const val URL_OPEN_PREMIUM_CENTER_FRAGMENT = "router/open_premium_center_fragment"
    /**
     * Used by OpenRequestRatingDialogRequest, which carries the fragment manager and the dismiss
     * callback.
     */
    const val URL_OPEN_REQUEST_RATING_DIALOG = "router/open_request_rating_dialog"
    const val URL_OPEN_RESULT_CHANGE_ACTIVITY = "router/open_result_change_activity"
    const val URL_OPEN_ROCK_REAL_FAKE_ACTIVITY = "router/open_rock_real_fake_activity"
    /**
     * Its request is typed RouteRequest<String>, unlike the Boolean-typed requests that use the
     * other urls.
     */
    const val URL_OPEN_SEARCH_LOCAL_ACTIVITY = "router/open_search_local_activity"
    const val URL_OPEN_SPLASH_ACTIVITY = "router/open_splash_activity"
    const val URL_OPEN_VALUE_ESTIMATE_ACTIVITY = "router/open_value_estimate_activity"
    const val URL_PURCHASE_SUCCESS = "router/purchase_success"
    const val URL_OPEN_VIP_SUPPORT_FRAGMENT = "router/open_vip_support_fragment"
    const val URL_OPEN_SEARCH_ACTIVITY = "router/open_search_activity"
    const val URL_OPEN_MANAGE_MEMBERSHIP_ACTIVITY = "router/open_manage_membership_activity"
    const val URL_OPEN_ACCOUNT_ACTIVITY = "router/open_account_activity"
    const val URL_OPEN_SETTING_ACTIVITY = "router/open_setting_activity"
    const val URL_OPEN_PROFILE_FRAGMENT = "router/open_profile_fragment"
}
