/*
 * Answers the introductory-price route: for a BillingUIGetIntroductoryPriceBySkuRequest it returns
 * whatever BillingGuideUtils.getIntroductoryPriceBySku gives for the request's SKU.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingUIGetIntroductoryPriceBySkuRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils

class BillingUIGetIntroductoryPriceBySkuHandler : RouteHandler<String> {
    override fun getUrl(): String {
        return UrlGuide.URL_BILLING_GET_INTRODUCTORY_PRICE
    }

    /**
     * A request of another type falls through to an empty string, the same fallback the other
     * price and currency handlers use.
     */
    override fun execute(request: RouteRequest<String>): String {
        return if(request is BillingUIGetIntroductoryPriceBySkuRequest) {
            BillingGuideUtils.getIntroductoryPriceBySku(request.sku)
        } else ""
    }
}
