/*
 * Handles the abtest init route: for an AbtestInitRequest it loads the cached definitions into
 * AbtestUtils on an IO coroutine, then calls AbtestUtils.getAbtestingDefinitions.
 */
package com.zaldanor.abtest

import com.zaldanor.abtest.utils.ABTestingCacheManager
import com.zaldanor.abtest.utils.AbtestUtils
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.abtest.AbtestInitRequest
import com.zaldanor.android.core.route.abtest.UrlAbtest
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AbtestInitHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlAbtest.URL_ABTEST_INIT


    override fun post(request: RouteRequest<Boolean>) {
        // Requests of any other type are ignored.
        if (request is AbtestInitRequest) {
            // The scope is created on each post and not kept, so nothing here can cancel the work.
            CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                try {
                    AbtestUtils.abtestingDefinitionsMessage = ABTestingCacheManager.getDefinitionsCache()
                } catch (e: Exception) {
                    LogUtils.e("read abtest configs err =  $e")
                }
                // This runs even when the cache read failed, and its callback is empty, so any
                // result is left to AbtestUtils.
                AbtestUtils.getAbtestingDefinitions { }
            }
        }
    }
}
