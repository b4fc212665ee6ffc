/*
 * Describes an authenticated POST to `v3/recognize/recognize_sample` that sends a language code, a
 * country code and an optional sample uid. `updateWithJson` then fills the result fields `itemId`,
 * `cmsName` and `sampleImageUrl`, so they are meaningful only after a reply has been applied.
 * Replies are always JSON, and the binary path always throws.
 */
package com.component.generatedAPI.kotlinAPI.recognize

import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class RecognizeSampleMessage(
    var languageCode: LanguageCode,
    var countryCode: String,
    var sampleUid: String?
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/recognize/recognize_sample"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    /**
     * A result field: 0 until `updateWithJson` reads `item_id`.
     */
    var itemId: Long = 0

    /**
     * Uninitialized until a reply containing `cms_name` is applied, and reading it earlier throws.
     */
    lateinit var cmsName: CmsName

    var sampleImageUrl: String? = null

    /**
     * `item_id` is checked before `cms_name`. If `cms_name` is missing, `itemId` is already
     * overwritten when the exception is thrown, and `_response_at` is not updated.
     */
    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("item_id") || obj.isNull("item_id")) {
            throw ParameterCheckFailException("item_id is missing in api RecognizeSample")
        }
        this.itemId = obj.getLong("item_id")
        if (!obj.has("cms_name") || obj.isNull("cms_name")) {
            throw ParameterCheckFailException("cms_name is missing in api RecognizeSample")
        }
        // A `cms_name` sent as a JSON array is turned into an empty object before `CmsName` parses
        // it.
        this.cmsName = CmsName(if (obj.get("cms_name") is JSONArray) JSONObject() else obj.getJSONObject("cms_name"))
        // Optional: when the key is missing or JSON null, this becomes null.
        this.sampleImageUrl = if (!obj.has("sample_image_url") || obj.isNull("sample_image_url")) null else obj.getString("sample_image_url")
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
        // The uid is left out entirely when null, so the request carries only the two codes.
        if (sampleUid != null) {
            params["sample_uid"] = sampleUid!!
        }
        return params
    }

    /**
     * The request uploads no files.
     */
    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }
}
