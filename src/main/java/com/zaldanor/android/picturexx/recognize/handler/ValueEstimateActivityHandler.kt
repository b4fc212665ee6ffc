/*
 * Route handler that, when the open-value-estimate URL is posted, starts ValueEstimateActivity
 * with the context and image file carried by the request itself rather than with AppContext's
 * current context.
 */
package com.zaldanor.android.picturexx.recognize.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.recognize.ValueEstimateActivity
import com.zaldanor.base.routers.OpenValueEstimateActivityRequest
import com.zaldanor.base.routers.UrlRouter

class ValueEstimateActivityHandler : RouteHandler<Boolean> {

    override fun getUrl(): String {
        return UrlRouter.URL_OPEN_VALUE_ESTIMATE_ACTIVITY
    }

    override fun post(request: RouteRequest<Boolean>) {
        request.let {
            // Requests of any other type are ignored without a log.
            if (it is OpenValueEstimateActivityRequest) {
                val context = it.context
                ValueEstimateActivity.start(context, it.imageFile)
            }
        }
    }
}
