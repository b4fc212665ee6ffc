package com.zaldanor.android.core.route.encrypt

/** Urls of the encrypt routes. */
object UrlEncrypt {
    const val URL_ENCRYPT = "encrypt/encrypt"
    const val URL_DECRYPT = "encrypt/decrypt"
}
