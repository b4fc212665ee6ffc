/*
 * Carries an event name, which LocalAnalyticsHandler logs as a login ui event.
 */
package com.zaldanor.android.core.route.loginUi

import com.zaldanor.android.core.route.RouteRequest

class LoginUiLogEventsRequest(val name: String) : RouteRequest<Boolean>(UrlLoginUi.URL_LOGIN_UI_LOG_EVENTS)
