package com.zaldanor.network

import com.zaldanor.android.core.app.AppContext

/**
 * Where the network layer reads the app's host settings (HOST, CMS_SEARCH_HOST ...): the app's
 * build config (which reads app.NAME once, at start), unless a system property of that very name
 * is set now, so that a test can point the running app at a server of this machine.
 */
object NetworkConfig {

    @JvmStatic
    fun getConfig(name: String): String {
        return System.getProperty(name) ?: AppContext.getConfig(name)
    }
}
