/*
 * Describes the A/B definitions call: a POST to v3/config/get_abtesting_definitions that needs no
 * auth and carries the user's tags and the product id as params. A JSON answer goes through
 * updateWithJson, which fills abtestingVariables from abtesting_variables and stamps the response
 * time. A binary answer is refused with an exception.
 */
package com.zaldanor.abtesting.generatedAPI.kotlinAPI.config

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class GetAbtestingDefinitionsMessage(
    var tags: Map<String, Any>,
    var productId: String
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/config/get_abtesting_definitions"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = false

    override fun mustAuth(): Boolean = false

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    var abtestingVariables: List<AbtestingVariable> = arrayListOf()

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // An absent or JSON-null abtesting_variables keeps the current list, which is empty by
        // default.
        if (!(!obj.has("abtesting_variables") || obj.isNull("abtesting_variables"))) {
            // Any element that is not an object is read as an empty one, which then throws for its
            // missing tag and fails the whole update.
            this.abtestingVariables = readList(obj.getJSONArray("abtesting_variables")) { array, i -> AbtestingVariable(array.optJSONObject(i) ?: JSONObject()) }
        }
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    /**
     * The tags map is put in as it stands under tags, next to product_id.
     */
    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["tags"] = tags
        params["product_id"] = productId
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }

    // An element sent as an empty JSON array stands for an empty object.
    private fun <V> readList(array: JSONArray, read: (JSONArray, Int) -> V): MutableList<V> {
        val list = ArrayList<V>()
        for (i in 0 until array.length()) {
            list.add(read(array, i))
        }
        return list
    }
}
