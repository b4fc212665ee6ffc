/*
 * Pairs a required VipInfo with an optional login secret. The JSON constructor builds the nested
 * VipInfo from vip_info and reads login_secret only if it is present. getJsonMap nests the
 * VipInfo's own map, and equals and hashCode compare the resulting maps. getComponentTypes reports
 * the class behind the vipInfo property by name.
 */
package com.component.generatedAPI.kotlinAPI.vip

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class RestoreResult(
    private val unused: Int = 0
) : APIModelBase<RestoreResult>(), Serializable, Cloneable {

    companion object {
        fun getRestoreResultJsonArrayMap(list: List<RestoreResult>?): List<Map<String, Any?>> {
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
            // Maps the Kotlin property name to its model class; the models here that have no
            // nested model field return an empty map.
            types["vipInfo"] = VipInfo::class.java
            return types
        }
    }

    lateinit var vipInfo: VipInfo

    var loginSecret: String? = null

    constructor(json: JSONObject) : this() {
        if (!json.has("vip_info") || json.isNull("vip_info")) {
            throw ParameterCheckFailException("vip_info is missing in model RestoreResult")
        }
        // An array in place of the object is parsed as an empty JSONObject, so VipInfo throws for
        // missing user_id.
        this.vipInfo = VipInfo(if (json.get("vip_info") is JSONArray) JSONObject() else json.getJSONObject("vip_info"))
        this.loginSecret = if (!json.has("login_secret") || json.isNull("login_secret")) null else json.getString("login_secret")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        // The nested map is always built with keepNull false, so VipInfo's null dates and sku are
        // left out even when the outer call keeps nulls. If vipInfo is unset, this throws
        // UninitializedPropertyAccessException.
        map["vip_info"] = this.vipInfo.getJsonMap()
        if (this.loginSecret != null) {
            map["login_secret"] = this.loginSecret!!
        } else if (keepNull) {
            map["login_secret"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is RestoreResult) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = RestoreResult()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as RestoreResult
        super.cloneTo(clonedObj)
        // vipInfo is copied only when set, so cloning a blank instance leaves it unset instead of
        // throwing.
        if (this::vipInfo.isInitialized) clonedValueHolder.vipInfo = cloneField(this.vipInfo)
        clonedValueHolder.loginSecret = cloneField(this.loginSecret)
    }
}
