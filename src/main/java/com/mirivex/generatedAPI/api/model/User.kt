/*
 * Parses a user from JSON and writes it back as a map under the same keys. user_id is the only
 * required field. A missing or null user_id throws ParameterCheckFailException, while nickname,
 * head image URL and VIP data become null when absent. Comment, Item and Message build Users from
 * nested objects, so this check decides whether those parents parse at all. equals and hashCode
 * compare keep-null maps, and clone copies into a blank User().
 */
package com.mirivex.generatedAPI.api.model

import com.component.generatedAPI.kotlinAPI.vip.VipInfo
import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class User(
    private val unused: Int = 0
) : APIModelBase<User>(), Serializable, Cloneable {

    companion object {
        fun getUserJsonArrayMap(list: List<User>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * vipInfo is the only nested model, and its class comes from another package.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            types["vipInfo"] = VipInfo::class.java
            return types
        }
    }

    /**
     * There are no lateinit fields here, so a blank User() has userId 0 and can be mapped,
     * compared and cloned without throwing.
     */
    var userId: Long = 0

    var nickname: String? = null

    var headImgUrl: String? = null

    var vipInfo: VipInfo? = null

    constructor(json: JSONObject) : this() {
        if (!json.has("user_id") || json.isNull("user_id")) {
            throw ParameterCheckFailException("user_id is missing in model User")
        }
        this.userId = json.getLong("user_id")
        this.nickname = if (!json.has("nickname") || json.isNull("nickname")) null else json.getString("nickname")
        this.headImgUrl = if (!json.has("head_img_url") || json.isNull("head_img_url")) null else json.getString("head_img_url")
        // A vip_info sent as an array is handed to VipInfo as an empty JSONObject; an object is
        // passed through as it is.
        this.vipInfo = if (!json.has("vip_info") || json.isNull("vip_info")) null else VipInfo(if (json.get("vip_info") is JSONArray) JSONObject() else json.getJSONObject("vip_info"))
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * Example: with nickname, head_img_url and vip_info all null, true gives four keys, three of
     * them null, while false gives only user_id.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["user_id"] = this.userId
        if (this.nickname != null) {
            map["nickname"] = this.nickname!!
        } else if (keepNull) {
            map["nickname"] = null
        }
        if (this.headImgUrl != null) {
            map["head_img_url"] = this.headImgUrl!!
        } else if (keepNull) {
            map["head_img_url"] = null
        }
        if (this.vipInfo != null) {
            // The nested map uses VipInfo's no-argument getJsonMap, regardless of keepNull.
            map["vip_info"] = this.vipInfo!!.getJsonMap()
        } else if (keepNull) {
            map["vip_info"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is User) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = User()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as User
        super.cloneTo(clonedObj)
        clonedValueHolder.userId = cloneField(this.userId)
        clonedValueHolder.nickname = cloneField(this.nickname)
        clonedValueHolder.headImgUrl = cloneField(this.headImgUrl)
        clonedValueHolder.vipInfo = cloneField(this.vipInfo)
    }
}
