package com.zaldanor.base.repository

import com.zaldanor.network.ApiServer
import com.zaldanor.network.NetworkConfig

/**
 * Base of the repositories: appServer sends their messages to the app's own server, whose address
 * is the app's HOST setting.
 */
open class BaseRepository {

    val appServer: ApiServer
        get() = getAppServer()

    companion object {
        @Volatile
        private var server: ApiServer? = null

        /** The server at the current HOST setting; built again when the setting changes. */
        fun getAppServer(): ApiServer {
            val host = NetworkConfig.getConfig("HOST")
            val current = server
            if (current != null && current.host == host) {
                return current
            }
            return ApiServer.Builder().host(host).build().also { server = it }
        }
    }
}
