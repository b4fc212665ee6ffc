/*
 * Carries the wanted on or off state; its handler answers with a Boolean.
 */
package com.zaldanor.android.core.route.debugtool

import com.zaldanor.android.core.route.RouteRequest

class EnableDebugToolRequest(val enable: Boolean) : RouteRequest<Boolean>(UrlDebugTool.URL_ENABLE_DEBUG_TOOL)
