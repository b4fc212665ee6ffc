/*
 * Builds an authenticated POST request to v3/collection/delete_collection whose only parameter is
 * itemId, sent as item_id. The overrides supply path, method, parameters and flags, and there are
 * no file uploads. A JSON reply only stamps the response time, and a binary reply throws.
 */
package com.component.generatedAPI.kotlinAPI.collection

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

data class DeleteCollectionMessage(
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
        // Only itemId decides a match, so DeleteCollectionMessage(5) matches another
        // DeleteCollectionMessage(5), while null or any other type gives false.
        val message = other as? DeleteCollectionMessage ?: return false
        return this.itemId == message.itemId
    }

    // The class hash is mixed in with the field hash
    override fun hashCode(): Int = javaClass.hashCode() * 31 + itemId.hashCode()

    override fun updateWithJson(obj: JSONObject) {
        // The reply body is ignored, and only the inherited _response_at is set to the current
        // time.
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    companion object {
        /**
         * The path lives on the companion so it can be read without an instance, and api() returns
         * the same value.
         */
        val api: String
            get() = "v3/collection/delete_collection"
    }
}
