/*
 * Describes an unauthenticated GET search that sends keyword, language, country and entrance type
 * as query parameters and turns the JSON reply into IndexModel objects. After the request layer
 * reads the endpoint flags and getParams(), updateWithJson must find a non-null index_models
 * array. It builds each element into an IndexModel and stores the parse time in _response_at.
 */
package com.fensatix.generatedAPI.kotlinAPI.fensatix

import com.fensatix.generatedAPI.kotlinAPI.enums.EntranceType
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class FensaTixMessage(
    var keyword: String,
    var languageCode: LanguageCode,
    var countryCode: String,
    var entranceType: EntranceType
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v1/fensatix/search"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("get")

    override fun needAuth(): Boolean = false

    override fun mustAuth(): Boolean = false

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    lateinit var indexModels: List<IndexModel>

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("index_models") || obj.isNull("index_models")) {
            throw ParameterCheckFailException("index_models is missing in api FensaTix")
        }
        // optJSONObject returns null for an element that is not an object, so such an element is
        // passed on as an empty JSONObject, and IndexModel then throws because uid is required.
        this.indexModels = readList(obj.getJSONArray("index_models")) { array, i -> IndexModel(array.optJSONObject(i) ?: JSONObject()) }
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["keyword"] = keyword
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        // Sent as the integer code, so ROCKS gives entrance_type=1.
        params["entrance_type"] = entranceType.value
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }

    // An element sent as an empty JSON array stands for an empty object.
    private fun <V> readList(array: JSONArray, read: (JSONArray, Int) -> V): MutableList<V> {
        // Reads indices from 0 up to length in order, so an empty array gives an empty list and
        // each result keeps its element's position.
        val list = ArrayList<V>()
        for (i in 0 until array.length()) {
            list.add(read(array, i))
        }
        return list
    }
}
