/*
 * Route handler that reports the user's VIP state as an integer code, picking its data source by
 * calling thread and returning 0 on missing data or any exception.
 */
package com.zaldanor.base.handler

import android.os.Looper
import android.util.Log
import com.component.generatedAPI.kotlinAPI.vip.VipInfo
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.network.UrlNetwork
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.stability.LogUtils

class GetUserTypeHandler : RouteHandler<Int> {
    override fun getUrl() = UrlNetwork.URL_GET_USER_TYPE

    override fun execute(request: RouteRequest<Int>): Int {
        try {
            // Off the main thread the persisted value is read instead of the LiveData
            val vipInfo: VipInfo? = if (Thread.currentThread() != Looper.getMainLooper().thread) {
                PersistData.get("key_vip_info") as? VipInfo
            } else {
                AppViewModel.getInstance().vipInfo.value
            }
            vipInfo?.apply {
                // Codes: not VIP gives 1, VIP on trial gives 2, and VIP without trial gives 3.
                return if (!isVip) 1 else if (isTrial) 2 else if (isVip) 3 else 0
            }
            return 0
        } catch (ex: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(ex))
            }
            return 0
        }
    }
}
