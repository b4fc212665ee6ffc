/*
 * Carries a nullable sku; its handler answers with a String, not a number.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class BillingUIGetIntroductoryPriceBySkuRequest(val sku: String?) : RouteRequest<String>(UrlGuide.URL_BILLING_GET_INTRODUCTORY_PRICE)
