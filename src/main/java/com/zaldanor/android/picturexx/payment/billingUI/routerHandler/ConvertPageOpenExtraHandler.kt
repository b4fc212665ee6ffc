/*
 * Answers the convert-page-open route by handing the request's page source, page id, request code
 * and group to BillingGuideUtils.billingStartActivity, which opens the guide page.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.ConvertPageOpenExtraRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils

/** Opens the conversion (guide) page of the request's page id, as the billing route opens one. */
class ConvertPageOpenExtraHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlGuide.URL_CONVERT_PAGE_OPEN_EXTRA
    }

    override fun post(request: RouteRequest<Boolean>) {
        if (request is ConvertPageOpenExtraRequest) {
            // Other request types are ignored, and a null group goes on as an empty string.
            BillingGuideUtils.billingStartActivity(request.pageFrom, request.pageType, request.requestCode, request.group ?: "")
        }
    }
}
