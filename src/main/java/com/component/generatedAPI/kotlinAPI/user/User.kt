/*
 * Represents a user record parsed from JSON. It has four required keys (user_id, uuid, created_at,
 * guest_user) and three optional strings. The JSON constructor checks and converts each key, and
 * getJsonMap reverses the conversion. equals and hashCode use the keepNull=true map, so two users
 * are equal when every field matches, nulls included. created_at travels as whole seconds but is
 * held as a Date in milliseconds. clone copies through cloneTo, which skips lateinit fields that
 * were never set.
 */
package com.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import java.util.Date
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

        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            return types
        }
    }

    var userId: Long = 0

    /**
     * uuid and createdAt are lateinit. On an instance made with User(), getJsonMap, equals and
     * hashCode throw UninitializedPropertyAccessException until both are set.
     */
    lateinit var uuid: String

    lateinit var createdAt: Date

    var avatarUrl: String? = null

    var nickname: String? = null

    var email: String? = null

    var guestUser: Boolean = false

    constructor(json: JSONObject) : this() {
        if (!json.has("user_id") || json.isNull("user_id")) {
            throw ParameterCheckFailException("user_id is missing in model User")
        }
        this.userId = json.getLong("user_id")
        if (!json.has("uuid") || json.isNull("uuid")) {
            throw ParameterCheckFailException("uuid is missing in model User")
        }
        this.uuid = json.getString("uuid")
        if (!json.has("created_at") || json.isNull("created_at")) {
            throw ParameterCheckFailException("created_at is missing in model User")
        }
        // Seconds become milliseconds: a created_at of 90 becomes Date(90000).
        this.createdAt = Date(json.getLong("created_at") * 1000)
        // The three optional strings follow one rule: a missing key or a JSON null gives null, and
        // anything else is read with getString.
        this.avatarUrl = if (!json.has("avatar_url") || json.isNull("avatar_url")) null else json.getString("avatar_url")
        this.nickname = if (!json.has("nickname") || json.isNull("nickname")) null else json.getString("nickname")
        this.email = if (!json.has("email") || json.isNull("email")) null else json.getString("email")
        if (!json.has("guest_user") || json.isNull("guest_user")) {
            throw ParameterCheckFailException("guest_user is missing in model User")
        }
        // Presence is checked above; turning the JSON value into a Boolean is left to
        // parseBoolean.
        this.guestUser = parseBoolean(json, "guest_user")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * Required fields are always written. Each null optional string is written as an explicit null
     * only when keepNull is true; otherwise its key is left out.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["user_id"] = this.userId
        map["uuid"] = this.uuid
        // Integer division drops any milliseconds, so a Date of 90500 ms is written as 90 and a
        // parse-then-write round trip keeps the seconds value.
        map["created_at"] = this.createdAt.time / 1000
        if (this.avatarUrl != null) {
            map["avatar_url"] = this.avatarUrl!!
        } else if (keepNull) {
            map["avatar_url"] = null
        }
        if (this.nickname != null) {
            map["nickname"] = this.nickname!!
        } else if (keepNull) {
            map["nickname"] = null
        }
        if (this.email != null) {
            map["email"] = this.email!!
        } else if (keepNull) {
            map["email"] = null
        }
        map["guest_user"] = this.guestUser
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

    /**
     * Runs the base copy step first, then passes every field through cloneField. uuid and
     * createdAt are copied only when initialized, so a partly filled user can be cloned without
     * throwing.
     */
    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as User
        super.cloneTo(clonedObj)
        clonedValueHolder.userId = cloneField(this.userId)
        if (this::uuid.isInitialized) clonedValueHolder.uuid = cloneField(this.uuid)
        if (this::createdAt.isInitialized) clonedValueHolder.createdAt = cloneField(this.createdAt)
        clonedValueHolder.avatarUrl = cloneField(this.avatarUrl)
        clonedValueHolder.nickname = cloneField(this.nickname)
        clonedValueHolder.email = cloneField(this.email)
        clonedValueHolder.guestUser = cloneField(this.guestUser)
    }
}
