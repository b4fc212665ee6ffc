/*
 * Sends message-list and mark-read requests through ServerConnector and wraps each reply in a
 * success Resource. The private constructor leaves the lazy companion instance as the only way to
 * obtain it.
 */
package com.zaldanor.data.repository

import com.zaldanor.base.server.ServerConnector
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.message.GetMessagesMessage
import com.mirivex.generatedAPI.api.message.ReadMessagesMessage
import io.reactivex.Observable

@Deprecated(message = "This class will be abandoned")
class MessageRepository private constructor() {

    fun getMessages(dynamic: Boolean?, page: Int?): Observable<Resource<GetMessagesMessage>> {
        // Both arguments are nullable and are passed to the message unchanged.
        val message = GetMessagesMessage(
            dynamic = dynamic,
            page = page
        )
        return ServerConnector.sendMessage(message).map {
            Resource.success(it)
        }
    }

    /**
     * Takes no arguments, so the request carries no ids or filters.
     */
    fun readMessages(): Observable<Resource<ReadMessagesMessage>> {
        val message = ReadMessagesMessage()
        return ServerConnector.sendMessage(message).map {
            Resource.success(it)
        }
    }

    companion object {
        /**
         * Thread-safe lazy init means the first caller to read instance creates the single object.
         */
        val instance: MessageRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MessageRepository()
        }
    }

}
