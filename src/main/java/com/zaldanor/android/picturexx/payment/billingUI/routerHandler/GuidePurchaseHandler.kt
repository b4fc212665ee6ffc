/*
 * Starts a purchase: the request's SKU is mapped to a ProductType and passed, together with a
 * notify flag, to BillingGuideUtils.startPurchase.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.ProductType
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils

class GuidePurchaseHandler : RouteHandler<String> {
    override fun getUrl(): String {
        return UrlGuide.URL_PURCHASE
    }

    override fun post(request: RouteRequest<String>) {
        if (request is GuidePurchaseRequest) {
            val productType: ProductType = ProductType.getProductType(request.sku)
            // A null notifyOpened becomes false, so startPurchase always receives a definite flag.
            // post returns nothing despite the String result type.
            val notifyOpened = request.notifyOpened ?: false
            BillingGuideUtils.startPurchase(productType, notifyOpened)
        }
    }

}
