/*
 * Carries an event name and an optional bundle; LocalAnalyticsHandler logs both.
 */
package com.zaldanor.android.core.route.analysis

import android.os.Bundle
import com.zaldanor.android.core.route.RouteRequest

class LogEventRequest(val name: String, val bundle: Bundle? = null) : RouteRequest<Boolean>(UrlAnalysis.URL_LOG_EVENT)
