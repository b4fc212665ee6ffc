/*
 * Registers a handler under the close route; post checks for a GuideCloseRequest but carries out
 * no action for it, so closing has no effect here.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.GuideCloseRequest
import com.zaldanor.android.core.route.guide.UrlGuide

class GuideCloseHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlGuide.URL_CLOSE
    }

    override fun post(request: RouteRequest<Boolean>) {
        if (request is GuideCloseRequest) {

        }
    }
}
