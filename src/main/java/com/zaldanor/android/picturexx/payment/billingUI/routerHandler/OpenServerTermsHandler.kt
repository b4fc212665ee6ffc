package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.OpenTermsOfUsePageRequest
import com.zaldanor.android.core.route.guide.UrlGuide

/** A guide page's terms link: the server's terms of use page. */
class OpenServerTermsHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlGuide.URL_OPEN_SERVER_TERMS

    override fun post(request: RouteRequest<Boolean>) {
        OpenTermsOfUsePageRequest().post()
    }
}
