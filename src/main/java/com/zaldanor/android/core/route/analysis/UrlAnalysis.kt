/*
 * All five urls appear in LocalAnalyticsHandler.URLS, so each gets its own logging handler under
 * that exact string.
 */
package com.zaldanor.android.core.route.analysis

/** Urls of the analysis routes. */
object UrlAnalysis {
    const val URL_LOG_EVENT = "analysis/log_event"
    const val URL_LOG_EXCEPTION = "analysis/log_exception"
    const val URL_SEND_ERROR_EVENT = "analysis/send_error_event"
    const val URL_UPDATE_ADVERTISING_ID = "analysis/update_advertising_id"
    const val URL_DEVICE_INFO_CHANGE = "analysis/device_info_change"
}
