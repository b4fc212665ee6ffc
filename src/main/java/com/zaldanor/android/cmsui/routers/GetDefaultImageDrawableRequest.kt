package com.zaldanor.android.cmsui.routers

import com.zaldanor.android.core.route.RouteRequest

/** Asks for the placeholder drawable of a CMS image that is not there. */
class GetDefaultImageDrawableRequest : RouteRequest<Int>(CmsRouterUrl.URL_GET_DEFAULT_DRAWABLE_IMAGE)
