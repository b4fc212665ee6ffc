/*
 * Router matches these strings exactly against handler urls, so each request class reaches only a
 * handler registered under the same text.
 */
package com.zaldanor.android.core.route.abtest

/** Urls of the abtest routes. */
object UrlAbtest {
    const val URL_ABTEST_INIT = "abtest/abtest_init"
    const val URL_GET_VARIABLE = "abtest/get_variable"
    const val URL_GET_VARIABLE_DATA = "abtest/get_variable_data"
    const val URL_GET_VARIABLE_TEST_ID = "abtest/get_variable_test_id"
    const val URL_GET_TAG_MAP = "abtest/get_tag_map"
}
