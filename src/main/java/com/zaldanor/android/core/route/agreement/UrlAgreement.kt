/*
 * Agreement route urls, all under the "agreement/" prefix. Router compares them as exact strings,
 * so changing one here moves every request built with it to a different handler key. A handler has
 * a single getUrl, so each of these urls needs its own handler object.
 */
package com.zaldanor.android.core.route.agreement

/** Urls of the agreement routes. */
object UrlAgreement {
    const val URL_AGREE_AGREEMENT = "agreement/agree_agreement"
    const val URL_GET_CONFIG = "agreement/get_config"
    const val URL_GET_LOCAL_AGREEMENT_VERSION = "agreement/get_local_agreement_version"
    const val URL_IS_AGREED_AGREEMENT = "agreement/is_agreed_agreement"
    const val URL_ENABLE_COOKIE_CONTROL = "agreement/enable_cookie_control"
    const val URL_IS_COOKIE_CONTROL_ENABLED = "agreement/is_cookie_control_enabled"
    const val URL_NEED_UPDATE_AGREEMENT = "agreement/need_update_agreement"
    const val URL_OPEN_DELETE_ACCOUNT_PAGE = "agreement/open_delete_account_page"
    const val URL_OPEN_PRIVACY_POLICY_PAGE = "agreement/open_privacy_policy_page"
    const val URL_OPEN_TERMS_OF_USE_PAGE = "agreement/open_terms_of_use_page"
}
