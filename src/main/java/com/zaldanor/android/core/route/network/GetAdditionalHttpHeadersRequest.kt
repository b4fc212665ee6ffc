/*
 * Carries a java.net.URL; its handler answers with a string-to-string map.
 */
package com.zaldanor.android.core.route.network

import java.net.URL
import com.zaldanor.android.core.route.RouteRequest

class GetAdditionalHttpHeadersRequest(val url: URL) : RouteRequest<Map<String, String>>(UrlNetwork.URL_GET_ADDITIONAL_HTTP_HEADERS)
