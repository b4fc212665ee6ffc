/*
 * No fields of its own; answered with a Boolean by the VIP-history handler.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class IsVipInHistoryRequest() : RouteRequest<Boolean>(UrlGuide.URL_IS_VIP_IN_HISTORY)
