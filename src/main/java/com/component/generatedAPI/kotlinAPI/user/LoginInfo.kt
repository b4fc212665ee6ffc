/*
 * Holds a login credential: a required key and type, plus an optional password. The JSON
 * constructor checks and reads the three keys. getJsonMap writes them back with the type as its
 * integer value, and LoginOrCreateMessage sends that map under login_info. equals and hashCode
 * compare the keepNull=true maps. cloneTo copies the lateinit fields only when they are set, so a
 * blank instance can be cloned.
 */
package com.component.generatedAPI.kotlinAPI.user

import com.component.generatedAPI.kotlinAPI.enums.LoginType
import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class LoginInfo(
    private val unused: Int = 0
) : APIModelBase<LoginInfo>(), Serializable, Cloneable {

    companion object {
        fun getLoginInfoJsonArrayMap(list: List<LoginInfo>?): List<Map<String, Any?>> {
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
     * Set by the JSON constructor or by the caller; getJsonMap, equals and hashCode throw
     * UninitializedPropertyAccessException until it and loginType are set.
     */
    lateinit var loginKey: String

    var loginPassword: String? = null

    lateinit var loginType: LoginType

    constructor(json: JSONObject) : this() {
        if (!json.has("login_key") || json.isNull("login_key")) {
            throw ParameterCheckFailException("login_key is missing in model LoginInfo")
        }
        this.loginKey = json.getString("login_key")
        // Optional: a missing key and a JSON null both leave the password null instead of failing.
        this.loginPassword = if (!json.has("login_password") || json.isNull("login_password")) null else json.getString("login_password")
        if (!json.has("login_type") || json.isNull("login_type")) {
            throw ParameterCheckFailException("login_type is missing in model LoginInfo")
        }
        // The wire form is an integer, read with getInt and turned into the enum by
        // LoginType.fromValue; getJsonMap writes loginType.value back.
        this.loginType = LoginType.fromValue(json.getInt("login_type"))
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * keepNull controls only the password. For example, with a null password, false gives just
     * login_key and login_type, while true adds login_password mapped to null.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["login_key"] = this.loginKey
        if (this.loginPassword != null) {
            map["login_password"] = this.loginPassword!!
        } else if (keepNull) {
            map["login_password"] = null
        }
        map["login_type"] = this.loginType.value
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is LoginInfo) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = LoginInfo()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as LoginInfo
        super.cloneTo(clonedObj)
        // The isInitialized guards stop cloneTo from throwing on a partly filled source; unset
        // fields stay unset in the copy.
        if (this::loginKey.isInitialized) clonedValueHolder.loginKey = cloneField(this.loginKey)
        clonedValueHolder.loginPassword = cloneField(this.loginPassword)
        if (this::loginType.isInitialized) clonedValueHolder.loginType = cloneField(this.loginType)
    }
}
