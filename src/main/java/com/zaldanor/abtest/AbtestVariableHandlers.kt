package com.zaldanor.abtest

import com.zaldanor.abtest.utils.AbtestUtils
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.abtest.AbtestGetTagMapRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableDataRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableTestIdRequest
import com.zaldanor.android.core.route.abtest.UrlAbtest

/**
 * Answers AbtestGetVariableRequest: the variable this install reads for the tag, null without
 * a definition.
 */
class AbtestGetVariableHandler : RouteHandler<Int> {
    override fun getUrl(): String = UrlAbtest.URL_GET_VARIABLE

    override fun execute(request: RouteRequest<Int>): Int? {
        return (request as? AbtestGetVariableRequest)?.let { AbtestUtils.getVariableByTest(it.tag) }
    }
}

/**
 * Answers AbtestGetVariableDataRequest: the data of the tag's variable numbered value.
 */
class AbtestGetVariableDataHandler : RouteHandler<String> {
    override fun getUrl(): String = UrlAbtest.URL_GET_VARIABLE_DATA

    override fun execute(request: RouteRequest<String>): String? {
        return (request as? AbtestGetVariableDataRequest)?.let { AbtestUtils.getVariableData(it.tag, it.value) }
    }
}

/**
 * Answers AbtestGetVariableTestIdRequest: the test id of the tag's definition.
 */
class AbtestGetVariableTestIdHandler : RouteHandler<String> {
    override fun getUrl(): String = UrlAbtest.URL_GET_VARIABLE_TEST_ID

    override fun execute(request: RouteRequest<String>): String? {
        return (request as? AbtestGetVariableTestIdRequest)?.let { AbtestUtils.getVariableTestId(it.tag, it.value) }
    }
}

/**
 * Answers AbtestGetTagMapRequest: the user's tags the definitions are asked for with.
 */
class AbtestGetTagMapHandler : RouteHandler<Map<String, Any?>> {
    override fun getUrl(): String = UrlAbtest.URL_GET_TAG_MAP

    override fun execute(request: RouteRequest<Map<String, Any?>>): Map<String, Any?> {
        return AbtestUtils.getTagMap()
    }
}
