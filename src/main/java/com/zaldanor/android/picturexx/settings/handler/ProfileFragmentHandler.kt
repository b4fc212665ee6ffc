/*
 * Registered under the profile URL, post acts only on an OpenProfileFragmentRequest. It then opens
 * ProfileFragment inside a ContainerActivity on AppContext.peekContext(), which is why
 * ProfileFragment's back arrow finishes a container at once.
 */
package com.zaldanor.android.picturexx.settings.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.settings.fragment.setting.ProfileFragment
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.routers.OpenProfileFragmentRequest
import com.zaldanor.base.routers.UrlRouter

/** Handles the profile route by opening ProfileFragment in a container page. */
class ProfileFragmentHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlRouter.URL_OPEN_PROFILE_FRAGMENT

    override fun post(request: RouteRequest<Boolean>) {
        if (request is OpenProfileFragmentRequest) {
            ContainerActivity.open(ProfileFragment::class.java).launch(AppContext.peekContext())
        }
    }
}
