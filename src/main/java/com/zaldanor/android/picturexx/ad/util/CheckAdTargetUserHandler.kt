/*
 * Route handler that answers requests on URL_CHECK_AD_TARGET_USER with AdUtils.isTargetUser. Other
 * modules can then ask about ad targeting through the router. Any request that is not a
 * CheckAdTargetUserRequest gets false.
 */
package com.zaldanor.android.picturexx.ad.util

import com.zaldanor.android.cmsui.routers.CheckAdTargetUserRequest
import com.zaldanor.android.cmsui.routers.CmsRouterUrl
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest

class CheckAdTargetUserHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = CmsRouterUrl.URL_CHECK_AD_TARGET_USER

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        return if (request is CheckAdTargetUserRequest) {
            AdUtils.isTargetUser()
        } else {
            false
        }
    }
}
