package com.zaldanor.android.cmsui.routers

import com.zaldanor.android.core.route.RouteRequest

/** Asks for the placeholder drawable of a CMS header image (round) that is not there. */
class GetDefaultHeaderImageDrawableRequest : RouteRequest<Int>(CmsRouterUrl.URL_GET_DEFAULT_HEADER_DRAWABLE_IMAGE)
