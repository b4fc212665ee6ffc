/*
 * Opens PopularItemActivity for the popular-items route. getUrl names the route. post passes the
 * request's type and json to PopularItemActivity.start, but only when the request is an
 * OpenPopularItemsActivityRequest. Any other request type is dropped without effect.
 */
package com.zaldanor.android.picturexx.search.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.search.PopularItemActivity
import com.zaldanor.base.routers.OpenPopularItemsActivityRequest
import com.zaldanor.base.routers.UrlRouter

/**
 * Handles the zodiac/birthstone route by opening PopularItemActivity on the request's list.
 */
class PopularItemsActivityHandler : RouteHandler<Int> {
    override fun getUrl(): String {
        return UrlRouter.URL_OPEN_POPULAR_ITEMS_ACTIVITY
    }

    override fun post(request: RouteRequest<Int>) {
        if (request is OpenPopularItemsActivityRequest) {
            PopularItemActivity.start(request.type, request.json)
        }
    }
}
