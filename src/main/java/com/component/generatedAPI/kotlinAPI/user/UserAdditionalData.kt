/*
 * Holds extra per-user flags and an optional price label, as returned by the login and update
 * calls. Only is_vip_in_history is required: grows_price_label may be null, and today_user falls
 * back to false. getJsonMap writes the fields back, equals and hashCode compare those maps, and
 * clone copies through cloneTo. The class has no lateinit fields, so a blank instance serializes
 * without error.
 */
package com.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class UserAdditionalData(
    private val unused: Int = 0
) : APIModelBase<UserAdditionalData>(), Serializable, Cloneable {

    companion object {
        fun getUserAdditionalDataJsonArrayMap(list: List<UserAdditionalData>?): List<Map<String, Any?>> {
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

    var growsPriceLabel: String? = null

    var isVipInHistory: Boolean = false

    var todayUser: Boolean = false

    constructor(json: JSONObject) : this() {
        // A missing label and a JSON null label both give null.
        this.growsPriceLabel = if (!json.has("grows_price_label") || json.isNull("grows_price_label")) null else json.getString("grows_price_label")
        if (!json.has("is_vip_in_history") || json.isNull("is_vip_in_history")) {
            throw ParameterCheckFailException("is_vip_in_history is missing in model UserAdditionalData")
        }
        this.isVipInHistory = parseBoolean(json, "is_vip_in_history")
        // A missing or JSON null today_user becomes false instead of failing, so input without the
        // key and input with today_user false parse to equal objects.
        this.todayUser = if (!json.has("today_user") || json.isNull("today_user")) false else parseBoolean(json, "today_user")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * Only the label can be omitted; both flags are always written, so an object parsed without
     * today_user serializes with today_user false. For example, a null label with keepNull false
     * gives only is_vip_in_history and today_user.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        if (this.growsPriceLabel != null) {
            map["grows_price_label"] = this.growsPriceLabel!!
        } else if (keepNull) {
            map["grows_price_label"] = null
        }
        map["is_vip_in_history"] = this.isVipInHistory
        map["today_user"] = this.todayUser
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is UserAdditionalData) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = UserAdditionalData()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as UserAdditionalData
        super.cloneTo(clonedObj)
        clonedValueHolder.growsPriceLabel = cloneField(this.growsPriceLabel)
        clonedValueHolder.isVipInHistory = cloneField(this.isVipInHistory)
        clonedValueHolder.todayUser = cloneField(this.todayUser)
    }
}
