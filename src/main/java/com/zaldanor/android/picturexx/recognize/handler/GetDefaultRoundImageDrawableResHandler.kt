/*
 * Route handler that answers the default-header-drawable-image URL synchronously through execute
 * with the round placeholder drawable id.
 */
package com.zaldanor.android.picturexx.recognize.handler

import com.zaldanor.android.cmsui.routers.CmsRouterUrl
import com.zaldanor.android.cmsui.routers.GetDefaultHeaderImageDrawableRequest
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.recognize.R

class GetDefaultRoundImageDrawableResHandler : RouteHandler<Int> {

    override fun getUrl(): String {
        return CmsRouterUrl.URL_GET_DEFAULT_HEADER_DRAWABLE_IMAGE
    }

    override fun execute(request: RouteRequest<Int>): Int? {
        request.let {
            // Unlike the rectangular handler, this one returns the drawable only for a
            // GetDefaultHeaderImageDrawableRequest. Any other request type yields null, so callers
            // must handle a missing id.
            if (it is GetDefaultHeaderImageDrawableRequest) {
                return R.drawable.default_picture_round
            }
        }
        return null
    }
}
