/*
 * Route handler that answers the get-config URL with the legal config from the app's client
 * config, serialized to JSON by Gson.
 */
package com.zaldanor.android.picturexx.splash.handler

import android.util.Log
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.UrlAgreement
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.stability.LogUtils
import com.google.gson.Gson

class GetLegalConfigHandler : RouteHandler<String> {

    override fun getUrl(): String = UrlAgreement.URL_GET_CONFIG

    override fun execute(request: RouteRequest<String>): String? {
        try {
            val gson = Gson()
            // If clientConfig or its legalConfig is null, Gson's toJson(null) gives the string
            // "null", not a null result.
            return gson.toJson(AppViewModel.getInstance().clientConfig?.legalConfig)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }

        // Reached only when serialization throws, and callers then get null.
        return null
    }
}
