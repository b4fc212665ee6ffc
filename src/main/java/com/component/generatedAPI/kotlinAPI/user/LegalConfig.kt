/*
 * Converts a record of two integer legal-document versions between a JSONObject and a key-value
 * map. The JSON constructor requires both keys and fills the vars. getJsonMap writes them back
 * under the same snake_case keys. equals and hashCode compare those maps instead of the
 * properties. clone builds a blank instance with the no-argument constructor, then cloneTo copies
 * each field after the base class's own copy step.
 */
package com.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class LegalConfig(
    private val unused: Int = 0
) : APIModelBase<LegalConfig>(), Serializable, Cloneable {

    companion object {
        /**
         * Gives one map per element, in list order; a null or empty list yields an empty list,
         * never null.
         */
        fun getLegalConfigJsonArrayMap(list: List<LegalConfig>?): List<Map<String, Any?>> {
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

    var privacyPolicyVersion: Int = 0

    var termsOfUseVersion: Int = 0

    /**
     * Both keys are required: an absent key or a JSON null throws ParameterCheckFailException
     * naming that key, and privacy_policy_version is checked first.
     */
    constructor(json: JSONObject) : this() {
        if (!json.has("privacy_policy_version") || json.isNull("privacy_policy_version")) {
            throw ParameterCheckFailException("privacy_policy_version is missing in model LegalConfig")
        }
        this.privacyPolicyVersion = json.getInt("privacy_policy_version")
        if (!json.has("terms_of_use_version") || json.isNull("terms_of_use_version")) {
            throw ParameterCheckFailException("terms_of_use_version is missing in model LegalConfig")
        }
        this.termsOfUseVersion = json.getInt("terms_of_use_version")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * keepNull changes nothing here because both fields are non-null Ints; the no-argument
     * overload passes false.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["privacy_policy_version"] = this.privacyPolicyVersion
        map["terms_of_use_version"] = this.termsOfUseVersion
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is LegalConfig) {
            return false
        }
        // Two configs are equal exactly when both version numbers match, since the maps hold
        // nothing else.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = LegalConfig()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as LegalConfig
        super.cloneTo(clonedObj)
        clonedValueHolder.privacyPolicyVersion = cloneField(this.privacyPolicyVersion)
        clonedValueHolder.termsOfUseVersion = cloneField(this.termsOfUseVersion)
    }
}
