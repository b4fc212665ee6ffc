/*
 * Opens the feedback fragment with an optional title and a tag, routed to
 * UrlRouter.URL_OPEN_FEEDBACK_FRAGMENT.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenFeedbackFragmentRequest(
    val title: String?,
    val tag: String
) :
    RouteRequest<Boolean>(UrlRouter.URL_OPEN_FEEDBACK_FRAGMENT) {
    /**
     * `tag` is a plain String, so values other than these pass unchecked.
     */
    companion object {
        const val TAG_ISSUE = "issue"
        const val TAG_SUGGESTIONS = "suggestions"
    }

}
