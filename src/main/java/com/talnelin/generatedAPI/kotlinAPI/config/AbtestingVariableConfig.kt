/*
 * Parses a tagged variable from JSON and writes both fields back under the same keys. tag is
 * required, and variableData is left null when absent. A missing or null tag throws
 * ParameterCheckFailException. Both keys are read and written in camelCase exactly as given,
 * unlike the snake_case keys of the other models. equals and hashCode compare keep-null maps, and
 * clone copies into a blank instance through cloneTo.
 */
package com.talnelin.generatedAPI.kotlinAPI.config

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class AbtestingVariableConfig(
    private val unused: Int = 0
) : APIModelBase<AbtestingVariableConfig>(), Serializable, Cloneable {

    companion object {
        fun getAbtestingVariableConfigJsonArrayMap(list: List<AbtestingVariableConfig>?): List<Map<String, Any?>> {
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
     * getJsonMap, equals and hashCode throw UninitializedPropertyAccessException on an instance
     * whose tag was never set.
     */
    lateinit var tag: String

    /**
     * Kept as a raw string; this class does not parse its contents.
     */
    var variableData: String? = null

    constructor(obj: JSONObject) : this() {
        if (!obj.has("tag") || obj.isNull("tag")) {
            throw ParameterCheckFailException("tag is missing in model AbtestingVariableConfig")
        }
        this.tag = obj.getString("tag")
        // An absent key and a JSON null both give null here.
        this.variableData = if (!obj.has("variableData") || obj.isNull("variableData")) null else obj.getString("variableData")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * Example: with variableData null, false gives only tag, while true gives tag plus
     * variableData=null.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["tag"] = this.tag
        if (this.variableData != null) {
            map["variableData"] = this.variableData!!
        } else if (keepNull) {
            map["variableData"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is AbtestingVariableConfig) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = AbtestingVariableConfig()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as AbtestingVariableConfig
        super.cloneTo(clonedObj)
        // The guard lets a blank instance be cloned; an unset tag stays unset in the copy.
        if (this::tag.isInitialized) clonedValueHolder.tag = cloneField(this.tag)
        clonedValueHolder.variableData = cloneField(this.variableData)
    }
}
