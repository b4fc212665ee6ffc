/*
 * Registered under the manage-membership URL, post ignores any request that is not an
 * OpenManageMembershipActivityRequest. For one that is, it starts MembershipManageActivity on
 * AppContext.peekContext(), passing the request's from value along.
 */
package com.zaldanor.android.picturexx.settings.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.settings.MembershipManageActivity
import com.zaldanor.base.routers.OpenManageMembershipActivityRequest
import com.zaldanor.base.routers.UrlRouter

/** Handles the manage-membership route by opening MembershipManageActivity for the request's source. */
class MembershipManageActivityHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlRouter.URL_OPEN_MANAGE_MEMBERSHIP_ACTIVITY

    override fun post(request: RouteRequest<Boolean>) {
        if (request is OpenManageMembershipActivityRequest) {
            MembershipManageActivity.start(AppContext.peekContext(), request.from)
        }
    }
}
