/*
 * No fields of its own; routed to URL_FREE and answered with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class GuideBillingFreeRequest() : RouteRequest<Boolean>(UrlGuide.URL_FREE)
