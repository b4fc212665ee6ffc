/*
 * Defines one POST call to the login-or-create endpoint, which needs no authentication. The caller
 * sets the four request vars, and getParams turns the non-null ones into request parameters. When
 * the JSON response arrives, updateWithJson fills user, accessToken and userAdditionalData, then
 * stamps _response_at. The three response properties are lateinit, so reading any of them before a
 * successful updateWithJson throws UninitializedPropertyAccessException.
 */
package com.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class LoginOrCreateMessage(
    var deviceId: String?,
    var languageCode: LanguageCode?,
    var countryCode: String?,
    var loginInfo: LoginInfo?
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/user/login_or_create"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = false

    override fun mustAuth(): Boolean = false

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    lateinit var user: User

    lateinit var accessToken: String

    lateinit var userAdditionalData: UserAdditionalData

    /**
     * Checks the keys in the order user, access_token, user_additional_data. A failure on a later
     * key throws after the earlier properties were already assigned, and _response_at is set only
     * when all three succeed. An array in an object slot is parsed as an empty JSONObject, so the
     * nested constructor's required-key checks decide; for example, User then throws for missing
     * user_id.
     */
    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("user") || obj.isNull("user")) {
            throw ParameterCheckFailException("user is missing in api LoginOrCreate")
        }
        this.user = User(if (obj.get("user") is JSONArray) JSONObject() else obj.getJSONObject("user"))
        if (!obj.has("access_token") || obj.isNull("access_token")) {
            throw ParameterCheckFailException("access_token is missing in api LoginOrCreate")
        }
        this.accessToken = obj.getString("access_token")
        if (!obj.has("user_additional_data") || obj.isNull("user_additional_data")) {
            throw ParameterCheckFailException("user_additional_data is missing in api LoginOrCreate")
        }
        this.userAdditionalData = UserAdditionalData(if (obj.get("user_additional_data") is JSONArray) JSONObject() else obj.getJSONObject("user_additional_data"))
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    /**
     * Null fields are left out rather than sent as null. languageCode goes as its value, and
     * loginInfo goes as its nested map, which drops a null password. For example, setting only
     * deviceId gives a single device_id entry.
     */
    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        if (deviceId != null) {
            params["device_id"] = deviceId!!
        }
        if (languageCode != null) {
            params["language_code"] = languageCode!!.value
        }
        if (countryCode != null) {
            params["country_code"] = countryCode!!
        }
        if (loginInfo != null) {
            params["login_info"] = loginInfo!!.getJsonMap()
        }
        return params
    }

    /**
     * The call uploads nothing, so a new empty map is returned each time.
     */
    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }
}
