/*
 * On the init route, a GuideBillingInitRequest calls BillingGuideUtils.billingInit, while other
 * request types do nothing.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.GuideBillingInitRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils

class GuideBillingInitHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlGuide.URL_BILLING_INIT
    }

    /**
     * Repeated posts call billingInit each time; this handler keeps no flag of its own.
     */
    override fun post(request: RouteRequest<Boolean>) {
        if (request is GuideBillingInitRequest) {
            BillingGuideUtils.billingInit()
        }
    }
}
