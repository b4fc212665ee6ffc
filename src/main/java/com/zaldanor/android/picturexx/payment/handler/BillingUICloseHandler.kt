/*
 * Handles the request sent when the billing UI is closed. If DetainUtil allows a retention offer,
 * it hands a product SKU and the request's page details to AbTestUtil.toConvertRetain and then
 * records that the offer was shown. Otherwise it finishes the current activity. All of this
 * happens in post; execute only defers to the base handler.
 */
package com.zaldanor.android.picturexx.payment.handler

import android.app.Activity
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingUICloseRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.detain.DetainUtil
import com.zaldanor.data.abtest.AbTestUtil
import io.reactivex.Observable

class BillingUICloseHandler : RouteHandler<Boolean> {
    override fun execute(request: RouteRequest<Boolean>): Boolean? {
        return super.execute(request)
    }

    override fun getDependency(): Observable<*>? {
        return super.getDependency()
    }

    override fun getUrl(): String {
        return UrlGuide.URL_BILLING_UI_CLOSE
    }

    override fun post(request: RouteRequest<Boolean>) {
        // Requests of any other type are ignored, so nothing is shown and nothing is closed.
        if (request is BillingUICloseRequest) {
            if (DetainUtil.canShowRetain()) {
                //按AB_TEST实验来判断
                val productSku = if (AbTestUtil.enablePriceIncreaseTest()) {
                    "rock_year_trial_2"
                } else {
                    "rock_sub_yearly_7dt"
                }
                AbTestUtil.toConvertRetain(
                    productSku,
                    request.pageFrom,
                    request.pageType,
                    request.requestCode
                )
                // The show is recorded only after toConvertRetain returns, so an exception there
                // leaves it unrecorded.
                DetainUtil.recordRetainShow()
            }else {
                // The peeked context is finished only if it is an Activity; otherwise the close
                // request has no effect.
                val activity = AppContext.peekContext()
                if (activity is Activity) {
                    activity.finish()
                }
            }
        }
    }
}
