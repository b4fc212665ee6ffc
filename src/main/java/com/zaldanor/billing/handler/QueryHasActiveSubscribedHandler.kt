/*
 * Answers the route for whether a subscription is active: post starts a fresh Play check whose
 * answer goes to the request through its callback, while execute returns at once from PersistData.
 */
package com.zaldanor.billing.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.billing.UrlBilling
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.billing.agent.MyBillingAgent

/** Whether a subscription is active now: posted, it asks Play; executed, it gives the stored answer. */
class QueryHasActiveSubscribedHandler : RouteHandler<Boolean> {

    companion object {
        const val KEY_BILLING_HAS_ACTIVE_SUBSCRIBE = "key_billing_has_active_subscribe"
    }

    override fun getUrl() = UrlBilling.URL_QUERY_HAS_ACTIVE_SUBSCRIBED

    override fun post(request: RouteRequest<Boolean>) {
        MyBillingAgent.hasActiveSubscribed(AppContext.peekContext(), QueryHasActiveSubscribedCallback(request))
    }

    /**
     * Returns false when nothing has been stored under the key yet.
     */
    override fun execute(request: RouteRequest<Boolean>): Boolean? =
        PersistData.get(KEY_BILLING_HAS_ACTIVE_SUBSCRIBE, false)
}
