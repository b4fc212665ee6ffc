/*
 * Route handler bound to the same tracking-APIs URL constant as GetTrackingAPIsHandler, but always
 * returning an empty list.
 */
package com.zaldanor.base.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.network.UrlNetwork

class TrackingAPIsHandler : RouteHandler<List<String>> {
    override val url = UrlNetwork.URL_GET_TRACKING_APIS

    override fun execute(request: RouteRequest<List<String>>): List<String> {
        return emptyList()
    }
}
