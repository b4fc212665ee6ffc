/*
 * Answers the currency-symbol route by looking up the currency code for the request's SKU through
 * BillingGuideUtils and returning it as a String.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils

class BillingUIGetCurrencyCodeHandler : RouteHandler<String> {
    override fun getUrl(): String {
        return UrlGuide.URL_CURRENCY_SYMBOL
    }

    /**
     * Any request that is not a BillingUIGetCurrencyCodeRequest yields an empty string rather than
     * an exception, so callers must treat an empty result as no answer.
     */
    override fun execute(request: RouteRequest<String>): String {
        return if (request is BillingUIGetCurrencyCodeRequest) {
            BillingGuideUtils.getCurrencyCodeBySku(request.sku)
        } else ""
    }

}
