package com.zaldanor.network

import com.zaldanor.android.core.app.AppContext

/**
 * Where the network layer reads the app's host settings (HOST, CMS_SEARCH_HOST ...): the app's
 * build config, unless the system property app.NAME is set now (the build config reads it once,
 * at start), so that a run or a test can point the app at a server of this machine.
 */
object NetworkConfig {

    @JvmStatic
    fun getConfig(name: String): String {
        return System.getProperty("app.$name") ?: AppContext.getConfig(name)
    }
}
