/*
 * Starts a purchase restore, choosing the restore policy from the request's isOldUser flag before
 * calling BillingGuideUtils.restore.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils
import com.zaldanor.billing.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy

class GuideRestoreHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlGuide.URL_RESTORE
    }

    override fun post(request: RouteRequest<Boolean>) {
        if(request is GuideRestoreRequest) {
            // Old users get RestorePolicy.USE_OLD_USER; everyone else gets whatever policy the
            // restore method takes when called with no argument.
            if (request.isOldUser) {
                BillingGuideUtils.restore(RestorePolicy.USE_OLD_USER)
            } else {
                BillingGuideUtils.restore()
            }
        }
    }

}
