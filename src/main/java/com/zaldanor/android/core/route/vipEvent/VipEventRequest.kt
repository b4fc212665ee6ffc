/*
 * Carries an event name and a nullable bundle, both logged by LocalAnalyticsHandler.
 */
package com.zaldanor.android.core.route.vipEvent

import android.os.Bundle
import com.zaldanor.android.core.route.RouteRequest

class VipEventRequest(val name: String, val bundle: Bundle?) : RouteRequest<Boolean>(UrlVipEvent.URL_VIP_EVENT)
