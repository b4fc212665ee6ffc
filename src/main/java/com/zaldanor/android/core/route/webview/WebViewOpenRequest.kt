/*
 * Carries the page url as webUrl, a title, optional headers, and billing and cache flags that
 * default to false and true; answered with a String.
 */
package com.zaldanor.android.core.route.webview

import android.os.Bundle
import com.zaldanor.android.core.route.RouteRequest

class WebViewOpenRequest(url: String, val title: String?, val headers: Bundle? = null, val isBilling: Boolean = false, val cache: Boolean = true) : RouteRequest<String>(UrlWebView.URL_OPEN) {
    val webUrl: String = url
}
