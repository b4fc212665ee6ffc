/*
 * Describes an authenticated POST to `v3/item/update_item_original_det_image_url` that sends an
 * item's image URL and its sha1, together with optional size and detection data. Nullable
 * properties are left out of the parameters rather than sent as null. The reply's content is not
 * read, and only the time it arrived is stored.
 */
package com.component.generatedAPI.kotlinAPI.item

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class UpdateItemOriginalDetImageUrlMessage(
    var itemId: Long,
    var imageUrl: String,
    var sha1: String,
    var width: Int?,
    var height: Int?,
    var detBox: String?,
    var detScore: Double?
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/item/update_item_original_det_image_url"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    /**
     * `item_id`, `image_url` and `sha1` are always sent. Each nullable value is added only when
     * set. For example, width 640 with height, `detBox` and `detScore` all null gives four keys:
     * `item_id`, `image_url`, `sha1` and `width`.
     */
    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["item_id"] = itemId
        params["image_url"] = imageUrl
        params["sha1"] = sha1
        if (width != null) {
            params["width"] = width!!
        }
        if (height != null) {
            params["height"] = height!!
        }
        if (detBox != null) {
            params["det_box"] = detBox!!
        }
        if (detScore != null) {
            params["det_score"] = detScore!!
        }
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        // Nothing is uploaded, so this is always a new empty map.
        val files = mutableMapOf<String, File>()
        return files
    }
}
