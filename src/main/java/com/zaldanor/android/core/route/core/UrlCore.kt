package com.zaldanor.android.core.route.core

/** Urls of the core routes. */
object UrlCore {
    const val URL_GET_COUNTRY_CODE = "core/get_country_code"
}
