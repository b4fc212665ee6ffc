// Stand-in for the account (sign-in) screen, whose module and sign-in services can't be had here:
// OpenAccountActivityRequest opens no screen; it tells the user that sign-in is not available, and
// the sign-in never succeeds.
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.utils.ui.ToastUtils

class OpenAccountActivityHandler : RouteHandler<Boolean> {

    override fun getUrl(): String = UrlRouter.URL_OPEN_ACCOUNT_ACTIVITY

    override fun post(request: RouteRequest<Boolean>) {
        ToastUtils.showShort("Sign-in is not available")
    }

    override fun execute(request: RouteRequest<Boolean>): Boolean? = false
}
