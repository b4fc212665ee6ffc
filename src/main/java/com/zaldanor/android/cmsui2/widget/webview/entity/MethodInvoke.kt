package com.zaldanor.android.cmsui2.widget.webview.entity

import org.json.JSONObject

/**
 * A call from a CMS web page to the app over the JS bridge: the method's name, its parameters and
 * the id under which the page waits for the answer.
 */
class MethodInvoke(
    val method: String,
    val params: JSONObject = JSONObject(),
    val callbackId: String? = null
) {
    companion object {
        fun parse(json: String): MethodInvoke? = runCatching {
            val obj = JSONObject(json)
            MethodInvoke(
                obj.getString("method"),
                obj.optJSONObject("params") ?: JSONObject(),
                obj.optString("callbackId").takeIf { it.isNotEmpty() }
            )
        }.getOrNull()
    }
}
