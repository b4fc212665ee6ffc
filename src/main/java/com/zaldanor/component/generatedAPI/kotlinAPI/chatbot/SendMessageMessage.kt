/*
 * Describes the authenticated POST that sends user text into a chatbot session and reads the
 * messages the reply returns.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.chatbot

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

data class SendMessageMessage(
    var sessionId: Long,
    var sessionType: String,
    var text: String,
    var itemIds: List<Long>?,
    var itemType: String?,
    var uid: String?,
    var extraFields: Map<String, Any>?
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/chatbot/send_message"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    /**
     * Empty until a reply is read.
     */
    var messages: List<Message> = emptyList()

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("messages") || obj.isNull("messages")) {
            throw ParameterCheckFailException("messages is missing in api SendMessage")
        }
        val array = obj.getJSONArray("messages")
        // Every element must be an object that Message accepts. One bad element throws before the
        // assignment, so the previous list is kept, and an empty array gives an empty list.
        this.messages = (0 until array.length()).map { Message(array.getJSONObject(it)) }
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["session_id"] = sessionId
        params["session_type"] = sessionType
        params["text"] = text
        // Optional fields are sent only when non-null, so a null one is left out of the request
        // rather than sent empty.
        if (itemIds != null) {
            params["item_ids"] = itemIds!!
        }
        if (itemType != null) {
            params["item_type"] = itemType!!
        }
        if (uid != null) {
            params["uid"] = uid!!
        }
        if (extraFields != null) {
            // The map travels as a single JSON string; extraFields holding a mapped to 1 is sent
            // as {"a":1}.
            params["extra_fields"] = JSONObject(extraFields!!).toString()
        }
        return params
    }

    override fun getFiles(): MutableMap<String, File> = mutableMapOf()
}
