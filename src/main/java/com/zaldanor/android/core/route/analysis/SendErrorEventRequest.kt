/*
 * Carries a tag and a nullable message, logged as "error tag: message".
 */
package com.zaldanor.android.core.route.analysis

import com.zaldanor.android.core.route.RouteRequest

class SendErrorEventRequest(val tag: String, val message: String?) : RouteRequest<Boolean>(UrlAnalysis.URL_SEND_ERROR_EVENT)
