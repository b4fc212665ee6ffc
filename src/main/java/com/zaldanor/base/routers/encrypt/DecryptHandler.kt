/*
 * Decrypts a DecryptRequest's bytes with one shared AESCrypt. It passes the configured
 * TRACKING_KEY when the request's host equals the host part of the ANALYSIS_HOST URL, and uses
 * AESCrypt's single-argument decrypt otherwise. Any other request type, or null data, returns
 * null.
 */
package com.zaldanor.base.routers.encrypt

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.encrypt.DecryptRequest
import com.zaldanor.android.core.route.encrypt.UrlEncrypt
import com.zaldanor.encrypt.AESCrypt
import com.zaldanor.utils.UtilsApp
import java.net.URL

class DecryptHandler: RouteHandler<ByteArray> {
    companion object {
        /**
         * Built on first access and shared by every DecryptHandler.
         */
        val aes by lazy {
            AESCrypt(UtilsApp.getApp())
        }
    }
    override fun getUrl(): String {
        return UrlEncrypt.URL_DECRYPT
    }

    override fun execute(request: RouteRequest<ByteArray>): ByteArray? {
        val decryptRequest = request as? DecryptRequest
        val dataToEncrypt = decryptRequest?.data ?: return null
        val newRequest = request as? DecryptRequest
        // The URL constructor throws for a malformed config value, and nothing here catches it.
        val tracking = URL(AppContext.getConfig("ANALYSIS_HOST")).host
        // Requests to the analysis host use the tracking key
        val needTrack = newRequest?.host == tracking
        if (needTrack) {
            val key = AppContext.getConfig("TRACKING_KEY")
            return aes.decrypt(dataToEncrypt, key)
        }
        return aes.decrypt(dataToEncrypt)
    }
}
