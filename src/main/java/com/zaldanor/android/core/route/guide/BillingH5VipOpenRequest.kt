/*
 * Carries a url string like the close-back request; answered with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class BillingH5VipOpenRequest(val url: String) : RouteRequest<Boolean>(UrlGuide.URL_BILLING_H5_VIP_OPEN)
