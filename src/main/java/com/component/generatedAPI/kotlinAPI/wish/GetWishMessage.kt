/*
 * Sends an authenticated GET to v3/wish/get_wish with itemId as item_id and stores the reply's
 * is_wished flag in isWished. A caller builds the message, the request goes out, and
 * updateWithJson then fills isWished and the response time. requestEquals compares only the
 * request side, while equals and hashCode also include the stored result.
 */
package com.component.generatedAPI.kotlinAPI.wish

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

data class GetWishMessage(
    @get:JvmName("getItemId")
    protected var itemId: Long
) : APIBase(), APIDefinition, Serializable {
    /**
     * Stays false until a reply with is_wished has been applied by updateWithJson.
     */
    var isWished: Boolean = false
    override fun getParams(): Map<String, Any>
        {
            val hashMap = HashMap<String, Any>()
            hashMap["item_id"] = itemId
            return hashMap
        }

    override fun getFiles(): Map<String, File>
        = HashMap<String, File>()

    override fun methods(): Array<String> = arrayOf("get")

    override fun api(): String = api

    override fun binaryResponse(): Boolean = false

    override fun mustAuth(): Boolean = true

    override fun needAuth(): Boolean = true

    override fun forceHttps(): Boolean = true

    override fun requestEquals(other: Any?): Boolean {
        if (other == null) return false
        val message = other as? GetWishMessage ?: return false
        return this.itemId == message.itemId
    }

    // The response field isWished takes part in equality as well
    override fun equals(other: Any?): Boolean {
        // Because isWished is compared too, the same message can differ here before and after its
        // reply, even though requestEquals still matches.
        if (other !is GetWishMessage) return false
        if (itemId != other.itemId) return false
        return isWished == other.isWished
    }

    /**
     * Uses the same two fields as equals, so messages that are equal always hash alike.
     */
    override fun hashCode(): Int =
        (javaClass.hashCode() * 31 + itemId.hashCode()) * 31 + isWished.hashCode()

    override fun updateWithJson(obj: JSONObject) {
        // A missing or null is_wished throws before any assignment, so isWished keeps its previous
        // value and _response_at is not updated.
        if (!obj.has("is_wished") || obj.isNull("is_wished")) {
            throw ParameterCheckFailException("is_wished is missing in api GetWish")
        }
        this.isWished = parseBoolean(obj, "is_wished")
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    companion object {
        val api: String
            get() = "v3/wish/get_wish"
    }
}
