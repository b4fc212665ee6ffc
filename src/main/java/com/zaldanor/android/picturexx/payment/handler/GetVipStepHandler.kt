/*
 * Answers the VIP step route with a persisted count stored under "key_vip_open_count". Reads have
 * a default of 0.
 */
package com.zaldanor.android.picturexx.payment.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.utils.GetVipStepRequest
import com.zaldanor.android.core.route.utils.UrlUtils
import com.zaldanor.android.core.utils.data.PersistData
import io.reactivex.Observable

class GetVipStepHandler : RouteHandler<Int> {
    override fun getDependency(): Observable<*>? {
        return super.getDependency()
    }

    override fun post(request: RouteRequest<Int>) {
        super.post(request)
    }

    override fun getUrl(): String {
        return UrlUtils.URL_GET_VIP_STEP
    }

    override fun execute(request: RouteRequest<Int>): Int {
        if (request is GetVipStepRequest) {
            // A missing value gives 0 through the elvis operator; a stored value that is not an
            // Int throws ClassCastException at the cast.
            return PersistData.get("key_vip_open_count") as Int? ?: 0
        }
        // Requests of any other type also get 0, the same as a user with no recorded count.
        return 0
    }
}
