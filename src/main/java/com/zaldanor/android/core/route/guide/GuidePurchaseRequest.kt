package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class GuidePurchaseRequest(val sku: String?) : RouteRequest<String>(UrlGuide.URL_PURCHASE) {
    var notifyOpened: Boolean? = null

    /** Callers name the argument skuId as well as sku. */
    constructor(skuId: String?, vararg unused: Unit) : this(skuId)
}
