package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

/** Opens the user's profile page. */
class OpenProfileFragmentRequest : RouteRequest<Boolean>(UrlRouter.URL_OPEN_PROFILE_FRAGMENT)
