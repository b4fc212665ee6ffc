/*
 * Describes the authenticated GET call that lists simple content items for a language, country and
 * content type. `getParams` sends the three keys. `updateWithJson` requires an "items" array and
 * turns each element into a `SimpleCmsItem`, in order, before recording the response time. Because
 * each item constructor can throw on missing keys, one bad element fails the whole parse.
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

data class ListSimpleItemsMessage(
    var languageCode: LanguageCode,
    var countryCode: String,
    var contentType: String
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/cms/list_simple_items"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("get")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    /**
     * Reading this before a successful `updateWithJson` throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<SimpleCmsItem>

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // A missing or null "items" key throws. An empty array is accepted and gives an empty
        // list.
        if (!obj.has("items") || obj.isNull("items")) {
            throw ParameterCheckFailException("items is missing in api ListSimpleItems")
        }
        // Non-object elements become empty JSONObjects. Since `SimpleCmsItem` requires "uid", such
        // an element makes its constructor throw ParameterCheckFailException, and the list is then
        // never assigned.
        this.items = readList(obj.getJSONArray("items")) { array, i -> SimpleCmsItem(array.optJSONObject(i) ?: JSONObject()) }
        // This line is reached only when every element parsed.
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        // `binaryResponse()` is false, so binary payloads are always refused.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        // The parameter order here has no effect, because the keys go into a map.
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        params["content_type"] = contentType
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }

    // An element sent as an empty JSON array stands for an empty object.
    private fun <V> readList(array: JSONArray, read: (JSONArray, Int) -> V): MutableList<V> {
        // The elements are read by index from 0 to length − 1, so the list keeps the order of the
        // array.
        val list = ArrayList<V>()
        for (i in 0 until array.length()) {
            list.add(read(array, i))
        }
        return list
    }
}
