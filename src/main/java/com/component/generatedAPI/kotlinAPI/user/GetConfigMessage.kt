/*
 * Describes an authenticated GET to `v3/user/get_config` that sends a language code and a country
 * code. `updateWithJson` requires a `config` object and parses it into a `ClientConfig`, which
 * makes `config` available only after a reply has been applied. Binary replies are rejected.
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

data class GetConfigMessage(
    var languageCode: LanguageCode,
    var countryCode: String
) : APIBase(), APIDefinition, Serializable {
    /**
     * The path is readable from the companion without an instance. `api()` returns the same value.
     */
    companion object {
        val api: String
            get() = "v3/user/get_config"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("get")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    /**
     * Uninitialized until a reply is applied, and reading it earlier throws.
     */
    lateinit var config: ClientConfig

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // A missing or JSON-null `config` throws before anything is stored, so `_response_at`
        // keeps its previous value.
        if (!obj.has("config") || obj.isNull("config")) {
            throw ParameterCheckFailException("config is missing in api GetConfig")
        }
        // A `config` sent as a JSON array becomes an empty object, which gives a `ClientConfig`
        // with both nested models null and an empty `configMap`.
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
