/*
 * Parses a coordinate pair, with a count and a scale level, from JSON and writes it back as a map.
 * latitude, longitude and count are required and checked in that order. The first one that is
 * missing or null throws ParameterCheckFailException. scale_level is optional and defaults to 0.
 * All fields are primitives, so every map has the same four keys and equals and hashCode compare
 * them directly.
 */
package com.mirivex.generatedAPI.api.model

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class ItemDistribution(
    private val unused: Int = 0
) : APIModelBase<ItemDistribution>(), Serializable, Cloneable {

    companion object {
        fun getItemDistributionJsonArrayMap(list: List<ItemDistribution>?): List<Map<String, Any?>> {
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

    /**
     * A plain Double with a 0.0 default, so a blank ItemDistribution() sits at 0.0, 0.0 with count
     * 0.
     */
    var latitude: Double = 0.0

    var longitude: Double = 0.0

    var count: Int = 0

    var scaleLevel: Int = 0

    constructor(json: JSONObject) : this() {
        if (!json.has("latitude") || json.isNull("latitude")) {
            throw ParameterCheckFailException("latitude is missing in model ItemDistribution")
        }
        this.latitude = json.getDouble("latitude")
        if (!json.has("longitude") || json.isNull("longitude")) {
            throw ParameterCheckFailException("longitude is missing in model ItemDistribution")
        }
        this.longitude = json.getDouble("longitude")
        if (!json.has("count") || json.isNull("count")) {
            throw ParameterCheckFailException("count is missing in model ItemDistribution")
        }
        this.count = json.getInt("count")
        // optInt returns 0 when scale_level is absent, so a parsed 0 cannot be told apart from a
        // missing key. getJsonMap always writes scale_level back.
        this.scaleLevel = json.optInt("scale_level", 0)
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * keepNull changes nothing here, because no field can be null.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["latitude"] = this.latitude
        map["longitude"] = this.longitude
        map["count"] = this.count
        map["scale_level"] = this.scaleLevel
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is ItemDistribution) {
            return false
        }
        // The doubles are boxed in the maps and compared with Double.equals, so 0.0 and -0.0
        // differ while NaN equals NaN.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = ItemDistribution()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as ItemDistribution
        super.cloneTo(clonedObj)
        clonedValueHolder.latitude = cloneField(this.latitude)
        clonedValueHolder.longitude = cloneField(this.longitude)
        clonedValueHolder.count = cloneField(this.count)
        clonedValueHolder.scaleLevel = cloneField(this.scaleLevel)
    }
}
