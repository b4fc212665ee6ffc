/*
 * Opens the real or fake check screen for the given uid.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenRockRealFakeActivityRequest(
    val uid: String
) :
    RouteRequest<String>(UrlRouter.URL_OPEN_ROCK_REAL_FAKE_ACTIVITY) {
}
