/*
 * Carries isOldUser, false by default; its handler answers with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class GuideRestoreRequest(val isOldUser: Boolean = false) : RouteRequest<Boolean>(UrlGuide.URL_RESTORE)
