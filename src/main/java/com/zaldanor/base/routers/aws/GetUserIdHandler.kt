/*
 * Returns the current user's id for the route at UrlAws.URL_GET_USER_ID. It takes the id from the
 * live AppViewModel user. It reads the user persisted under PersistKey.KEY_USER only when that
 * first read throws. When both reads throw, the error is logged in debug mode and 0 is returned.
 */
package com.zaldanor.base.routers.aws

import android.util.Log
import com.component.generatedAPI.kotlinAPI.user.User
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.aws.UrlAws
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.storage.PersistKey
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.stability.LogUtils

class GetUserIdHandler: RouteHandler<Long> {
    override fun getUrl(): String {
        return UrlAws.URL_GET_USER_ID
    }

    override fun execute(request: RouteRequest<Long>): Long {
        var l: Long = 0
        l = try {
            val user: User? = AppViewModel.getInstance().user.value
            // A missing user or id gives 0 here and does not trigger the persisted fallback.
            user?.userId ?: 0
        } catch (e: Exception) {
            // Fall back to the persisted user when the view model is unavailable
            try {
                val oldUser = PersistData.get(PersistKey.KEY_USER) as User?
                oldUser?.userId ?: 0
            } catch (e: Exception) {
                if (AppContext.isDebugMode) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                0
            }
        }
        return l
    }
}
