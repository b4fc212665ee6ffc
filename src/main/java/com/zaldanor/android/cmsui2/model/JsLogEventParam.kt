package com.zaldanor.android.cmsui2.model

import android.os.Bundle
import com.zaldanor.android.core.data.logEventBundleAdd
import com.zaldanor.android.core.data.logEventBundleOf
import org.json.JSONObject

/**
 * A log event sent by a CMS web page: "eventName" and "parameters", the latter an object or a JSON
 * string of one.
 */
class JsLogEventParam : JsBaseParam() {
    var eventName: String? = null
    var parameters: Bundle = logEventBundleOf()

    fun update(obj: JSONObject): JsLogEventParam {
        eventName = if (obj.has("eventName")) obj.optString("eventName") else null
        val parametersObject = when (val value = obj.opt("parameters")) {
            is JSONObject -> value
            is String -> runCatching { JSONObject(value) }.getOrNull()
            else -> null
        }
        parametersObject?.keys()?.forEach { key ->
            parameters.logEventBundleAdd(key to parametersObject.get(key))
        }
        rawJson = obj.toString()
        return this
    }
}
