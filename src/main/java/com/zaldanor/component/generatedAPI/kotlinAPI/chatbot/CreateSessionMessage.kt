/*
 * Describes the authenticated POST that opens a chatbot session of sessionType and reads the new
 * session's id from the JSON reply.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.chatbot

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

data class CreateSessionMessage(
    var sessionType: String
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/chatbot/create_session"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    /**
     * Zero until a reply has been read; only updateWithJson sets it.
     */
    var sessionId: Long = 0

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // A reply without session_id, or with it null, throws before anything changes, so
        // sessionId and the response time keep their old values.
        if (!obj.has("session_id") || obj.isNull("session_id")) {
            throw ParameterCheckFailException("session_id is missing in api CreateSession")
        }
        this.sessionId = obj.getLong("session_id")
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        // Replies are JSON only, so a binary body is always rejected.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["session_type"] = sessionType
        return params
    }

    override fun getFiles(): MutableMap<String, File> = mutableMapOf()
}
