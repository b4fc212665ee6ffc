/*
 * Describes an unauthenticated GET request that sends entrance, language code and country code as
 * query parameters and parses the JSON reply. The caller fills the constructor fields, and the
 * request layer reads api(), methods() and getParams(). The parsed body then goes to
 * updateWithJson, which fills map and sets _response_at.
 */
package com.fensatix.generatedAPI.kotlinAPI.fensatix

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class CmsPopularListMessage(
    var entrance: String,
    var languageCode: LanguageCode,
    var countryCode: String
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v1/fensatix/cms_popular_list"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("get")

    override fun needAuth(): Boolean = false

    override fun mustAuth(): Boolean = false

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    // The whole response object; the entrance names its key (e.g. "popular_search_list").
    lateinit var map: Map<String, Any>

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // The key checked is the entrance value sent in the request, so entrance "a" with a reply
        // of {"a": null} or {} fails here and leaves map and _response_at unset.
        if (!obj.has(entrance) || obj.isNull(entrance)) {
            throw ParameterCheckFailException(entrance + " is missing in api CmsPopularList")
        }
        this.map = jsonObjectToMap(obj)
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["entrance"] = entrance
        // The language enum is sent by its value, not its name.
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }
}
