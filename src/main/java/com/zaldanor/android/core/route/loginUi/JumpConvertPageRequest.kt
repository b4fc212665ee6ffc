/*
 * No fields of its own; answered with a Boolean by the jump-convert handler.
 */
package com.zaldanor.android.core.route.loginUi

import com.zaldanor.android.core.route.RouteRequest

class JumpConvertPageRequest() : RouteRequest<Boolean>(UrlLoginUi.URL_JUMP_CONVERT)
