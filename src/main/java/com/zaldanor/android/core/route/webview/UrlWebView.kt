package com.zaldanor.android.core.route.webview

/** Urls of the webview routes. */
object UrlWebView {
    const val URL_OPEN = "webview/open"
}
