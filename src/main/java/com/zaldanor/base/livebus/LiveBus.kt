/*
 * Holds one shared EventLiveData per string key in a lazily built map, creating each entry the
 * first time its key is requested. Callers pass a typed key ref, and the stored entry is cast to
 * that ref's type parameter.
 */
package com.zaldanor.base.livebus

import com.zaldanor.android.core.utils.data.EventLiveData

object LiveBus {

    private const val AGREE_AGREEMENT = "key_agree_agreement"

    val AGREE_AGREEMENT_KEY = anyKeyRef(AGREE_AGREEMENT)

    val map: MutableMap<String, EventLiveData<Any>> by lazy {
        mutableMapOf<String, EventLiveData<Any>>()
    }

    // Creates the live data for a key on first access.
    private operator fun <T> get(key: String): EventLiveData<T> {
        return if (map.containsKey(key)) {
            map[key] as EventLiveData<T>
        } else {
            map[key] = EventLiveData<Any>()
            map[key] as EventLiveData<T>
        }
    }

    /**
     * Refs with the same key string get the same instance, whatever their type parameter.
     */
    fun <T> get(keyRef: KeyRef<T>) = get<T>(keyRef.key)
}
