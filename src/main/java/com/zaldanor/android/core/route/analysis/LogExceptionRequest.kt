/*
 * Carries a throwable whose stack trace LocalAnalyticsHandler writes to the log.
 */
package com.zaldanor.android.core.route.analysis

import com.zaldanor.android.core.route.RouteRequest

class LogExceptionRequest(val throwable: Throwable) : RouteRequest<Boolean>(UrlAnalysis.URL_LOG_EXCEPTION)
