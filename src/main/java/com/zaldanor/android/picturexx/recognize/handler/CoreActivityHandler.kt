/*
 * Route handler that, when the open-core-activity URL is posted, launches CoreActivity with the
 * request's from value.
 */
package com.zaldanor.android.picturexx.recognize.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.recognize.CoreActivity
import com.zaldanor.android.ui.base.RuntimePermissionActivity
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.routers.UrlRouter

class CoreActivityHandler : RouteHandler<Boolean> {

    override fun getUrl(): String {
        return UrlRouter.URL_OPEN_CORE_ACTIVITY
    }

    override fun post(request: RouteRequest<Boolean>) {
        request.let {
            if (it is OpenCoreActivityRequest) {
                // The as? cast yields null when the current context is not a
                // RuntimePermissionActivity, and the launch is then skipped without a log, just as
                // it is for any other request type.
                val activity = AppContext.peekContext() as? RuntimePermissionActivity
                if (activity != null) {
                    CoreActivity.start(activity,  it.from)
                }
            }
        }
    }
}
