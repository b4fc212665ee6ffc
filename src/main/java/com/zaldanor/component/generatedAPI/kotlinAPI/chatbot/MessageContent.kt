/*
 * Holds the text of a chatbot message. It is read from a JSON object whose text key is required,
 * written back as a one-key map, and compared, hashed and cloned through that map.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.chatbot

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class MessageContent(
    private val unused: Int = 0
) : APIModelBase<MessageContent>(), Serializable, Cloneable {

    companion object {
        fun getMessageContentJsonArrayMap(list: List<MessageContent>?): List<Map<String, Any?>> {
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
            // No field holds a nested model, so the map is empty.
            return types
        }
    }

    lateinit var text: String

    constructor(json: JSONObject) : this() {
        // A missing or null text throws ParameterCheckFailException; an empty string is accepted.
        if (!json.has("text") || json.isNull("text")) {
            throw ParameterCheckFailException("text is missing in model MessageContent")
        }
        this.text = json.getString("text")
    }

    /**
     * Throws if text was never set, as on an instance from the no-argument constructor.
     */
    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["text"] = this.text
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is MessageContent) {
            return false
        }
        // Two contents are equal exactly when their texts are equal.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = MessageContent()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as MessageContent
        super.cloneTo(clonedObj)
        // An unset text is left unset in the copy.
        if (this::text.isInitialized) clonedValueHolder.text = cloneField(this.text)
    }
}
