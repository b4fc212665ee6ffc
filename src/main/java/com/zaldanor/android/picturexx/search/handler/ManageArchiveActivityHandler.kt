/*
 * Opens ManageArchiveActivity for the manage-archive route. getUrl names the route this handler
 * answers. post starts the activity only when the request is an OpenManageArchiveActivityRequest
 * and silently ignores any other request.
 */
package com.zaldanor.android.picturexx.search.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.search.ManageArchiveActivity
import com.zaldanor.base.routers.OpenManageArchiveActivityRequest
import com.zaldanor.base.routers.UrlRouter

/** Handles the archive search route by opening ManageArchiveActivity. */
class ManageArchiveActivityHandler : RouteHandler<String> {
    override fun getUrl(): String = UrlRouter.URL_OPEN_MANAGE_ARCHIVE_ACTIVITY

    override fun post(request: RouteRequest<String>) {
        if (request is OpenManageArchiveActivityRequest) {
            ManageArchiveActivity.start()
        }
    }
}
