/*
 * Wraps a single required VipInfo. The JSON constructor parses vip_info, and getJsonMap nests the
 * VipInfo's own map under the same key. equals and hashCode compare those maps, and
 * getComponentTypes reports VipInfo as the class of the vipInfo property. clone copies through
 * cloneTo, which skips vipInfo when it was never set.
 */
package com.component.generatedAPI.kotlinAPI.vip

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class VerifyResult(
    private val unused: Int = 0
) : APIModelBase<VerifyResult>(), Serializable, Cloneable {

    companion object {
        fun getVerifyResultJsonArrayMap(list: List<VerifyResult>?): List<Map<String, Any?>> {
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
            types["vipInfo"] = VipInfo::class.java
            return types
        }
    }

    lateinit var vipInfo: VipInfo

    constructor(json: JSONObject) : this() {
        if (!json.has("vip_info") || json.isNull("vip_info")) {
            throw ParameterCheckFailException("vip_info is missing in model VerifyResult")
        }
        // A JSON array here is parsed as an empty JSONObject, so VipInfo's own check then throws
        // for missing user_id.
        this.vipInfo = VipInfo(if (json.get("vip_info") is JSONArray) JSONObject() else json.getJSONObject("vip_info"))
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * keepNull is ignored: the only field is required, and the nested VipInfo map drops its nulls
     * because it is built with keepNull false. Calling this before vipInfo is set throws
     * UninitializedPropertyAccessException.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["vip_info"] = this.vipInfo.getJsonMap()
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is VerifyResult) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = VerifyResult()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as VerifyResult
        super.cloneTo(clonedObj)
        if (this::vipInfo.isInitialized) clonedValueHolder.vipInfo = cloneField(this.vipInfo)
    }
}
