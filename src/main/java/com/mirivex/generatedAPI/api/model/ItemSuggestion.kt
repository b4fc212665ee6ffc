/*
 * Parses a name-and-count pair from JSON, requiring both flower_name and num, and writes them back
 * under the same keys. A missing or null key throws ParameterCheckFailException. As a result, the
 * empty object that Item substitutes for a non-object list element is rejected here. equals and
 * hashCode compare the two-entry map.
 */
package com.mirivex.generatedAPI.api.model

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class ItemSuggestion(
    private val unused: Int = 0
) : APIModelBase<ItemSuggestion>(), Serializable, Cloneable {

    companion object {
        fun getItemSuggestionJsonArrayMap(list: List<ItemSuggestion>?): List<Map<String, Any?>> {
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
     * A blank ItemSuggestion() has no name until one is assigned, and getJsonMap throws until
     * then.
     */
    lateinit var flowerName: String

    var num: Int = 0

    constructor(json: JSONObject) : this() {
        if (!json.has("flower_name") || json.isNull("flower_name")) {
            throw ParameterCheckFailException("flower_name is missing in model ItemSuggestion")
        }
        this.flowerName = json.getString("flower_name")
        if (!json.has("num") || json.isNull("num")) {
            throw ParameterCheckFailException("num is missing in model ItemSuggestion")
        }
        // num has no range check, so zero and negative values pass.
        this.num = json.getInt("num")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * keepNull has no effect, because both keys are always written.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["flower_name"] = this.flowerName
        map["num"] = this.num
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is ItemSuggestion) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = ItemSuggestion()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as ItemSuggestion
        super.cloneTo(clonedObj)
        // The guard lets a blank instance be cloned without throwing; an unset name stays unset in
        // the copy.
        if (this::flowerName.isInitialized) clonedValueHolder.flowerName = cloneField(this.flowerName)
        clonedValueHolder.num = cloneField(this.num)
    }
}
