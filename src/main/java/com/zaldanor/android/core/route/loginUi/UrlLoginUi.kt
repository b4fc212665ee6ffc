/*
 * OPEN_SIGN_ACTIVITY lacks the URL_ prefix of its neighbours but is a route url like them, under
 * "loginUi/".
 */
package com.zaldanor.android.core.route.loginUi

/** Urls of the loginUi routes. */
object UrlLoginUi {
    const val OPEN_SIGN_ACTIVITY = "loginUi/open_sign_activity"
    const val URL_JUMP_CONVERT = "loginUi/jump_convert"
    const val URL_LOGIN_UI_PAGE_OPEN = "loginUi/login_ui_page_open"
    const val URL_LOGIN_UI_LOG_EVENTS = "loginUi/login_ui_log_events"
}
