/*
 * Route handler that, on a BillingSetPriceBoldRequest, passes the request's price text view,
 * currency code and price to BillingViewUtil.setPriceBold, and ignores requests of any other type.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingSetPriceBoldRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingViewUtil

class BillingSetPriceBoldHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlGuide.URL_BILLING_SET_PRICE_BOLD
    }

    /**
     * Returns nothing; its only effect is whatever setPriceBold does to the passed view.
     */
    override fun post(request: RouteRequest<Boolean>) {
        if(request is BillingSetPriceBoldRequest) {
            BillingViewUtil.setPriceBold(request.tvPrice, request.currencyCode, request.price)
        }
    }

}
