/*
 * Carries nullable page name, source and group, a page type, a request code and an optional target
 * x and y; answered with a String.
 */
package com.zaldanor.android.core.route.snaptips

import com.zaldanor.android.core.route.RouteRequest

class SnapTipsOpenRequest(val pageName: String?, val pageFrom: String?, val pageType: Int, val requestCode: Int, val group: String?, val targetPositionX: Int?, val targetPositionY: Int?) : RouteRequest<String>(UrlSnapTips.URL_SNAP_TIPS)
