/*
 * Starts SearchActivity for the search route. post builds an intent that carries the request's
 * name, url and type as the hint, JSON and type extras. It then starts the activity from the
 * context AppContext supplies. Requests of any other type are ignored.
 */
package com.zaldanor.android.picturexx.search.handler

import android.content.Intent
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.search.SearchActivity
import com.zaldanor.base.routers.OpenSearchActivityRequest
import com.zaldanor.base.routers.UrlRouter

/**
 * Handles the search route by opening SearchActivity on the request's topic (hint, list url, type).
 */
class SearchActivityHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlRouter.URL_OPEN_SEARCH_ACTIVITY
    }

    override fun post(request: RouteRequest<Boolean>) {
        if (request is OpenSearchActivityRequest) {
            val context = AppContext.peekContext()
            val intent = Intent(context, SearchActivity::class.java)
                .putExtra(SearchActivity.ARG_SEARCH_HINT, request.name)
                .putExtra(SearchActivity.ARG_SEARCH_JSON, request.url)
                .putExtra(SearchActivity.ARG_SEARCH_TYPE, request.type)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context; without the flag,
            // startActivity throws.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
