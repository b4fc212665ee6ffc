/*
 * No fields of its own; routed to OPEN_SIGN_ACTIVITY and answered with a Boolean.
 */
package com.zaldanor.android.core.route.loginUi

import com.zaldanor.android.core.route.RouteRequest

class OpenSignActivityRequest() : RouteRequest<Boolean>(UrlLoginUi.OPEN_SIGN_ACTIVITY)
