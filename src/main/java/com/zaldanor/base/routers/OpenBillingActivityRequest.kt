package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

/** Opens the purchase page; [from] names the place that opened it. */
class OpenBillingActivityRequest(
    val from: String,
    val requestCode: Int? = null
) : RouteRequest<Boolean>(UrlRouter.URL_OPEN_BILLING_ACTIVITY) {
    /** The page that asks, for the places that name it too. */
    var pageName: String? = null
        private set

    constructor(from: String, pageName: String) : this(from) {
        this.pageName = pageName
    }
}
