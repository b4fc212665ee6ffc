/*
 * Route handler that answers the language-code URL with the name of the AppViewModel singleton's
 * current languageCode value.
 */
package com.zaldanor.base.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.base.viewmodel.AppViewModel

class GetLanguageCodeHandler : RouteHandler<String> {
    override fun getUrl() = UrlGuide.URL_GET_LANGUAGE_CODE

    override fun execute(request: RouteRequest<String>): String {
        return AppViewModel.getInstance().languageCode.name
    }
}
