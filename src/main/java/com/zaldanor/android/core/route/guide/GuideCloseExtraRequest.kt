/*
 * No fields of its own; routed to URL_EXTRA_CLOSE and answered with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class GuideCloseExtraRequest() : RouteRequest<Boolean>(UrlGuide.URL_EXTRA_CLOSE)
