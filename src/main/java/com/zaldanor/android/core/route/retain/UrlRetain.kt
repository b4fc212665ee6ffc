package com.zaldanor.android.core.route.retain

/** Urls of the retain routes. */
object UrlRetain {
    const val URL_RETAIN_OPEN = "retain/retain_open"
}
