package com.zaldanor.base.livebus

/**
 * A typed key of LiveBus: the string picks the shared live data, the type what it carries.
 */
interface KeyRef<T> {
    val key: String
}
