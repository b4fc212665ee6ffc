/*
 * Holds one A/B variable read from the definitions JSON: a required tag and an optional test id,
 * group id and variable data. The JSON constructor reads the snake_case keys, and getJsonMap
 * writes them back under the same keys. equals and hashCode compare those maps with nulls kept, so
 * two variables are equal exactly when all four fields match. clone builds a blank instance and
 * copies the fields into it through cloneTo.
 */
package com.zaldanor.abtesting.generatedAPI.kotlinAPI.config

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class AbtestingVariable(
    private val unused: Int = 0
) : APIModelBase<AbtestingVariable>(), Serializable, Cloneable {

    companion object {
        /**
         * Turns each variable into its JSON map, in list order and with nulls left out; a null
         * list gives an empty list.
         */
        fun getAbtestingVariableJsonArrayMap(list: List<AbtestingVariable>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * Returns an empty map, since no field here is listed with a component type.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            return types
        }
    }

    lateinit var tag: String

    var testId: String? = null

    var groupId: Int? = null

    var variableData: String? = null

    constructor(json: JSONObject) : this() {
        // A missing or JSON-null tag fails the whole parse, while the other three keys simply fall
        // back to null.
        if (!json.has("tag") || json.isNull("tag")) {
            throw ParameterCheckFailException("tag is missing in model AbtestingVariable")
        }
        this.tag = json.getString("tag")
        this.testId = if (!json.has("test_id") || json.isNull("test_id")) null else json.getString("test_id")
        // org.json coerces here: getInt also takes a number sent as text, so "3" gives 3, and
        // getString turns a numeric test_id of 12 into "12".
        this.groupId = if (!json.has("group_id") || json.isNull("group_id")) null else json.getInt("group_id")
        this.variableData = if (!json.has("variable_data") || json.isNull("variable_data")) null else json.getString("variable_data")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * With keepNull false, unset fields are left out, so a variable with only a tag and group 2
     * gives {tag, group_id=2}; with true, all four keys appear, nulls included.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["tag"] = this.tag
        if (this.testId != null) {
            map["test_id"] = this.testId!!
        } else if (keepNull) {
            map["test_id"] = null
        }
        if (this.groupId != null) {
            map["group_id"] = this.groupId!!
        } else if (keepNull) {
            map["group_id"] = null
        }
        if (this.variableData != null) {
            map["variable_data"] = this.variableData!!
        } else if (keepNull) {
            map["variable_data"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is AbtestingVariable) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    /**
     * Starts from the no-argument constructor, so tag stays unset until cloneTo copies it across.
     */
    override fun clone(): Any {
        val cloningObj = AbtestingVariable()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as AbtestingVariable
        super.cloneTo(clonedObj)
        // tag is lateinit, so it is copied only once it has been set; reading it while unset would
        // throw.
        if (this::tag.isInitialized) clonedValueHolder.tag = cloneField(this.tag)
        clonedValueHolder.testId = cloneField(this.testId)
        clonedValueHolder.groupId = cloneField(this.groupId)
        clonedValueHolder.variableData = cloneField(this.variableData)
    }
}
