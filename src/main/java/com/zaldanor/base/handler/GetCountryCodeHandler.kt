/*
 * Route handler that answers the country-code URL synchronously with the country code currently
 * held by the AppViewModel singleton.
 */
package com.zaldanor.base.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.core.UrlCore
import com.zaldanor.base.viewmodel.AppViewModel

class GetCountryCodeHandler : RouteHandler<String> {
    override fun getUrl() = UrlCore.URL_GET_COUNTRY_CODE

    override fun execute(request: RouteRequest<String>): String {
        return AppViewModel.getInstance().countryCode
    }
}
