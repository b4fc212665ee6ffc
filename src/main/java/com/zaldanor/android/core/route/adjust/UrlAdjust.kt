package com.zaldanor.android.core.route.adjust

/** Urls of the adjust routes. */
object UrlAdjust {
    const val URL_SEND_TRACK_EVENT = "adjust/send_track_event"
}
