package com.zaldanor.android.core.route.snaptips

/** Urls of the snaptips routes. */
object UrlSnapTips {
    const val URL_SNAP_TIPS = "snaptips/snap_tips"
    const val URL_SNAP_TIPS_CLOSE = "snaptips/snap_tips_close"
}
