/*
 * Carries nullable text and a nullable host; its handler answers with a byte array.
 */
package com.zaldanor.android.core.route.encrypt

import com.zaldanor.android.core.route.RouteRequest

class EncryptRequest(val text: String?, val host: String?) : RouteRequest<ByteArray>(UrlEncrypt.URL_ENCRYPT)
