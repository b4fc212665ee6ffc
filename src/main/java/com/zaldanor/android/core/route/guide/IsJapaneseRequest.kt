/*
 * Carries an optional context, null by default; its handler answers with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import android.content.Context
import com.zaldanor.android.core.route.RouteRequest

class IsJapaneseRequest(val context: Context? = null) : RouteRequest<Boolean>(UrlGuide.URL_IS_JAPANESE)
