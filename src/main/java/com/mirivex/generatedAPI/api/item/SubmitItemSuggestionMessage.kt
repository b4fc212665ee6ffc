/*
 * Describes an authenticated POST that sends a name suggestion for an item, with an identify type
 * and an agree flag, and reads back an optional ItemSuggestion. getParams() leaves out item_id
 * when it is null and sends agree as 1 or 0. A missing key is not an error in updateWithJson; it
 * only leaves itemSuggestion null.
 */
package com.mirivex.generatedAPI.api.item

import com.mirivex.generatedAPI.api.model.ItemSuggestion
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class SubmitItemSuggestionMessage(
    var itemId: Long?,
    var name: String,
    var identifyType: Int,
    var agree: Boolean
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v1/item/submit_item_suggestion"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    var itemSuggestion: ItemSuggestion? = null

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // An absent or null key gives null. A JSON array value is replaced by an empty object
        // before it reaches the ItemSuggestion constructor, so {"item_suggestion": []} is built
        // from {}.
        this.itemSuggestion = if (!obj.has("item_suggestion") || obj.isNull("item_suggestion")) null else ItemSuggestion(if (obj.get("item_suggestion") is JSONArray) JSONObject() else obj.getJSONObject("item_suggestion"))
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        if (itemId != null) {
            params["item_id"] = itemId!!
        }
        params["name"] = name
        params["identify_type"] = identifyType
        // agree = true is sent as agree=1, and false as agree=0.
        params["agree"] = if (agree) 1 else 0
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }
}
