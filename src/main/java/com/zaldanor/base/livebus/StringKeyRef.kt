package com.zaldanor.base.livebus

/**
 * String-typed key; only the string picks the shared live data.
 */
class StringKeyRef(override val key: String): KeyRef<String>
