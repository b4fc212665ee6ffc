package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

/** Opens the account screen, for a result under [requestCode] when one is given. */
class OpenAccountActivityRequest(
    val requestCode: Int? = null,
    val fromSign: Boolean = false
) : RouteRequest<Boolean>(UrlRouter.URL_OPEN_ACCOUNT_ACTIVITY)
