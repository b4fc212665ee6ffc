package com.zaldanor.android.core.route.membership

/** Urls of the membership routes. */
object UrlMembership {
    const val URL_IS_EIGHTH = "membership/is_eighth"
    const val URL_LESS_FIFTH = "membership/less_fifth"
}
