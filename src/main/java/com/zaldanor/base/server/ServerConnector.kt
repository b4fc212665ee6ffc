package com.zaldanor.base.server

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.network.model.Status
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sends a message to the app's server as an Rx Observable: it emits the decoded message once, or
 * fails with the request's exception. Sent on an IO thread, delivered on the main thread.
 */
object ServerConnector {

    fun <T> sendMessage(message: T): Observable<T> where T : APIBase, T : APIDefinition {
        return Observable.fromCallable {
            val resource = BaseRepository.getAppServer().sendMessageBlocking(message)
            if (resource.status != Status.SUCCESS) {
                throw resource.exception
            }
            message
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
