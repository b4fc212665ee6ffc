/*
 * Wraps two server requests: loading a homepage page and collecting an item by id and type. Each
 * method builds a message object, sends it through ServerConnector and maps every reply into a
 * success Resource. Callers reach the repository through a lazily created shared instance.
 */
package com.zaldanor.data.repository

import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.base.server.ServerConnector
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.enums.CollectType
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage
import com.mirivex.generatedAPI.api.user.CollectMessage
import io.reactivex.Observable

@Deprecated(message = "This class will be abandoned")
class GalleryRepository : BaseRepository() {

    fun getHomePages(page: Int): Observable<Resource<GetHomepagesMessage>> {
        val message = GetHomepagesMessage(page)
        // Only emitted replies become Resource.success; an error from sendMessage passes through
        // map unchanged, so callers must handle it in onError.
        return ServerConnector.sendMessage(message).map {
            Resource.success(it)
        }
    }

    fun collect(id: String, type: CollectType): Observable<Resource<CollectMessage>> {
        val message = CollectMessage(
            type = type,
            id = id
        )
        return ServerConnector.sendMessage(message).map {
            Resource.success(it)
        }
    }

    companion object {
        /**
         * SYNCHRONIZED lazy creates one instance even when several threads read instance at the
         * same time.
         */
        val instance: GalleryRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GalleryRepository()
        }
    }
}
