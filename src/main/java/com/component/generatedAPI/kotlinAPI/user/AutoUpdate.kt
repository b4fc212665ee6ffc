/*
 * Holds an update notice from the server, with a required force flag and an optional latest
 * version string, as a JSON-backed model. The JSONObject constructor reads them, `getJsonMap`
 * writes them back, and equality and hashing compare those maps with nulls kept. Cloning copies
 * both fields through `cloneField` after the base class's `cloneTo`.
 */
package com.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class AutoUpdate(
    private val unused: Int = 0
) : APIModelBase<AutoUpdate>(), Serializable, Cloneable {

    companion object {
        /**
         * Each element uses the no-arg `getJsonMap`, which leaves out a null `latest_version`. A
         * null list gives an empty list.
         */
        fun getAutoUpdateJsonArrayMap(list: List<AutoUpdate>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        fun getComponentTypes(): Map<String, Class<*>> {
            // Neither field is a nested model, so the map is always empty.
            val types = HashMap<String, Class<*>>()
            return types
        }
    }

    /**
     * false on an instance from the no-arg constructor until it is assigned.
     */
    var forceUpdate: Boolean = false

    var latestVersion: String? = null

    /**
     * `force_update` is required: if it is absent or JSON null, this throws
     * `ParameterCheckFailException`. So building this from an empty object always throws.
     */
    constructor(json: JSONObject) : this() {
        if (!json.has("force_update") || json.isNull("force_update")) {
            throw ParameterCheckFailException("force_update is missing in model AutoUpdate")
        }
        // Read with the inherited `parseBoolean` once the key is known to be present and non-null.
        this.forceUpdate = parseBoolean(json, "force_update")
        // Optional: a missing key and a JSON null both give null.
        this.latestVersion = if (!json.has("latest_version") || json.isNull("latest_version")) null else json.getString("latest_version")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * With `latestVersion` null and `forceUpdate` false, `keepNull` false gives
     * {force_update=false}, and true gives {force_update=false, latest_version=null}.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["force_update"] = this.forceUpdate
        if (this.latestVersion != null) {
            map["latest_version"] = this.latestVersion!!
        } else if (keepNull) {
            map["latest_version"] = null
        }
        return map
    }

    /**
     * Uses the keep-null maps, so two notices with no version compare on the force flag alone.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is AutoUpdate) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        // Uses the same map as `equals`, so equal instances hash alike.
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        // Starts from a blank instance made with the no-arg constructor, then has `cloneTo` fill
        // it in.
        val cloningObj = AutoUpdate()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        // The cast throws `ClassCastException` for any other type. No field is lateinit, so there
        // are no initialization checks.
        val clonedValueHolder = clonedObj as AutoUpdate
        super.cloneTo(clonedObj)
        clonedValueHolder.forceUpdate = cloneField(this.forceUpdate)
        clonedValueHolder.latestVersion = cloneField(this.latestVersion)
    }
}
