/*
 * Models one key/value pair attached to a content item, with both parts required strings. The JSON
 * constructor throws ParameterCheckFailException as soon as either key is missing or null, so an
 * instance built from JSON always holds both. `getJsonMap` always writes both keys. `equals` and
 * `hashCode` come from that map, and `clone` copies whichever of the two has been set.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The defaulted parameter makes `SimpleCmsItemField()` callable. That is the form the JSON
 * constructor and `clone` start from, and it leaves key and value unset.
 */
data class SimpleCmsItemField(
    private val unused: Int = 0
) : APIModelBase<SimpleCmsItemField>(), Serializable, Cloneable {

    companion object {
        fun getSimpleCmsItemFieldJsonArrayMap(list: List<SimpleCmsItemField>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        fun getComponentTypes(): Map<String, Class<*>> {
            // Returns an empty map, because this model holds no nested models.
            val types = HashMap<String, Class<*>>()
            return types
        }
    }

    lateinit var key: String

    lateinit var value: String

    constructor(json: JSONObject) : this() {
        // "key" is checked first. For example, `{}` fails with the "key is missing" message and
        // never reaches the check on "value".
        if (!json.has("key") || json.isNull("key")) {
            throw ParameterCheckFailException("key is missing in model SimpleCmsItemField")
        }
        this.key = json.getString("key")
        if (!json.has("value") || json.isNull("value")) {
            throw ParameterCheckFailException("value is missing in model SimpleCmsItemField")
        }
        this.value = json.getString("value")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * keepNull has no effect here. Both properties are non-null strings, so there is never a null
     * to keep or drop.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["key"] = this.key
        map["value"] = this.value
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is SimpleCmsItemField) {
            return false
        }
        // Two fields are equal when both the key strings and the value strings match. The
        // comparison throws if either side has an unset property.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = SimpleCmsItemField()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as SimpleCmsItemField
        super.cloneTo(clonedObj)
        // Each property is copied only if it is initialised, so cloning an empty instance gives
        // another empty instance.
        if (this::key.isInitialized) clonedValueHolder.key = cloneField(this.key)
        if (this::value.isInitialized) clonedValueHolder.value = cloneField(this.value)
    }
}
