/*
 * Answers the Canada-account route by fetching the currency code for the request's SKU and
 * reporting whether it equals one of two fixed codes.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingUIIsCanadaRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils

class BillingUIIsCanadaHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlGuide.URL_IS_CANADA_GOOGLE_ACCOUNT
    }

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        return if(request is BillingUIIsCanadaRequest) {
            val currencyCode = BillingGuideUtils.getCurrencyCodeBySku(request.sku)
            // True only for exactly "CAD" or "JPY"; every other code gives false, and so does a
            // request that is not a BillingUIIsCanadaRequest.
            return currencyCode == "CAD" || currencyCode == "JPY"
        }else false
    }

}
