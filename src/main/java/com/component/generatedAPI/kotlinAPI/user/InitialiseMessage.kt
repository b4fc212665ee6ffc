/*
 * Describes an authenticated POST to `v3/user/initialise` that sends a language code and a country
 * code. The reply must carry `user`, `vip_info` and `config`, which `updateWithJson` parses in
 * that order into its three lateinit result fields. `_response_at` is set only after all three
 * succeed.
 */
package com.component.generatedAPI.kotlinAPI.user

import com.component.generatedAPI.kotlinAPI.vip.VipInfo
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class InitialiseMessage(
    var languageCode: LanguageCode,
    var countryCode: String
) : APIBase(), APIDefinition, Serializable {
    /**
     * The path is readable from the companion without an instance. `api()` returns the same value.
     */
    companion object {
        val api: String
            get() = "v3/user/initialise"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    /**
     * `user`, `vipInfo` and `config` are all uninitialized until a reply is applied, and reading
     * any of them earlier throws.
     */
    lateinit var user: User

    lateinit var vipInfo: VipInfo

    lateinit var config: ClientConfig

    /**
     * Keys are checked in order: `user`, `vip_info`, `config`. If, say, `config` is missing,
     * `user` and `vipInfo` are already replaced when the exception is thrown, and `_response_at`
     * is not updated.
     */
    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("user") || obj.isNull("user")) {
            throw ParameterCheckFailException("user is missing in api Initialise")
        }
        this.user = User(if (obj.get("user") is JSONArray) JSONObject() else obj.getJSONObject("user"))
        if (!obj.has("vip_info") || obj.isNull("vip_info")) {
            throw ParameterCheckFailException("vip_info is missing in api Initialise")
        }
        // A JSON array in place of `vip_info` is passed on as an empty object.
        this.vipInfo = VipInfo(if (obj.get("vip_info") is JSONArray) JSONObject() else obj.getJSONObject("vip_info"))
        if (!obj.has("config") || obj.isNull("config")) {
            throw ParameterCheckFailException("config is missing in api Initialise")
        }
        // Parsing is delegated to `ClientConfig`, whose nested `auto_update` can make this throw
        // even when `config` itself is present.
        this.config = ClientConfig(if (obj.get("config") is JSONArray) JSONObject() else obj.getJSONObject("config"))
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        // Sends the enum's `value` property, not its Kotlin name.
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        // The request uploads no files.
        val files = mutableMapOf<String, File>()
        return files
    }
}
