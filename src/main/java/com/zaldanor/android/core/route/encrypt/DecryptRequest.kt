/*
 * Carries nullable bytes and a nullable host; its handler answers with a byte array.
 */
package com.zaldanor.android.core.route.encrypt

import com.zaldanor.android.core.route.RouteRequest

class DecryptRequest(val data: ByteArray?, val host: String?) : RouteRequest<ByteArray>(UrlEncrypt.URL_DECRYPT)
