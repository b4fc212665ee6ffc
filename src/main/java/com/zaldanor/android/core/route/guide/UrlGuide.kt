/*
 * Guide route urls, each under "guide/", and each a handler key that Router matches as exact text.
 * Several constant names differ from the names of the request classes that use them, so search by
 * constant rather than by request name.
 */
package com.zaldanor.android.core.route.guide

/** Urls of the guide routes. */
object UrlGuide {
    const val URL_BILLING_GET_INTRODUCTORY_PRICE = "guide/billing_get_introductory_price"
    const val URL_BILLING_GET_PRICE = "guide/billing_get_price"
    const val URL_BILLING_INIT = "guide/billing_init"
    const val URL_BILLING_SCROLL_TO_DATA_POLICY = "guide/billing_scroll_to_data_policy"
    const val URL_BILLING_SET_POLICY_CLICK = "guide/billing_set_policy_click"
    const val URL_BILLING_SET_PRICE_BOLD = "guide/billing_set_price_bold"
    const val URL_BILLING_UI_CLOSE = "guide/billing_ui_close"
    const val URL_CLOSE = "guide/close"
    /**
     * Used by BillingUIGetCurrencyCodeRequest, whose name speaks of a currency code rather than a
     * symbol.
     */
    const val URL_CURRENCY_SYMBOL = "guide/currency_symbol"
    /**
     * Used by GuideCloseExtraRequest. It differs from URL_CLOSE, so the two close requests reach
     * different handlers.
     */
    const val URL_EXTRA_CLOSE = "guide/extra_close"
    /**
     * Used by GuideBillingFreeRequest.
     */
    const val URL_FREE = "guide/free"
    const val URL_GET_LANGUAGE_CODE = "guide/get_language_code"
    const val URL_IS_ARABIC = "guide/is_arabic"
    /**
     * Used by BillingUIIsCanadaRequest.
     */
    const val URL_IS_CANADA_GOOGLE_ACCOUNT = "guide/is_canada_google_account"
    const val URL_IS_JAPANESE = "guide/is_japanese"
    const val URL_IS_VIP_IN_HISTORY = "guide/is_vip_in_history"
    const val URL_PURCHASE = "guide/purchase"
    const val URL_RESTORE = "guide/restore"
    const val URL_OPEN_SERVER_TERMS = "guide/open_server_terms"
    const val URL_CONVERT_PAGE_OPEN_EXTRA = "guide/convert_page_open_extra"
    const val URL_BILLING_H5_VIP_OPEN = "guide/billing_h5_vip_open"
    const val URL_BILLING_H5_VIP_CLOSE_BACK = "guide/billing_h5_vip_close_back"
}
