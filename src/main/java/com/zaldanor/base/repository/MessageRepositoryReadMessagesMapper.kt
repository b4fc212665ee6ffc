/*
 * Reusable RxJava Function that wraps a ReadMessagesMessage reply in a successful Resource; stream
 * errors never reach apply.
 */
package com.zaldanor.base.repository

import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.message.ReadMessagesMessage
import io.reactivex.functions.Function

internal object MessageRepositoryReadMessagesMapper :
    Function<ReadMessagesMessage, Resource<ReadMessagesMessage>> {
    override fun apply(it: ReadMessagesMessage): Resource<ReadMessagesMessage> {
        return Resource.success(it)
    }
}
