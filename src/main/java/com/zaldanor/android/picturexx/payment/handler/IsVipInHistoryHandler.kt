/*
 * Answers the route that asks whether the user was ever a VIP, which BillingActivityHandler
 * queries through IsVipInHistoryRequest. The answer comes straight from AppViewModel.
 */
package com.zaldanor.android.picturexx.payment.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.IsVipInHistoryRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.base.viewmodel.AppViewModel
import io.reactivex.Observable

class IsVipInHistoryHandler : RouteHandler<Boolean> {
    override fun getDependency(): Observable<*>? {
        return super.getDependency()
    }

    override fun post(request: RouteRequest<Boolean>) {
        super.post(request)
    }

    override fun getUrl(): String {
        return UrlGuide.URL_IS_VIP_IN_HISTORY
    }

    override fun execute(request: RouteRequest<Boolean>): Boolean? {
        if (request is IsVipInHistoryRequest) {
            // The value is passed through as is, so the handler's result follows AppViewModel at
            // the moment of the call.
            return AppViewModel.isVipInHistory();
        }
        // Any other request type gets false, so it is treated as "never VIP".
        return false
    }
}
