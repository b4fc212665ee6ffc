/*
 * Parses a logEvent request into an event name and a Bundle of event parameters. The parameters
 * arrive as a JSON object encoded inside a string, and each of its entries is copied into the
 * Bundle through logEventBundleAdd. update fills both, records the raw JSON and returns this for
 * chaining.
 */
package com.zaldanor.android.cmsui.model

import android.os.Bundle
import android.util.Log
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleAdd
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.utils.stability.LogUtils
import org.json.JSONObject

/**
 * logEvent
 * 备注：JSON 字符串里面的花括号要使用half-width字符，不要使用full-width字符
 * "parameters": "{\"viewId\": \"1718526646\", \"viewOffset\": 1230}"
 */
class JsLogEventParam : JsBaseParam() {

    /**
     * Properties
     */

    fun getEventName(): String? {
        return eventName
    }

    fun setEventName(eventName: String?) {
        this.eventName = eventName
    }

    fun getParameters(): Bundle {
        return parameters
    }

    fun setParameters(parameters: Bundle) {
        this.parameters = parameters
    }

    /**
     * Fields
     */

    private var eventName: String? = null
    /**
     * update adds into this same instance rather than building a new Bundle, so keys from earlier
     * updates remain unless they are overwritten.
     */
    private var parameters: Bundle = logEventBundleOf()

    /**
     * Methods
     */

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    fun update(obj: JSONObject): JsLogEventParam {
        eventName = if (obj.has("eventName")) obj.optString("eventName") else null
        if (obj.has("parameters")) {
            // Only a string value is parsed, so a nested JSON object given directly under
            // parameters is ignored.
            val parametersValue =
                if (obj.opt("parameters") is String) obj.opt("parameters") as String else null
            if (parametersValue != null) {
                try {
                    val parametersObject = JSONObject(parametersValue)
                    val parametersObjectKeys = parametersObject.keys()
                    while (parametersObjectKeys.hasNext()) {
                        val key = parametersObjectKeys.next()
                        logEventBundleAdd(parameters, key to parametersObject.get(key))
                    }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        }
        setRawJson(obj.toString())
        return this
    }

}
