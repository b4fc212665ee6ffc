/*
 * Models one content item that has a uid, an optional common name, a required Latin name, an
 * optional image link and an optional list of key/value fields. The JSON constructor enforces the
 * required keys and builds nested `SimpleCmsItemField` objects through `readList`. `getJsonMap`
 * writes everything back as snake_case keys, with the nested fields written as maps of their own.
 * `equals` and `hashCode` are both derived from that map. `clone` copies onto a fresh instance,
 * and it skips any required property that was never set.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The defaulted primary parameter provides the no-argument constructor used by the JSON
 * constructor and by `clone`.
 */
data class SimpleCmsItem(
    private val unused: Int = 0
) : APIModelBase<SimpleCmsItem>(), Serializable, Cloneable {

    companion object {
        fun getSimpleCmsItemJsonArrayMap(list: List<SimpleCmsItem>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            // "fields" is the only key listed, paired with the element class of the `fields` list,
            // since it is this model's only nested model.
            types["fields"] = SimpleCmsItemField::class.java
            return types
        }
    }

    /**
     * The constructor always sets this. An instance made with `SimpleCmsItem()` leaves it unset,
     * and reading it then throws.
     */
    lateinit var uid: String

    var commonName: String? = null

    lateinit var latinName: String

    var mainImageUrl: String? = null

    /**
     * Null and an empty list are distinct states: null means the key was absent or null, while an
     * empty list means an empty array was sent.
     */
    var fields: List<SimpleCmsItemField>? = null

    constructor(json: JSONObject) : this() {
        // The required keys are checked in declaration order. The first one missing decides the
        // exception message, and the properties already set stay on the partly built object, which
        // is then discarded.
        if (!json.has("uid") || json.isNull("uid")) {
            throw ParameterCheckFailException("uid is missing in model SimpleCmsItem")
        }
        this.uid = json.getString("uid")
        this.commonName = if (!json.has("common_name") || json.isNull("common_name")) null else json.getString("common_name")
        if (!json.has("latin_name") || json.isNull("latin_name")) {
            throw ParameterCheckFailException("latin_name is missing in model SimpleCmsItem")
        }
        this.latinName = json.getString("latin_name")
        this.mainImageUrl = if (!json.has("main_image_url") || json.isNull("main_image_url")) null else json.getString("main_image_url")
        // Each element goes through the `SimpleCmsItemField` constructor. An element with no "key"
        // or "value" therefore throws and fails the whole item.
        this.fields = if (!json.has("fields") || json.isNull("fields")) null else readList(json.getJSONArray("fields")) { array, i -> SimpleCmsItemField(array.optJSONObject(i) ?: JSONObject()) }
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * uid and latinName are written unconditionally, so both must be initialised or this throws.
     * Nested fields are always written without nulls, whatever keepNull says.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["uid"] = this.uid
        if (this.commonName != null) {
            map["common_name"] = this.commonName!!
        } else if (keepNull) {
            map["common_name"] = null
        }
        map["latin_name"] = this.latinName
        if (this.mainImageUrl != null) {
            map["main_image_url"] = this.mainImageUrl!!
        } else if (keepNull) {
            map["main_image_url"] = null
        }
        if (this.fields != null) {
            map["fields"] = this.fields!!.map { it.getJsonMap() }
        } else if (keepNull) {
            map["fields"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is SimpleCmsItem) {
            return false
        }
        // Because `getJsonMap` reads the lateinit properties, comparing an instance whose uid or
        // latinName is unset throws instead of returning false.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        // Derived from the same map as `equals`, so equal items hash alike.
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = SimpleCmsItem()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as SimpleCmsItem
        super.cloneTo(clonedObj)
        // The isInitialized guards let an empty instance be cloned without throwing. The unset
        // properties simply stay unset on the copy.
        if (this::uid.isInitialized) clonedValueHolder.uid = cloneField(this.uid)
        clonedValueHolder.commonName = cloneField(this.commonName)
        if (this::latinName.isInitialized) clonedValueHolder.latinName = cloneField(this.latinName)
        clonedValueHolder.mainImageUrl = cloneField(this.mainImageUrl)
        // The list reference goes through `cloneField` like every other property, whether it is
        // null or not.
        clonedValueHolder.fields = cloneField(this.fields)
    }

    // An element sent as an empty JSON array stands for an empty object.
    private fun <V> readList(array: JSONArray, read: (JSONArray, Int) -> V): MutableList<V> {
        // Each index from 0 to length − 1 is passed to `read` once, and the values are collected
        // in array order. An empty array gives an empty list.
        val list = ArrayList<V>()
        for (i in 0 until array.length()) {
            list.add(read(array, i))
        }
        return list
    }
}
