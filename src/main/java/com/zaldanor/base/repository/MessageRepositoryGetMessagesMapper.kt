/*
 * Reusable RxJava Function that wraps a GetMessagesMessage reply in a successful Resource; stream
 * errors never reach apply.
 */
package com.zaldanor.base.repository

import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.message.GetMessagesMessage
import io.reactivex.functions.Function

internal object MessageRepositoryGetMessagesMapper :
    Function<GetMessagesMessage, Resource<GetMessagesMessage>> {
    override fun apply(it: GetMessagesMessage): Resource<GetMessagesMessage> {
        return Resource.success(it)
    }
}
