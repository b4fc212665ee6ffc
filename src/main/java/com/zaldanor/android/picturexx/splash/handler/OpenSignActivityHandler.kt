/*
 * Route handler for the open-sign-activity URL: for an OpenSignActivityRequest it logs the login
 * click, enables cookie control when no setting is returned, then opens the account activity.
 */
package com.zaldanor.android.picturexx.splash.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.EnableCookieControlRequest
import com.zaldanor.android.core.route.agreement.IsCookieControlEnabledRequest
import com.zaldanor.android.core.route.loginUi.OpenSignActivityRequest
import com.zaldanor.android.core.route.loginUi.UrlLoginUi
import com.zaldanor.base.presenter.ILogEvent
import com.zaldanor.base.routers.OpenAccountActivityRequest

class OpenSignActivityHandler : RouteHandler<Boolean>, ILogEvent {

    override fun getUrl(): String = UrlLoginUi.OPEN_SIGN_ACTIVITY

    override fun post(request: RouteRequest<Boolean>) {
        // Requests of any other type do nothing.
        if (request is OpenSignActivityRequest) {
            logEvent("login_policy_page_click_login")
            // Only a null result turns cookie control on; an existing true or false setting is
            // left unchanged.
            if (IsCookieControlEnabledRequest().toResult() == null) {
                EnableCookieControlRequest(true).post()
            }
            OpenAccountActivityRequest(
                6143,
                true
            ).post()
        }

    }
}
