/*
 * Carries one event name, which LocalAnalyticsHandler logs as an attribution event.
 */
package com.zaldanor.android.core.route.adjust

import com.zaldanor.android.core.route.RouteRequest

class SendTrackEventRequest(val event: String) : RouteRequest<Boolean>(UrlAdjust.URL_SEND_TRACK_EVENT)
