package com.zaldanor.base.routers.persistdata

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.utils.PersistDataWriteRequest
import com.zaldanor.android.core.route.utils.UrlUtils
import com.zaldanor.android.core.utils.data.PersistData

/** Writes a PersistDataWriteRequest's value under its key (a null value removes the key); the pair of PersistDataReadHandler. */
class PersistDataWriteHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlUtils.URL_PERSIST_DATA_WRITE
    }

    override fun post(request: RouteRequest<Boolean>) {
        execute(request)
    }

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        val writeRequest = request as? PersistDataWriteRequest ?: return false
        PersistData.set(writeRequest.key, writeRequest.value)
        return true
    }
}
