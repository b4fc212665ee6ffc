/*
 * Route handler that returns the persisted "key_vip_open_count" as an Int, defaulting to 0 when
 * nothing is stored.
 */
package com.zaldanor.base.handler

import android.util.Log
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.utils.UrlUtils
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.utils.stability.LogUtils

class GetVipStepRequestHandler : RouteHandler<Int> {
    override val url = UrlUtils.URL_GET_VIP_STEP

    override fun execute(request: RouteRequest<Int>): Int {
        try {
            // Casting to Number accepts any stored numeric type, while a non-numeric value throws
            // and yields 0.
            return (PersistData.get("key_vip_open_count", 0) as Number).toInt()
        } catch (ex: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(ex))
            }
            return 0
        }
    }
}
