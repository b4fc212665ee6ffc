/*
 * Route handler that answers the default-drawable-image URL synchronously through execute with the
 * rectangular placeholder drawable id, whatever the request's type or content.
 */
package com.zaldanor.android.picturexx.recognize.handler

import com.zaldanor.android.cmsui.routers.CmsRouterUrl
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.recognize.R

class GetDefaultRectImageDrawableResHandler : RouteHandler<Int> {
    override fun getUrl(): String {
        return CmsRouterUrl.URL_GET_DEFAULT_DRAWABLE_IMAGE
    }
    override fun execute(request: RouteRequest<Int>): Int {
        return R.drawable.default_picture_rect
    }
}
