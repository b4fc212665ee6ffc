/*
 * Route handler for the jump-convert URL: for a JumpConvertPageRequest it logs the policy page
 * close event and then posts an AgreeAgreementRequest.
 */
package com.zaldanor.android.picturexx.splash.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.AgreeAgreementRequest
import com.zaldanor.android.core.route.loginUi.JumpConvertPageRequest
import com.zaldanor.android.core.route.loginUi.UrlLoginUi
import com.zaldanor.base.presenter.ILogEvent

class JumpConvertPageHandler : RouteHandler<Boolean>, ILogEvent {

    override fun getUrl(): String = UrlLoginUi.URL_JUMP_CONVERT

    override fun post(request: RouteRequest<Boolean>) {
        // Requests of any other type are ignored, with no event logged.
        if (request is JumpConvertPageRequest) {
            logEvent("login_policy_page_close")
            AgreeAgreementRequest().post()
        }
    }
}
