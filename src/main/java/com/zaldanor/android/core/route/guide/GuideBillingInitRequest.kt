/*
 * No fields of its own; answered with a Boolean by the billing-init handler.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class GuideBillingInitRequest() : RouteRequest<Boolean>(UrlGuide.URL_BILLING_INIT)
