/*
 * Answers the price route by returning BillingGuideUtils.getPriceBySku for the SKU carried by a
 * BillingUIGetPriceBySkuRequest.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils

class BillingUIGetPriceBySkuHandler : RouteHandler<String> {
    override fun getUrl(): String {
        return UrlGuide.URL_BILLING_GET_PRICE
    }

    /**
     * Mismatched request types return an empty string, so an empty result can come either from a
     * wrong request type or from the lookup itself.
     */
    override fun execute(request: RouteRequest<String>): String {
        return  if(request is BillingUIGetPriceBySkuRequest){
            BillingGuideUtils.getPriceBySku(request.sku)
        } else ""
    }
}
