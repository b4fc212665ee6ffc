/*
 * Describes the authenticated GET call that fetches one block of static content as a string. The
 * request is keyed by content type, language and country. `updateWithJson` requires a non-null
 * "content" value in the response and records when the response arrived. `content` cannot be read
 * until that parse has succeeded. The call has no binary response and no file uploads.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class GetStaticContentMessage(
    var contentType: String,
    var languageCode: LanguageCode,
    var countryCode: String
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/cms/get_static_content"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("get")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    /**
     * Reading this before a successful `updateWithJson` throws
     * UninitializedPropertyAccessException.
     */
    lateinit var content: String

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // A missing or null "content" throws before either `content` or `_response_at` is touched.
        if (!obj.has("content") || obj.isNull("content")) {
            throw ParameterCheckFailException("content is missing in api GetStaticContent")
        }
        this.content = obj.getString("content")
        // The timestamp is updated only after the string has been read without error.
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        // `binaryResponse()` is false, so any binary payload is rejected.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        // All three parameters are non-null, so every request carries exactly these three keys.
        params["content_type"] = contentType
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }
}
