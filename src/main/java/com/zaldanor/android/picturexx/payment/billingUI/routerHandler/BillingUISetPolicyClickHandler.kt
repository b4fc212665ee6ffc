/*
 * Sets up the policy text on a billing screen by choosing between two BillingViewUtil methods
 * according to the request's style field.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingViewUtil

class BillingUISetPolicyClickHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlGuide.URL_BILLING_SET_POLICY_CLICK
    }

    override fun post(request: RouteRequest<Boolean>) {
        if(request is BillingUISetPolicyClickRequest){
            // Style 0 selects setPolicyClick; every other value, negative or positive, selects
            // setPolicy, so any new style number lands in the setPolicy branch unless this check
            // changes. Both calls get the same activity and text view.
            if(request.style == 0){
                BillingViewUtil.setPolicyClick(request.activity, request.policyTv)
            } else {
                BillingViewUtil.setPolicy(request.activity, request.policyTv)
            }
        }
    }
}
