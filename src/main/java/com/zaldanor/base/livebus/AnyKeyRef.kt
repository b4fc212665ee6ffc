package com.zaldanor.base.livebus

/**
 * Any-typed key; only the string picks the shared live data.
 */
class AnyKeyRef(override val key: String): KeyRef<Any>
