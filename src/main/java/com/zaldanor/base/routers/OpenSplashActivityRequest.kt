/*
 * Opens the splash screen, holding the caller's Context in the request.
 */
package com.zaldanor.base.routers

import android.content.Context
import com.zaldanor.android.core.route.RouteRequest

class OpenSplashActivityRequest(
    val context: Context
) : RouteRequest<Boolean>(UrlRouter.URL_OPEN_SPLASH_ACTIVITY)
