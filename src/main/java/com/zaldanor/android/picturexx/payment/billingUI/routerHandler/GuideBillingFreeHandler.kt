/*
 * On the free route, a GuideBillingFreeRequest triggers BillingGuideUtils.billingDestroy, and any
 * other request type is ignored.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.GuideBillingFreeRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils

class GuideBillingFreeHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlGuide.URL_FREE
    }

    /**
     * Has no return value; callers see its effect only through BillingGuideUtils state afterwards.
     */
    override fun post(request: RouteRequest<Boolean>) {
        if (request is GuideBillingFreeRequest) {
            BillingGuideUtils.billingDestroy()
        }
    }

}
