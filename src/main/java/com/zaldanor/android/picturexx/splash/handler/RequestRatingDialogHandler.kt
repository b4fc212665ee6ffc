/*
 * Route handler that shows a rating dialog for an OpenRequestRatingDialogRequest, choosing between
 * the older and the new dialog by the request's useNewDialog flag.
 */
package com.zaldanor.android.picturexx.splash.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.splash.dialog.NewRequestRatingDialog
import com.zaldanor.android.picturexx.splash.dialog.RequestRatingDialog
import com.zaldanor.base.routers.OpenRequestRatingDialogRequest
import com.zaldanor.base.routers.UrlRouter

class RequestRatingDialogHandler : RouteHandler<Boolean> {

    override fun getUrl(): String = UrlRouter.URL_OPEN_REQUEST_RATING_DIALOG

    override fun post(request: RouteRequest<Boolean>) {
        if (request is OpenRequestRatingDialogRequest) {
            // Both dialogs receive the request's callback and are shown on the request's fragment
            // manager, under different tags.
            if (!request.useNewDialog) {
                RequestRatingDialog(request.callback)
                    .show(request.fragmentManager, "dialog_request_rating")
            } else {
                NewRequestRatingDialog(request.callback)
                    .show(request.fragmentManager, "new_dialog_request_rating")
            }
        }
    }
}
