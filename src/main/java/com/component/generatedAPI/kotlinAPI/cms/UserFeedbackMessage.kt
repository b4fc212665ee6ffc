/*
 * Describes the authenticated POST call that submits user feedback along with the user, locale,
 * device and app details. `getParams` sends every constructor value under a snake_case key and
 * converts the two enums through `value`; only content is optional. The response is optional too:
 * `updateWithJson` stores "feedback_id" if present and records the response time either way.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.component.generatedAPI.kotlinAPI.enums.DeviceType
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class UserFeedbackMessage(
    var userId: String,
    var languageCode: LanguageCode,
    var countryCode: String,
    var deviceType: DeviceType,
    var deviceOs: String,
    var deviceModel: String,
    var appVersion: String,
    var productName: String,
    var feedbackType: String,
    var content: String?
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/cms/user_feedback"
    }

    override fun api(): String = api

    /**
     * This is the only message in this group sent with "post". The others use "get".
     */
    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    /**
     * This is null until a response carrying "feedback_id" has been parsed, and it stays null when
     * the response lacks that key.
     */
    var feedbackId: Long? = null

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // `getLong` accepts any value that org.json can convert to a long. A missing key or JSON
        // null yields null instead of an exception.
        this.feedbackId = if (!obj.has("feedback_id") || obj.isNull("feedback_id")) null else obj.getLong("feedback_id")
        // The timestamp is recorded even when no feedback id came back.
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        // `binaryResponse()` is false, so this always throws.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["user_id"] = userId
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        // `deviceType` is sent by its `value`, the same way `languageCode` is.
        params["device_type"] = deviceType.value
        params["device_os"] = deviceOs
        params["device_model"] = deviceModel
        params["app_version"] = appVersion
        params["product_name"] = productName
        params["feedback_type"] = feedbackType
        // A null content is left out of the request, so the feedback can be sent with no text
        // body. All the other keys are always present.
        if (content != null) {
            params["content"] = content!!
        }
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        // A new empty map is returned on every call, since the feedback carries no file
        // attachments.
        val files = mutableMapOf<String, File>()
        return files
    }
}
