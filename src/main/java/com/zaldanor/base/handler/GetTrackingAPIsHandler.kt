/*
 * Route handler for the tracking-APIs URL that always returns a single-entry list holding the
 * fixed path "recognize/recognize".
 */
package com.zaldanor.base.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.network.UrlNetwork

class GetTrackingAPIsHandler : RouteHandler<List<String>> {
    override fun getUrl() = UrlNetwork.URL_GET_TRACKING_APIS

    override fun execute(request: RouteRequest<List<String>>): List<String> {
        return listOf("recognize/recognize")
    }
}
