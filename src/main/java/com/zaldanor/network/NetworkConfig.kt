package com.zaldanor.network

/**
 * Where the network layer reads the app's host settings (HOST, CMS_SEARCH_HOST ...). A setting
 * given as a system property of that name wins, so a run or a test can point the app at a server
 * of this machine.
 */
object NetworkConfig {

    @JvmStatic
    fun getConfig(name: String): String {
        return System.getProperty(name) ?: ""
    }
}
