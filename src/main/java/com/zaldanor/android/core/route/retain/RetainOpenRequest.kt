/*
 * Carries a page name, a request code, a sku, a page source and a page type, all non-null;
 * answered with a Boolean.
 */
package com.zaldanor.android.core.route.retain

import com.zaldanor.android.core.route.RouteRequest

class RetainOpenRequest(val pageName: String, val requestCode: Int, val sku: String, val pageFrom: String, val pageType: String) : RouteRequest<Boolean>(UrlRetain.URL_RETAIN_OPEN)
