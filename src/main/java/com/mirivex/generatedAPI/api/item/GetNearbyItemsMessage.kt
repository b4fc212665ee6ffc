/*
 * Describes an authenticated GET request for items around a coordinate, with a distance, scale
 * level and page, and parses the reply into items and item distributions. All five constructor
 * values go out as query parameters. updateWithJson fills each list only when its key holds a
 * non-null value, so it accepts a reply that has neither key.
 */
package com.mirivex.generatedAPI.api.item

import com.mirivex.generatedAPI.api.model.Item
import com.mirivex.generatedAPI.api.model.ItemDistribution
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class GetNearbyItemsMessage(
    var longitude: Double,
    var latitude: Double,
    var distance: Double,
    var scaleLevel: Int,
    var page: Int
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v1/item/get_nearby_items"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("get")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    /**
     * Starts empty and is replaced only when a reply carries items, so a reply without that key
     * keeps the earlier list instead of clearing it.
     */
    var items: List<Item> = arrayListOf()

    var itemDistributions: List<ItemDistribution> = arrayListOf()

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // The two keys are read separately, so a reply with only item_distributions updates that
        // list and leaves items unchanged.
        if (!(!obj.has("items") || obj.isNull("items"))) {
            this.items = readList(obj.getJSONArray("items")) { array, i -> Item(array.optJSONObject(i) ?: JSONObject()) }
        }
        if (!(!obj.has("item_distributions") || obj.isNull("item_distributions"))) {
            // A distribution element that is not an object is built from an empty JSONObject.
            this.itemDistributions = readList(obj.getJSONArray("item_distributions")) { array, i -> ItemDistribution(array.optJSONObject(i) ?: JSONObject()) }
        }
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        // The coordinates and distance are sent as Double values, and the scale level and page as
        // Int.
        params["longitude"] = longitude
        params["latitude"] = latitude
        params["distance"] = distance
        params["scale_level"] = scaleLevel
        params["page"] = page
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
