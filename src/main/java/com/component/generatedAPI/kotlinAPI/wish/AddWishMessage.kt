/*
 * Defines an authenticated POST that sends one Wishes record as a nested map and reads the wish id
 * back. updateWithJson requires wish_id, replaces wishes when the response carries one, then
 * writes the id into whichever object wishes holds at that point. When the response includes
 * wishes, the object the caller passed in is no longer referenced and does not receive the id.
 */
package com.component.generatedAPI.kotlinAPI.wish

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class AddWishMessage(
    var wishes: Wishes
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/wish/add_wish"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    var wishId: Long = 0

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("wish_id") || obj.isNull("wish_id")) {
            throw ParameterCheckFailException("wish_id is missing in api AddWish")
        }
        // Required: a missing key or a JSON null throws before wishes is touched.
        this.wishId = obj.getLong("wish_id")
        // The server echoes the stored wish; the sent one takes its id.
        if (obj.has("wishes") && !obj.isNull("wishes")) {
            this.wishes = Wishes(obj.getJSONObject("wishes"))
        }
        // If the response has no wishes, the object that was sent receives the id. For example,
        // sending a wish with wishId 0 and getting back a wish_id of 42 leaves wishes.wishId at
        // 42.
        this.wishes.wishId = wishId
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        // Wishes.getJsonMap needs uid, name, createdAt and originalImageUrl set, or it throws. The
        // wish_id sent is whatever wishId holds, which is 0 unless the caller set it.
        params["wishes"] = wishes.getJsonMap()
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }
}
