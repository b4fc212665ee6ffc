/*
 * No fields of its own; LocalAnalyticsHandler logs a fixed advertising-id line.
 */
package com.zaldanor.android.core.route.analysis

import com.zaldanor.android.core.route.RouteRequest

class UpdateAdvertisingIdRequest() : RouteRequest<Boolean>(UrlAnalysis.URL_UPDATE_ADVERTISING_ID)
