/*
 * Converts who sent a chatbot message between its wire number and the constant: 0 is unknown, 1
 * the user, 2 the chatbot.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class MessageFrom(val value: Int) {
    UNKNOWN(0),
    USER(1),
    CHAT_BOT(2);

    companion object {
        /**
         * Any other number, for example 3, throws ParameterCheckFailException, which is how
         * Message's constructor rejects a bad sender.
         */
        fun fromValue(value: Int): MessageFrom {
            for (t in MessageFrom.values()) {
                if (t.value == value) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect value " + value + " for enum MessageFrom")
        }

        fun fromName(name: String): MessageFrom {
            for (t in MessageFrom.values()) {
                if (t.name == name) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum MessageFrom")
        }

        /**
         * A null list gives an empty list, and the order is kept.
         */
        fun getJsonArrayMap(list: List<MessageFrom>?): List<Int> {
            val map = ArrayList<Int>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.value)
                }
            }
            return map
        }
    }
}
