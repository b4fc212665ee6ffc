/*
 * Describes the authenticated get that lists items with no request parameters. updateWithJson
 * requires an items array, turns each element into a SimpleItem through readList, stores the list
 * and sets _response_at. items is lateinit and stays unset until then. Unlike the data-class
 * messages it has no constructor properties, so equality is the inherited one.
 */
package com.component.generatedAPI.kotlinAPI.item

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class ListMyCollectionsMessage : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/item/list_my_collections"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("get")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    lateinit var items: List<SimpleItem>

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // A missing or null items value is rejected before any parsing, so items stays unset on
        // failure.
        if (!obj.has("items") || obj.isNull("items")) {
            throw ParameterCheckFailException("items is missing in api ListMyCollections")
        }
        // Each non-object element becomes an empty JSONObject before SimpleItem sees it.
        this.items = readList(obj.getJSONArray("items")) { array, i -> SimpleItem(array.optJSONObject(i) ?: JSONObject()) }
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        // The map is always empty because the request carries no parameters of its own.
        val params = mutableMapOf<String, Any>()
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }

    // An element sent as an empty JSON array stands for an empty object.
    private fun <V> readList(array: JSONArray, read: (JSONArray, Int) -> V): MutableList<V> {
        val list = ArrayList<V>()
        // Indices run from 0 until length, so order is kept and an empty array yields an empty
        // list.
        for (i in 0 until array.length()) {
            list.add(read(array, i))
        }
        return list
    }
}
