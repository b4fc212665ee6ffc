package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class BillingUIGetPriceBySkuRequest(val sku: String?) : RouteRequest<String>(UrlGuide.URL_BILLING_GET_PRICE) {
    /** Callers name the argument skuId as well as sku. */
    constructor(skuId: String?, vararg unused: Unit) : this(skuId)
}
