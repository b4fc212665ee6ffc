/*
 * Serves the persisted-data read route by fetching the request's key from PersistData and
 * returning the stored string. It returns an empty string when the request is not a
 * PersistDataReadRequest, has no key, or finds no value.
 */
package com.zaldanor.base.routers.persistdata

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.utils.PersistDataReadRequest
import com.zaldanor.android.core.route.utils.UrlUtils
import com.zaldanor.android.core.utils.data.PersistData

class PersistDataReadHandler: RouteHandler<String> {
    override fun getUrl(): String {
        return UrlUtils.URL_PERSIST_DATA_READ
    }

    override fun execute(request: RouteRequest<String>): String {
        val persistDataReadRequest = (request) as? PersistDataReadRequest
        if (persistDataReadRequest !=null && persistDataReadRequest.key !=null) {
            // A stored non-String value makes this cast throw, and nothing here catches it.
            val data = PersistData.get(persistDataReadRequest.key!!) as String?
            if (data != null) {
                return data
            }
        }
        return ""
    }
}
