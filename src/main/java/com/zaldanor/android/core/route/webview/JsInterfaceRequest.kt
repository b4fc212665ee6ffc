package com.zaldanor.android.core.route.webview

import android.webkit.WebView
import com.zaldanor.android.core.route.RouteRequest

/** A call from a page's script: its action is the url of the handler that answers it. */
class JsInterfaceRequest(
    val action: String,
    val parameter: String?,
    val webView: WebView?,
    val url: String?
) : RouteRequest<String>(action) {
    constructor(action: String, parameter: String?, webView: WebView?) : this(action, parameter, webView, null)
    constructor(action: String, url: String) : this(action, null, null, url)
}
