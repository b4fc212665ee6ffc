/*
 * Carries a nullable sku; answered with a Boolean by the is-Canada handler.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class BillingUIIsCanadaRequest(val sku: String?) : RouteRequest<Boolean>(UrlGuide.URL_IS_CANADA_GOOGLE_ACCOUNT)
