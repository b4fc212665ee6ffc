/*
 * Models the naming data for a taxon: a required uid, preferred name and Latin name, a list of
 * common names, an optional type label and an optional `TaxonomyType`. The JSON constructor throws
 * on a missing required key and turns the numeric "type" into an enum through
 * `TaxonomyType.fromValue`. `getJsonMap` writes the enum back as its `value`. `equals` and
 * `hashCode` rely on that map, and `clone` copies every property, skipping any lateinit one that
 * was never set.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.component.generatedAPI.kotlinAPI.enums.TaxonomyType
import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The defaulted parameter allows `TaxonomyName()`, which `clone` uses as the copy target.
 */
data class TaxonomyName(
    private val unused: Int = 0
) : APIModelBase<TaxonomyName>(), Serializable, Cloneable {

    companion object {
        fun getTaxonomyNameJsonArrayMap(list: List<TaxonomyName>?): List<Map<String, Any?>> {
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
            return types
        }
    }

    lateinit var uid: String

    lateinit var preferredName: String

    lateinit var latinName: String

    /**
     * This starts as an empty mutable list and is replaced only when "common_names" is present and
     * non-null. Absent, null and `[]` therefore all leave an empty list.
     */
    var commonNames: MutableList<String> = arrayListOf()

    var taxonomyTypeName: String? = null

    /**
     * This stays null when "type" is absent or null. Otherwise it holds whatever `fromValue`
     * returns for the integer.
     */
    var type: TaxonomyType? = null

    constructor(json: JSONObject) : this() {
        // The three required keys are checked in the order uid, preferred_name, latin_name, and
        // the first one missing sets the message.
        if (!json.has("uid") || json.isNull("uid")) {
            throw ParameterCheckFailException("uid is missing in model TaxonomyName")
        }
        this.uid = json.getString("uid")
        if (!json.has("preferred_name") || json.isNull("preferred_name")) {
            throw ParameterCheckFailException("preferred_name is missing in model TaxonomyName")
        }
        this.preferredName = json.getString("preferred_name")
        if (!json.has("latin_name") || json.isNull("latin_name")) {
            throw ParameterCheckFailException("latin_name is missing in model TaxonomyName")
        }
        this.latinName = json.getString("latin_name")
        // The double negation reads as "present and not null". Only in that case is the default
        // list swapped for the parsed one.
        if (!(!json.has("common_names") || json.isNull("common_names"))) {
            // Each element is read with `getString(i)`, and the resulting list keeps the array's
            // order.
            this.commonNames = readList(json.getJSONArray("common_names")) { array, i -> array.getString(i) }
        }
        this.taxonomyTypeName = if (!json.has("taxonomy_type_name") || json.isNull("taxonomy_type_name")) null else json.getString("taxonomy_type_name")
        // `getInt` is used, so "type" must be numeric or convertible to an int.
        this.type = if (!json.has("type") || json.isNull("type")) null else TaxonomyType.fromValue(json.getInt("type"))
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * common_names is always written, even when the list is empty, because it can never be null.
     * type is written as its `value` and not as the enum itself.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["uid"] = this.uid
        map["preferred_name"] = this.preferredName
        map["latin_name"] = this.latinName
        map["common_names"] = this.commonNames
        if (this.taxonomyTypeName != null) {
            map["taxonomy_type_name"] = this.taxonomyTypeName!!
        } else if (keepNull) {
            map["taxonomy_type_name"] = null
        }
        if (this.type != null) {
            map["type"] = this.type!!.value
        } else if (keepNull) {
            map["type"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is TaxonomyName) {
            return false
        }
        // An empty common-name list and a populated one make two names unequal even when all the
        // other values match.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        // Built from the same map as `equals`, so equal names share a hash.
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = TaxonomyName()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as TaxonomyName
        super.cloneTo(clonedObj)
        if (this::uid.isInitialized) clonedValueHolder.uid = cloneField(this.uid)
        if (this::preferredName.isInitialized) clonedValueHolder.preferredName = cloneField(this.preferredName)
        if (this::latinName.isInitialized) clonedValueHolder.latinName = cloneField(this.latinName)
        // The mutable list goes through `cloneField` like the scalar properties.
        clonedValueHolder.commonNames = cloneField(this.commonNames)
        clonedValueHolder.taxonomyTypeName = cloneField(this.taxonomyTypeName)
        clonedValueHolder.type = cloneField(this.type)
    }

    // An element sent as an empty JSON array stands for an empty object.
    private fun <V> readList(array: JSONArray, read: (JSONArray, Int) -> V): MutableList<V> {
        // The values are collected in index order, and an empty array yields an empty list.
        val list = ArrayList<V>()
        for (i in 0 until array.length()) {
            list.add(read(array, i))
        }
        return list
    }
}
