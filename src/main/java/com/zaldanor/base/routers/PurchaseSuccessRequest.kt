/*
 * Route request carrying purchase-success details to the purchase-success URL; trialDays is zero
 * when not given.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class PurchaseSuccessRequest(
    val pageFrom: String, val restore: Boolean,
    val notifyOpened: Boolean,
    val isTrial: Boolean,
    val trialDays: Int = 0
) : RouteRequest<Any>(UrlRouter.URL_PURCHASE_SUCCESS)
