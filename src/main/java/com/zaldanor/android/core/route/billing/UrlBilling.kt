package com.zaldanor.android.core.route.billing

/** Urls of the billing routes. */
object UrlBilling {
    const val URL_QUERY_HAS_SUBSCRIBED = "billing/query_has_subscribed"
    const val URL_QUERY_HAS_ACTIVE_SUBSCRIBED = "billing/query_has_active_subscribed"
}
