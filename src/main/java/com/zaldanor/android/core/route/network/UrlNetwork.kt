/*
 * Network route urls under "network/". URL_GET_USER_ID here and UrlAws.URL_GET_USER_ID are
 * different strings, and so different handler keys.
 */
package com.zaldanor.android.core.route.network

/** Urls of the network routes. */
object UrlNetwork {
    const val URL_GET_ADDITIONAL_HTTP_HEADERS = "network/get_additional_http_headers"
    const val URL_GET_TRACKING_APIS = "network/get_tracking_apis"
    const val URL_GET_USER_ID = "network/get_user_id"
    const val URL_GET_USER_TYPE = "network/get_user_type"
}
