/*
 * Carries a request code and an optional page source and type; answered with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class BillingUICloseRequest(val requestCode: Int, val pageFrom: String?, val pageType: String?) : RouteRequest<Boolean>(UrlGuide.URL_BILLING_UI_CLOSE)
