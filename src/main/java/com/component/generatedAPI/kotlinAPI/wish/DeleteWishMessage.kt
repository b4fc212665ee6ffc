/*
 * Builds an authenticated POST request to v3/wish/delete_wish whose only parameter is itemId, sent
 * as item_id. The overrides supply path, method, parameters and flags, and there are no file
 * uploads. A JSON reply only records when it arrived, and any binary reply is refused with an
 * exception.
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

data class DeleteWishMessage(
    @get:JvmName("getItemId")
    protected var itemId: Long
) : APIBase(), APIDefinition, Serializable {
    override fun getParams(): Map<String, Any>
        {
            val hashMap = HashMap<String, Any>()
            hashMap["item_id"] = itemId
            return hashMap
        }

    override fun getFiles(): Map<String, File>
        = HashMap<String, File>()

    override fun methods(): Array<String> = arrayOf("post")

    override fun api(): String = api

    override fun binaryResponse(): Boolean = false

    override fun mustAuth(): Boolean = true

    override fun needAuth(): Boolean = true

    override fun forceHttps(): Boolean = true

    override fun requestEquals(other: Any?): Boolean {
        if (other == null) return false
        // The match depends on itemId alone, so DeleteWishMessage(7) matches DeleteWishMessage(7),
        // while null or another class returns false.
        val message = other as? DeleteWishMessage ?: return false
        return this.itemId == message.itemId
    }

    // The class hash is mixed in with the field hash
    override fun hashCode(): Int = javaClass.hashCode() * 31 + itemId.hashCode()

    override fun updateWithJson(obj: JSONObject) {
        // Nothing is read from the reply, and the inherited _response_at just takes the current
        // time.
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    companion object {
        /**
         * Kept on the companion so callers can read the path without an instance, and api()
         * returns this value.
         */
        val api: String
            get() = "v3/wish/delete_wish"
    }
}
