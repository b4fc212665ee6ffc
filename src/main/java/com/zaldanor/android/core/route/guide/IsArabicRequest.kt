/*
 * No fields of its own; answered with a Boolean by the is-Arabic handler.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class IsArabicRequest() : RouteRequest<Boolean>(UrlGuide.URL_IS_ARABIC)
