/*
 * Opens the premium center screen when its route request is posted, passing along where the
 * request came from. The work is done only in post; execute and getDependency defer to the base
 * handler.
 */
package com.zaldanor.android.picturexx.payment.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.payment.fragment.PremiumCenterFragment
import com.zaldanor.android.ui.base.FragmentHelper
import com.zaldanor.base.routers.OpenPremiumCenterFragmentRequest
import com.zaldanor.base.routers.UrlRouter
import io.reactivex.Observable

class PremiumCenterFragmentHandler : RouteHandler<Boolean> {
    override fun execute(request: RouteRequest<Boolean>): Boolean? {
        return super.execute(request)
    }

    override fun getDependency(): Observable<*>? {
        return super.getDependency()
    }

    override fun getUrl(): String {
        return UrlRouter.URL_OPEN_PREMIUM_CENTER_FRAGMENT
    }

    override fun post(request: RouteRequest<Boolean>) {
        // Requests of any other type are ignored.
        if (request is OpenPremiumCenterFragmentRequest) {
            // The request's from value goes into the fragment arguments under "arg_from", and the
            // fragment is launched from whatever context AppContext.peekContext() returns at that
            // moment.
            FragmentHelper.open(PremiumCenterFragment::class.java)
                .put("arg_from", request.from)
                .launch(AppContext.peekContext())
        }
    }
}
