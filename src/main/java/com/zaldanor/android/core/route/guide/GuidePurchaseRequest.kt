package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class GuidePurchaseRequest(val sku: String?) : RouteRequest<String>(UrlGuide.URL_PURCHASE) {
    var notifyOpened: Boolean? = null

    /** Callers name the argument skuId as well as sku. */
    constructor(skuId: String?, vararg unused: Unit) : this(skuId)

    /** A page with a reminder switch says whether the user keeps the reminder on (isNotifyOpened). */
    constructor(sku: String?, isNotifyOpened: Boolean?) : this(sku) {
        notifyOpened = isNotifyOpened
    }

    /** ... named isNotifyOpen in some pages ... */
    constructor(sku: String?, isNotifyOpen: Boolean?, vararg unused: Unit) : this(sku, isNotifyOpened = isNotifyOpen)

    /** ... reminderOff in one, which passes the same switch state ... */
    constructor(sku: String?, reminderOff: Boolean?, vararg unused: Int) : this(sku, isNotifyOpened = reminderOff)

    /** ... and third, after an unused second argument, in others. */
    constructor(sku: String?, unused: Any?, isNotifyOpened: Boolean?) : this(sku, isNotifyOpened = isNotifyOpened)
}
