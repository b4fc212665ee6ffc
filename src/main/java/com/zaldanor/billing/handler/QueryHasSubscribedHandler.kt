/*
 * Answers the has-subscribed route asynchronously through the billing agent or synchronously from
 * persisted storage. post stores a successful agent answer both in memory and in persisted data.
 * On failure it falls back to the last persisted value, so the request gets a value rather than an
 * exception. execute reads persisted data and uses the in-memory value only as the default when
 * nothing is stored.
 */
package com.zaldanor.billing.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.billing.QueryHasSubscribedRequest
import com.zaldanor.android.core.route.billing.UrlBilling
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.billing.agent.MyBillingAgent

class QueryHasSubscribedHandler: RouteHandler<Boolean> {

    companion object {
        private const val KEY_BILLING_HAS_SUBSCRIBE = "key_billing_has_subscribe"
        /**
         * Volatile so a write from the agent callback is visible to readers on other threads.
         */
        @Volatile
        private var cachedHasSubscribed = false
    }

    override fun getUrl() = UrlBilling.URL_QUERY_HAS_SUBSCRIBED
    override fun post(request: RouteRequest<Boolean>) {
        MyBillingAgent.hasSubscribed(AppContext.peekContext()) { e, b ->
            if (e == null) {
                // A null result counts as false.
                cachedHasSubscribed = b == true
                PersistData.set(
                    KEY_BILLING_HAS_SUBSCRIBE,
                    cachedHasSubscribed
                )
                Router.onResponse(request.id, cachedHasSubscribed)
            } else {
                cachedHasSubscribed = PersistData.get(
                    KEY_BILLING_HAS_SUBSCRIBE,
                    false
                )
                Router.onResponse(request.id, cachedHasSubscribed)
            }
        }
    }

    override fun execute(request: RouteRequest<Boolean>): Boolean? {
        return if (request is QueryHasSubscribedRequest) {
            PersistData.get(
                KEY_BILLING_HAS_SUBSCRIBE,
                cachedHasSubscribed
            )
        } else {
            false
        }
    }

}
