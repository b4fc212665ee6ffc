/*
 * Carries a name, which LocalAnalyticsHandler logs as "device info" followed by it.
 */
package com.zaldanor.android.core.route.analysis

import com.zaldanor.android.core.route.RouteRequest

class DeviceInfoChangeRequest(val name: String) : RouteRequest<Boolean>(UrlAnalysis.URL_DEVICE_INFO_CHANGE)
