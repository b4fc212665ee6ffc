/*
 * Represents a VIP status record: a required user id and two required flags, plus optional start
 * and expiry times and an sku. The JSON constructor checks and converts each key, reading
 * timestamps as seconds. getJsonMap reverses the conversion. RestoreResult, VerifyResult and
 * GetVipCardMessage all build their vipInfo through this constructor. equals and hashCode compare
 * the keepNull=true maps. The class has no lateinit fields, so a blank instance serializes without
 * error.
 */
package com.component.generatedAPI.kotlinAPI.vip

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class VipInfo(
    private val unused: Int = 0
) : APIModelBase<VipInfo>(), Serializable, Cloneable {

    companion object {
        fun getVipInfoJsonArrayMap(list: List<VipInfo>?): List<Map<String, Any?>> {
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

    var userId: Long = 0

    var isVip: Boolean = false

    var isTrial: Boolean = false

    var startAt: Date? = null

    var expiredAt: Date? = null

    var sku: String? = null

    constructor(json: JSONObject) : this() {
        if (!json.has("user_id") || json.isNull("user_id")) {
            throw ParameterCheckFailException("user_id is missing in model VipInfo")
        }
        this.userId = json.getLong("user_id")
        if (!json.has("is_vip") || json.isNull("is_vip")) {
            throw ParameterCheckFailException("is_vip is missing in model VipInfo")
        }
        // Presence is checked first; the conversion of the value to Boolean is left to
        // parseBoolean, as with is_trial below.
        this.isVip = parseBoolean(json, "is_vip")
        if (!json.has("is_trial") || json.isNull("is_trial")) {
            throw ParameterCheckFailException("is_trial is missing in model VipInfo")
        }
        this.isTrial = parseBoolean(json, "is_trial")
        // An optional timestamp in seconds, scaled to milliseconds: a start_at of 60 becomes
        // Date(60000). A missing key or a JSON null gives null instead of an exception, unlike the
        // flags above.
        this.startAt = if (!json.has("start_at") || json.isNull("start_at")) null else Date(json.getLong("start_at") * 1000)
        this.expiredAt = if (!json.has("expired_at") || json.isNull("expired_at")) null else Date(json.getLong("expired_at") * 1000)
        this.sku = if (!json.has("sku") || json.isNull("sku")) null else json.getString("sku")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * Dates go back to seconds by integer division. keepNull decides whether a null date or sku
     * appears as an explicit null. For example, startAt Date(60999) with a null expiredAt and
     * keepNull false gives start_at 60 and no expired_at key.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["user_id"] = this.userId
        map["is_vip"] = this.isVip
        map["is_trial"] = this.isTrial
        if (this.startAt != null) {
            map["start_at"] = this.startAt!!.time / 1000
        } else if (keepNull) {
            map["start_at"] = null
        }
        if (this.expiredAt != null) {
            map["expired_at"] = this.expiredAt!!.time / 1000
        } else if (keepNull) {
            map["expired_at"] = null
        }
        if (this.sku != null) {
            map["sku"] = this.sku!!
        } else if (keepNull) {
            map["sku"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is VipInfo) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = VipInfo()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as VipInfo
        super.cloneTo(clonedObj)
        clonedValueHolder.userId = cloneField(this.userId)
        clonedValueHolder.isVip = cloneField(this.isVip)
        clonedValueHolder.isTrial = cloneField(this.isTrial)
        clonedValueHolder.startAt = cloneField(this.startAt)
        clonedValueHolder.expiredAt = cloneField(this.expiredAt)
        clonedValueHolder.sku = cloneField(this.sku)
    }
}
