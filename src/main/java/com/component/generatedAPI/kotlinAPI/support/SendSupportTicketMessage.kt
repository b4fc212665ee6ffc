/*
 * Describes an authenticated POST to `v3/support/send_support_ticket`. The required email and
 * support type are always sent, and the five nullable properties are sent only when set.
 * `updateWithJson` stores the optional `ticket_id` from the reply and stamps the reply time, while
 * binary replies are rejected.
 */
package com.component.generatedAPI.kotlinAPI.support

import com.component.generatedAPI.kotlinAPI.enums.SupportType
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class SendSupportTicketMessage(
    var email: String,
    var supportType: SupportType,
    var title: String?,
    var content: String?,
    var images: List<String>?,
    var detail: List<String>?,
    var tags: List<String>?
) : APIBase(), APIDefinition, Serializable {
    /**
     * The path is readable from the companion without an instance. `api()` returns the same value.
     */
    companion object {
        val api: String
            get() = "v3/support/send_support_ticket"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    /**
     * A result field: it stays null until a reply is applied, and after that if the reply has no
     * `ticket_id`.
     */
    var ticketId: Long? = null

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // An absent or JSON-null `ticket_id` gives null rather than an error, so a reply without
        // it still succeeds.
        this.ticketId = if (!obj.has("ticket_id") || obj.isNull("ticket_id")) null else obj.getLong("ticket_id")
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    /**
     * Nullable values are left out rather than sent as null. For example, only a title set gives
     * three keys: `email`, `support_type` and `title`. Lists are put in as the `List` objects
     * themselves.
     */
    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["email"] = email
        // Sends the enum's `value` property, not its Kotlin name.
        params["support_type"] = supportType.value
        if (title != null) {
            params["title"] = title!!
        }
        if (content != null) {
            params["content"] = content!!
        }
        if (images != null) {
            params["images"] = images!!
        }
        if (detail != null) {
            params["detail"] = detail!!
        }
        if (tags != null) {
            params["tags"] = tags!!
        }
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        // No files are attached, so a new empty map is returned.
        val files = mutableMapOf<String, File>()
        return files
    }
}
