/*
 * Route handler that builds extra HTTP headers for a request, based on the suffix of its URL path.
 * Recognize requests get the engine A/B map plus the CMS header. Item-detail and CMS-name requests
 * get only the CMS header. Any other path, or a request that is not a
 * GetAdditionalHttpHeadersRequest, gets an empty map.
 */
package com.zaldanor.data.handler

import com.component.generatedAPI.kotlinAPI.cms.GetCmsNameMessage
import com.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage
import com.component.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.analysis.SendErrorEventRequest
import com.zaldanor.android.core.route.network.GetAdditionalHttpHeadersRequest
import com.zaldanor.android.core.route.network.UrlNetwork
import com.zaldanor.data.abtest.AbTestUtil

class AdditionalHttpHeadersHandler : RouteHandler<Map<String, String>> {

    override fun getUrl(): String {
        return UrlNetwork.URL_GET_ADDITIONAL_HTTP_HEADERS
    }

    override fun execute(request: RouteRequest<Map<String, String>>): Map<String, String> {
        val additionHeaders = mutableMapOf<String, String>()
        if (request is GetAdditionalHttpHeadersRequest) {
            if (request.url.path.endsWith(RecognizeMessage.api)) {
                try {
                    // A failed A/B lookup is reported as an error event and does not stop header
                    // building, so the CMS header below is still added.
                    AbTestUtil.getEngineAbMap()?.let {
                        additionHeaders.putAll(it)
                    }
                } catch (e: Exception) {
                    SendErrorEventRequest("GetAdditionalHttpHeadersHandler", e.toString()).post()
                }
            }
            if (request.url.path.endsWith(RecognizeMessage.api) || request.url.path.endsWith(GetItemDetailMessage.api) || request.url.path.endsWith(
                    GetCmsNameMessage.api
                )
            ) {
                // This is put after putAll, so it replaces any "ABTESTING-CMS" value that came
                // from the engine map.
                additionHeaders["ABTESTING-CMS"] = "name_h5=v2"
            }
        }
        return additionHeaders
    }
}
