/*
 * Carries a memo and the seconds viewed, both logged by LocalAnalyticsHandler.
 */
package com.zaldanor.android.core.route.snaptips

import com.zaldanor.android.core.route.RouteRequest

class SnapTipsCloseRequest(val memo: String, val viewSeconds: Int) : RouteRequest<Boolean>(UrlSnapTips.URL_SNAP_TIPS_CLOSE)
