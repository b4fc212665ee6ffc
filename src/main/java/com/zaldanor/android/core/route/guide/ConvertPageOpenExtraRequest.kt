/*
 * Carries a page name, a source, an integer page type, a request code, and an optional group and
 * parameter string.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class ConvertPageOpenExtraRequest(val pageName: String, val pageFrom: String, val pageType: Int, val requestCode: Int, val group: String?, val paramString: String?) : RouteRequest<Boolean>(UrlGuide.URL_CONVERT_PAGE_OPEN_EXTRA)
