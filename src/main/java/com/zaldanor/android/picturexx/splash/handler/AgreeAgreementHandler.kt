/*
 * Route handler for the agree-agreement URL: on post it fires the agree event on the LiveBus, then
 * marks privacy as agreed through InitGrade.
 */
package com.zaldanor.android.picturexx.splash.handler

import com.zaldanor.android.core.init.InitGrade
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.UrlAgreement
import com.zaldanor.base.livebus.LiveBus
import com.zaldanor.base.livebus.LiveBusKeyRefs

class AgreeAgreementHandler : RouteHandler<Boolean> {

    override fun getUrl(): String = UrlAgreement.URL_AGREE_AGREEMENT

    override fun post(request: RouteRequest<Boolean>) {
        // The payload is a fresh Any, so observers react to the event itself rather than to any
        // value.
        LiveBus.get<Any>(LiveBusKeyRefs.AGREE_AGREEMENT_KEY).setValue(Any())
        InitGrade.isPrivacyAgreed().postValue(true)
    }
}
