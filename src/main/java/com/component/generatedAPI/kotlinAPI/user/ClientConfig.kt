/*
 * Holds the client configuration as a JSON-backed model: an optional `AutoUpdate`, an optional
 * `LegalConfig` and a free-form `configMap`. The JSONObject constructor requires no keys itself,
 * but parsing a nested object can still throw. `getJsonMap` writes the nested models through their
 * own `getJsonMap`, and equality, hashing and cloning follow the same pattern as the other models.
 */
package com.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class ClientConfig(
    private val unused: Int = 0
) : APIModelBase<ClientConfig>(), Serializable, Cloneable {

    companion object {
        /**
         * Each element uses the no-arg `getJsonMap`. A null list gives an empty list.
         */
        fun getClientConfigJsonArrayMap(list: List<ClientConfig>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * Maps each nested-model property name to its class. `configMap` is not listed because its
         * values are untyped.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            types["autoUpdate"] = AutoUpdate::class.java
            types["legalConfig"] = LegalConfig::class.java
            return types
        }
    }

    /**
     * null when the reply has no `auto_update` or it is JSON null.
     */
    var autoUpdate: AutoUpdate? = null

    var legalConfig: LegalConfig? = null

    /**
     * Stays an empty map when `config_map` is absent or JSON null.
     */
    var configMap: Map<String, Any> = HashMap()

    constructor(json: JSONObject) : this() {
        // A missing or null `auto_update` is allowed, but a present one must contain
        // `force_update`. An `auto_update` sent as a JSON array becomes an empty object, so
        // `AutoUpdate` throws `ParameterCheckFailException` and the whole `ClientConfig` fails.
        this.autoUpdate = if (!json.has("auto_update") || json.isNull("auto_update")) null else AutoUpdate(if (json.get("auto_update") is JSONArray) JSONObject() else json.getJSONObject("auto_update"))
        this.legalConfig = if (!json.has("legal_config") || json.isNull("legal_config")) null else LegalConfig(if (json.get("legal_config") is JSONArray) JSONObject() else json.getJSONObject("legal_config"))
        if (!(!json.has("config_map") || json.isNull("config_map"))) {
            // The double negation means the key is present and not null. A JSON array here is
            // turned into an empty object before conversion, so it yields an empty map.
            this.configMap = jsonObjectToMap(if (json.get("config_map") is JSONArray) JSONObject() else json.getJSONObject("config_map"))
        }
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * `config_map` is always written, even when empty. The two nested models follow the usual
     * `keepNull` rule, and each nested model uses its own no-arg `getJsonMap`.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        if (this.autoUpdate != null) {
            map["auto_update"] = this.autoUpdate!!.getJsonMap()
        } else if (keepNull) {
            map["auto_update"] = null
        }
        if (this.legalConfig != null) {
            map["legal_config"] = this.legalConfig!!.getJsonMap()
        } else if (keepNull) {
            map["legal_config"] = null
        }
        // The field's own map object is placed in the result rather than a copy.
        map["config_map"] = this.configMap
        return map
    }

    /**
     * Compares maps that hold the nested models' map forms, so two configs are equal when their
     * serialized contents match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is ClientConfig) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        // Uses the same map as `equals`, so equal configs hash alike.
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        // Starts from a blank instance made with the no-arg constructor, then has `cloneTo` fill
        // it in.
        val cloningObj = ClientConfig()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        // The cast throws `ClassCastException` for any other type. Null nested models are passed
        // to `cloneField` as they are.
        val clonedValueHolder = clonedObj as ClientConfig
        super.cloneTo(clonedObj)
        clonedValueHolder.autoUpdate = cloneField(this.autoUpdate)
        clonedValueHolder.legalConfig = cloneField(this.legalConfig)
        clonedValueHolder.configMap = cloneField(this.configMap)
    }
}
