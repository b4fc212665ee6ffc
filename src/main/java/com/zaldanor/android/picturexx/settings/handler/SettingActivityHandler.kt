/*
 * Registered under the settings URL, post ignores any other request type. For an
 * OpenSettingActivityRequest it starts SettingActivity from AppContext.peekContext().
 */
package com.zaldanor.android.picturexx.settings.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.settings.SettingActivity
import com.zaldanor.base.routers.OpenSettingActivityRequest
import com.zaldanor.base.routers.UrlRouter

/** Handles the settings route by opening SettingActivity. */
class SettingActivityHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlRouter.URL_OPEN_SETTING_ACTIVITY

    override fun post(request: RouteRequest<Boolean>) {
        if (request is OpenSettingActivityRequest) {
            SettingActivity.start(AppContext.peekContext())
        }
    }
}
