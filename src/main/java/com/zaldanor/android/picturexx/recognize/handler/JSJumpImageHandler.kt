/*
 * Handles the JavaScript interface call named jumpImage by passing its parameter to
 * CmsWebJsClickUtil.imageClick.
 */
package com.zaldanor.android.picturexx.recognize.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.webview.JsInterfaceRequest
import com.zaldanor.android.picturexx.recognize.utils.CmsWebJsClickUtil

class JSJumpImageHandler : RouteHandler<String> {
    override fun getUrl(): String {
        return "jumpImage"
    }

    override fun post(request: RouteRequest<String>) {
        // The lambda parameter shadows the outer request. The click is skipped when the request is
        // not a JsInterfaceRequest or when its parameter is null.
        request.let { request ->
            if (request is JsInterfaceRequest) {
                request.parameter?.let {
                    CmsWebJsClickUtil.imageClick(it)
                }
            }
        }
    }
}
