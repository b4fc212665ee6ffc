/*
 * Describes the authenticated GET call that asks for a static content link for a given content
 * type, language, country and uid. Unlike the other content lookups, its result is optional. A
 * missing or null "cms_static_url" in the response leaves `cmsStaticUrl` null instead of throwing.
 * The response time is recorded on every parse that returns normally.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class GetStaticUrlMessage(
    var contentType: String,
    var languageCode: LanguageCode,
    var countryCode: String,
    var uid: String
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/cms/get_static_url"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("get")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    /**
     * This starts as null and stays null when the response carries no usable value, so callers
     * must check for null.
     */
    var cmsStaticUrl: CmsStaticUrl? = null

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // Three outcomes are possible. A missing key or JSON null gives null. An array gives a
        // `CmsStaticUrl` built from an empty object. Anything else must be an object, because
        // `getJSONObject` throws on other types.
        this.cmsStaticUrl = if (!obj.has("cms_static_url") || obj.isNull("cms_static_url")) null else CmsStaticUrl(if (obj.get("cms_static_url") is JSONArray) JSONObject() else obj.getJSONObject("cms_static_url"))
        // This is set even when `cmsStaticUrl` ended up null, so a timestamp does not by itself
        // show that a value arrived.
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        // `binaryResponse()` is false, so this always throws.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["content_type"] = contentType
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        // uid is sent alongside the three lookup keys. All four are required.
        params["uid"] = uid
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }
}
