package com.zaldanor.android.picturexx.splash.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.splash.SplashActivity
import com.zaldanor.base.routers.OpenSplashActivityRequest
import com.zaldanor.base.routers.UrlRouter

/**
 * Opens the app from its splash (OpenSplashActivityRequest, posted by a push when the app is not
 * running).
 */
class OpenSplashActivityHandler : RouteHandler<Boolean> {

    override fun getUrl(): String = UrlRouter.URL_OPEN_SPLASH_ACTIVITY

    override fun post(request: RouteRequest<Boolean>) {
        execute(request)
    }

    override fun execute(request: RouteRequest<Boolean>): Boolean? {
        if (request !is OpenSplashActivityRequest) {
            return false
        }
        SplashActivity.start(request.context)
        return true
    }
}
