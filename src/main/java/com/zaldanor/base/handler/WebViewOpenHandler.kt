/*
 * Route handler that opens a web page when a WebViewOpenRequest is posted and ignores every other
 * request type.
 */
package com.zaldanor.base.handler

import android.app.Activity
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.webview.UrlWebView
import com.zaldanor.android.core.route.webview.WebViewOpenRequest
import com.zaldanor.android.web.WebViewFragment

class WebViewOpenHandler : RouteHandler<String> {
    override fun getUrl() = UrlWebView.URL_OPEN

    override fun post(request: RouteRequest<String>) {
        if (request is WebViewOpenRequest) {
            // Nothing opens unless the current context exists and is an Activity. A null title is
            // passed as an empty string, and headers, billing and cache flags are forwarded.
            AppContext.peekContext()?.let {
                if (it is Activity) {
                    WebViewFragment.open(it, request.webUrl, request.title.orEmpty(),
                        request.headers, request.isBilling, request.cache)
                }
            }
        }
    }
}
