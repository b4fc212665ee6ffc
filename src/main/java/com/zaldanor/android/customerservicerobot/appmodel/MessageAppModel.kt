/*
 * Holds one chat entry for display, built either from a Message received through the generated
 * chat bot API or locally by the factory functions. Entries made locally get no messageId and take
 * the current time as their timestamp. A bot entry with isLoading true and null content stands for
 * a reply that has not arrived yet.
 */
package com.zaldanor.android.customerservicerobot.appmodel

import com.zaldanor.component.generatedAPI.kotlinAPI.chatbot.Message
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.MessageFrom

data class MessageAppModel(
    val from: MessageFrom,
    val content: String?,
    val messageId: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val isLoading: Boolean = false
) {
    companion object {
        /**
         * Copies the sender and the text, turns the message id into a string and reads the send
         * time; isLoading is always false.
         */
        fun fromMessage(message: Message): MessageAppModel {
            return MessageAppModel(
                from = message.from,
                content = message.messageContent.text,
                messageId = message.messageId.toString(),
                timestamp = message.sendAt.time,
                isLoading = false
            )
        }

        fun createUserTextMessage(content: String): MessageAppModel {
            return MessageAppModel(
                from = MessageFrom.USER,
                content = content,
                isLoading = false
            )
        }

        fun createUserImageMessage(imageUrl: String?, content: String): MessageAppModel {
            return MessageAppModel(
                from = MessageFrom.USER,
                content = content,
                isLoading = false
            )
        }

        fun createLoadingMessage(): MessageAppModel {
            return MessageAppModel(
                from = MessageFrom.CHAT_BOT,
                content = null,
                isLoading = true
            )
        }

        /**
         * Bot text made on the device, so messageId stays null.
         */
        fun createBotMessage(content: String): MessageAppModel {
            return MessageAppModel(
                from = MessageFrom.CHAT_BOT,
                content = content,
                isLoading = false
            )
        }
    }
}
