/*
 * Describes the authenticated GET call that looks up one content name by id, language and country.
 * `getParams` sends all three values, each of them required. `updateWithJson` requires a
 * "cms_name" key in the response and wraps it in a `CmsName`, after which it records when the
 * response arrived. `cmsName` is unset until that parse succeeds.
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

data class GetCmsNameMessage(
    var cmsNameId: String,
    var languageCode: LanguageCode,
    var countryCode: String
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/cms/get_cms_name"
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
    lateinit var cmsName: CmsName

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // A missing key or an explicit JSON null both throw, and no field is changed.
        if (!obj.has("cms_name") || obj.isNull("cms_name")) {
            throw ParameterCheckFailException("cms_name is missing in api GetCmsName")
        }
        // When the server sends an array in place of an object, the `CmsName` constructor receives
        // an empty JSONObject instead of failing at `getJSONObject`.
        this.cmsName = CmsName(if (obj.get("cms_name") is JSONArray) JSONObject() else obj.getJSONObject("cms_name"))
        // This is reached only when the `CmsName` constructor returns normally.
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        // `binaryResponse()` is false, so this path always throws.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        // `languageCode` is sent by its `value`, while the two strings are sent as they stand.
        params["cms_name_id"] = cmsNameId
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }
}
