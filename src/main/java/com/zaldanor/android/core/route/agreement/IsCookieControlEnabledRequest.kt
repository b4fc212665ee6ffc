/*
 * No fields of its own; answered with a Boolean by the cookie-control query handler.
 */
package com.zaldanor.android.core.route.agreement

import com.zaldanor.android.core.route.RouteRequest

class IsCookieControlEnabledRequest() : RouteRequest<Boolean>(UrlAgreement.URL_IS_COOKIE_CONTROL_ENABLED)
