/*
 * Starts ManageCollectionsActivity when the router dispatches the search-local URL, but only for
 * an OpenSearchLocalActivityRequest.
 */
package com.zaldanor.android.picturexx.search.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.search.ManageCollectionsActivity
import com.zaldanor.base.routers.OpenSearchLocalActivityRequest
import com.zaldanor.base.routers.UrlRouter

class SearchLocalActivityHandler : RouteHandler<String> {
    override fun getUrl(): String {
        return UrlRouter.URL_OPEN_SEARCH_LOCAL_ACTIVITY
    }

    override fun post(request: RouteRequest<String>) {
        // Any other request type registered under this URL is ignored without error.
        if (request is OpenSearchLocalActivityRequest) {
            ManageCollectionsActivity.start()
        }
    }

}
