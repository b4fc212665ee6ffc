/*
 * Handles the scroll-to-data-policy route by passing the request's sv_top and tv_data_policy to
 * BillingViewUtil.scrollToDataPolicy.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingViewUtil

class BillingUIScrollToDataPolicyHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlGuide.URL_BILLING_SCROLL_TO_DATA_POLICY
    }

    /**
     * Request types other than BillingUIScrollToDataPolicyRequest are ignored without error, and
     * nothing is returned either way.
     */
    override fun post(request: RouteRequest<Boolean>) {
        if(request is BillingUIScrollToDataPolicyRequest){
            BillingViewUtil.scrollToDataPolicy(request.sv_top, request.tv_data_policy)
        }
    }

}
