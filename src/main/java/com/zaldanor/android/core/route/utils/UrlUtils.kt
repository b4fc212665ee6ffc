/*
 * Read and write use separate urls, so each can have its own registered handler.
 */
package com.zaldanor.android.core.route.utils

/** Urls of the utils routes. */
object UrlUtils {
    const val URL_GET_VIP_STEP = "utils/get_vip_step"
    const val URL_PERSIST_DATA_READ = "utils/persist_data_read"
    const val URL_PERSIST_DATA_WRITE = "utils/persist_data_write"
}
