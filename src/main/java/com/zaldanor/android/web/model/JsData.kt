package com.zaldanor.android.web.model

import org.json.JSONObject

/** A message a page sends through the App bridge: {"action": ..., "parameter": ...}. */
class JsData(json: JSONObject) {
    val action: String? = json.optString("action").takeIf { it.isNotEmpty() }

    /** The parameter as the page sent it: text, or an object or array written out as JSON. */
    val parameter: String? = if (json.isNull("parameter")) null else json.opt("parameter")?.toString()
}
