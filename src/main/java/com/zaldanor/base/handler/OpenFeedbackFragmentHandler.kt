/*
 * Answers the feedback route: the posted request supplies the title and tag, and the activity
 * comes from AppContext's current context.
 */
package com.zaldanor.base.handler

import android.app.Activity
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.feedback.FeedbackFragment
import com.zaldanor.base.routers.OpenFeedbackFragmentRequest
import com.zaldanor.base.routers.UrlRouter

/** Opens the feedback page over the current activity. */
class OpenFeedbackFragmentHandler : RouteHandler<Boolean> {
    override fun getUrl() = UrlRouter.URL_OPEN_FEEDBACK_FRAGMENT

    override fun post(request: RouteRequest<Boolean>) {
        // Other request types are ignored, and nothing opens when the current context is not an
        // activity.
        if (request is OpenFeedbackFragmentRequest) {
            (AppContext.peekContext() as? Activity)?.let {
                FeedbackFragment.open(it, request.title, request.tag)
            }
        }
    }
}
