package com.zaldanor.android.picturexx.settings.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.settings.fragment.setting.ExpertConsultFragment
import com.zaldanor.base.routers.OpenVipSupportFragmentRequest
import com.zaldanor.base.routers.UrlRouter

/** Handles the premium members' support route: the support page is the expert-consult page (its tip and image list are the VIP support ones). */
class VipSupportFragmentHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlRouter.URL_OPEN_VIP_SUPPORT_FRAGMENT

    override fun post(request: RouteRequest<Boolean>) {
        if (request is OpenVipSupportFragmentRequest) {
            ExpertConsultFragment.start(AppContext.peekContext())
        }
    }
}
