/*
 * Opens the billing screen when a billing-open route request arrives, choosing which conversion
 * page to show. It normally uses the page id and page group from the A/B config. When the
 * price-increase test is on, it instead picks one of three fixed page ids from two more route
 * lookups: the "is_new_user" A/B tag and whether the user was a VIP before. Both routes, post and
 * execute, end in the same BillingGuideUtils.billingStartActivity call.
 */
package com.zaldanor.android.picturexx.payment.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.abtest.AbtestGetTagMapRequest
import com.zaldanor.android.core.route.guide.IsVipInHistoryRequest
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.routers.UrlRouter
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.abtest.AbTestUtil
import com.zaldanor.utils.ui.ToastUtils
import io.reactivex.Observable

class BillingActivityHandler : RouteHandler<Boolean> {
    override fun getDependency(): Observable<*>? {
        return super.getDependency()
    }

    override fun getUrl(): String = UrlRouter.URL_OPEN_BILLING_ACTIVITY

    /**
     * Runs execute on the calling thread and drops its result, so posting and executing open the
     * screen in the same way.
     */
    override fun post(request: RouteRequest<Boolean>) {
        execute(request)
    }

    override fun execute(request: RouteRequest<Boolean>): Boolean? {
        if (request is OpenBillingActivityRequest) {
            // This is the default from the A/B config; it is kept only when the price-increase
            // test is off and is replaced below otherwise.
            var pageId = AbTestUtil.getConversionPageId()
            // The toast here is limited to the non-test path, so in a debug build each request
            // shows one toast, with the id that is actually used.
            if (AppViewModel.isDebugMode() && !AbTestUtil.enablePriceIncreaseTest()) {
                ToastUtils.showShort("get conversion page id: $pageId")
            }
            if (AbTestUtil.enablePriceIncreaseTest()) {
                val tagMap =
                    AbtestGetTagMapRequest().toResult() as Map<*, *>
                // The safe cast gives null when the tag is missing or not a String, and
                // "true".equals(null, true) is false, so such users count as not new.
                val isNewUser: Boolean =
                    "true".equals(tagMap["is_new_user"] as? String, ignoreCase = true)
                val isVipInHistory = IsVipInHistoryRequest().toResult()
                // Price increase test: pick the page by user status
                pageId = if (isNewUser) {
                    512441
                } else if (isVipInHistory) {
                    512451
                } else {
                    512491
                }
                if (AppViewModel.isDebugMode()) {
                    ToastUtils.showShort("get conversion page id: $pageId")
                }
                // The group is the page id divided by 10 as an integer, e.g. 512451 gives "51245";
                // a null requestCode falls back to 1.
                BillingGuideUtils.billingStartActivity(
                    request.from,
                    pageId,
                    request.requestCode ?: 1,
                    (pageId / 10).toString()
                )
            } else {
                BillingGuideUtils.billingStartActivity(
                    request.from,
                    pageId,
                    request.requestCode ?: 1,
                    AbTestUtil.getConversionPageGroup()
                )
            }
        }
        // Returns null on every path, including requests of other types, so callers get no result
        // value.
        return null
    }
}
