/*
 * Bridges an error-or-value callback into the router. A success persists the value and answers the
 * request by id, while an exception is passed to the router instead.
 */
package com.zaldanor.billing.handler

import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.utils.data.PersistData

class QueryHasActiveSubscribedCallback(private val request: RouteRequest<Boolean>) :
    Function2<Exception?, Boolean?, Unit> {

    override fun invoke(e: Exception?, b: Boolean?) {
        if (e == null) {
            PersistData.set(
                QueryHasActiveSubscribedHandler.KEY_BILLING_HAS_ACTIVE_SUBSCRIBE,
                b
            )
            Router.onResponse(request.id, b)
        } else {
            Router.onException(request.id, e)
        }
    }
}
