/*
 * Parses one chatbot message from JSON and writes it back to a key-to-value map. Messages are
 * compared, hashed and cloned through that map, and the nested content is handled by
 * MessageContent.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.chatbot

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.MessageFrom
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class Message(
    private val unused: Int = 0
) : APIModelBase<Message>(), Serializable, Cloneable {

    companion object {
        fun getMessageJsonArrayMap(list: List<Message>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            // Maps the field that holds a nested model to that model's class; messageContent is
            // the only such field.
            types["messageContent"] = MessageContent::class.java
            return types
        }
    }

    var messageId: Long = 0

    lateinit var from: MessageFrom

    lateinit var messageContent: MessageContent

    lateinit var sendAt: Date

    /**
     * Every field is required: a missing or null key throws ParameterCheckFailException, and the
     * fields after it stay unset.
     */
    constructor(json: JSONObject) : this() {
        if (!json.has("message_id") || json.isNull("message_id")) {
            throw ParameterCheckFailException("message_id is missing in model Message")
        }
        this.messageId = json.getLong("message_id")
        if (!json.has("from") || json.isNull("from")) {
            throw ParameterCheckFailException("from is missing in model Message")
        }
        // A number with no sender constant, for example 5, throws in MessageFrom.fromValue.
        this.from = MessageFrom.fromValue(json.getInt("from"))
        if (!json.has("message_content") || json.isNull("message_content")) {
            throw ParameterCheckFailException("message_content is missing in model Message")
        }
        // An array in place of the object is read as an empty object, which MessageContent then
        // rejects for lacking text.
        this.messageContent = MessageContent(if (json.get("message_content") is JSONArray) JSONObject() else json.getJSONObject("message_content"))
        if (!json.has("send_at") || json.isNull("send_at")) {
            throw ParameterCheckFailException("send_at is missing in model Message")
        }
        // The wire value is in whole seconds, so 90 becomes 90000 milliseconds.
        this.sendAt = Date(json.getLong("send_at") * 1000)
    }

    /**
     * On a Message built with the no-argument constructor the lateinit fields are unset, so
     * reading them here throws.
     */
    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["message_id"] = this.messageId
        map["from"] = this.from.value
        map["message_content"] = this.messageContent.getJsonMap()
        // Integer division drops the milliseconds, so 90500 ms is written as 90.
        map["send_at"] = this.sendAt.time / 1000
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Message) {
            return false
        }
        // Equality follows the map, so two messages with the same field values are equal.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = Message()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as Message
        super.cloneTo(clonedObj)
        clonedValueHolder.messageId = cloneField(this.messageId)
        // Only initialized lateinit fields are copied; unset ones stay unset in the copy instead
        // of throwing.
        if (this::from.isInitialized) clonedValueHolder.from = cloneField(this.from)
        if (this::messageContent.isInitialized) clonedValueHolder.messageContent = cloneField(this.messageContent)
        if (this::sendAt.isInitialized) clonedValueHolder.sendAt = cloneField(this.sendAt)
    }
}
