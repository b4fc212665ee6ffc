/*
 * Route handler that answers the is-agreed URL with SplashActivity.PolicyUtils.hasAgreed
 * unchanged, so callers may receive null as well as true or false.
 */
package com.zaldanor.android.picturexx.splash.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.UrlAgreement
import com.zaldanor.android.picturexx.splash.SplashActivity

class IsAgreedAgreementHandler : RouteHandler<Boolean> {

    override fun getUrl(): String = UrlAgreement.URL_IS_AGREED_AGREEMENT

    override fun execute(request: RouteRequest<Boolean>): Boolean? {
        return SplashActivity.PolicyUtils.hasAgreed
    }
}
