package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

/** Opens the premium members' support page. */
class OpenVipSupportFragmentRequest : RouteRequest<Boolean>(UrlRouter.URL_OPEN_VIP_SUPPORT_FRAGMENT)
