package com.zaldanor.android.cmsui.routers

import com.zaldanor.android.core.route.RouteRequest

/** Asks whether the user is one that ads are shown to. */
class CheckAdTargetUserRequest : RouteRequest<Boolean>(CmsRouterUrl.URL_CHECK_AD_TARGET_USER)
