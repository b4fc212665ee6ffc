/*
 * Sends collect and homepage requests as RxJava Observables: each method builds a message, sends
 * it through ServerConnector and maps every reply into a successful Resource. Errors skip map, so
 * subscribers receive them as Observable errors.
 */
package com.zaldanor.base.repository

import com.zaldanor.base.server.ServerConnector
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.enums.CollectType
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage
import com.mirivex.generatedAPI.api.user.CollectMessage
import io.reactivex.Observable
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

@Deprecated("This class will be abandoned")
class GalleryRepository : BaseRepository() {
    fun collect(id: String, type: CollectType): Observable<Resource<CollectMessage>> {
        // run makes the new message this, which becomes the argument to sendMessage.
        return CollectMessage(type, id).run {
            ServerConnector.sendMessage(this)
                .map { Resource.success(it) }
        }
    }

    fun getHomePages(page: Int): Observable<Resource<GetHomepagesMessage>> {
        return GetHomepagesMessage(page).run {
            ServerConnector.sendMessage(this)
                .map { Resource.success(it) }
        }
    }

    companion object {
        val instance: GalleryRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GalleryRepository()
        }
    }
}
