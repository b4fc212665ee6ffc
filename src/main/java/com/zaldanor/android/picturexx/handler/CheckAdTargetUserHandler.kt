/*
 * Registers a Boolean route handler under the CMS ad-target-user check URL.
 */
package com.zaldanor.android.picturexx.handler

import com.zaldanor.android.cmsui.routers.CmsRouterUrl
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest

class CheckAdTargetUserHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return CmsRouterUrl.URL_CHECK_AD_TARGET_USER
    }

    /**
     * Ignores the request and always returns false, so every caller gets a negative answer.
     */
    override fun execute(request: RouteRequest<Boolean>): Boolean {
        return false
    }
}
