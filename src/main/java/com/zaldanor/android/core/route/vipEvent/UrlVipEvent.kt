package com.zaldanor.android.core.route.vipEvent

/** Urls of the vipEvent routes. */
object UrlVipEvent {
    const val URL_VIP_EVENT = "vipEvent/vip_event"
}
