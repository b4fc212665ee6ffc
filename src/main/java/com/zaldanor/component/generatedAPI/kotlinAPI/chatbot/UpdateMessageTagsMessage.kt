/*
 * Describes the authenticated POST that sends a message id with a list of tag strings to the
 * chatbot service; the reply carries nothing this class reads.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.chatbot

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

data class UpdateMessageTagsMessage(
    var messageId: Long,
    var tags: List<String>
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/chatbot/update_message_tags"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // The body is not inspected and only the time of the reply is recorded, so any JSON object
        // counts as success here.
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["message_id"] = messageId
        // The list is put in as it is, without the JSON string conversion that SendMessageMessage
        // applies to its extra fields.
        params["tags"] = tags
        return params
    }

    override fun getFiles(): MutableMap<String, File> = mutableMapOf()
}
