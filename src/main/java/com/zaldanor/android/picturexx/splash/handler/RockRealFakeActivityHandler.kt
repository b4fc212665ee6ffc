/*
 * Routes an open-real-vs-fake request to its screen: getUrl gives the router key this handler
 * answers, and post starts RockRealFakeActivity with the request's uid.
 */
package com.zaldanor.android.picturexx.splash.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.splash.RockRealFakeActivity
import com.zaldanor.base.routers.OpenRockRealFakeActivityRequest
import com.zaldanor.base.routers.UrlRouter

class RockRealFakeActivityHandler : RouteHandler<String> {
    override fun getUrl(): String {
        return UrlRouter.URL_OPEN_ROCK_REAL_FAKE_ACTIVITY
    }

    override fun post(request: RouteRequest<String>) {
        // Requests of any other type are silently ignored.
        if (request is OpenRockRealFakeActivityRequest) {
            RockRealFakeActivity.start(AppContext.peekContext(), request.uid)
        }
    }

}
