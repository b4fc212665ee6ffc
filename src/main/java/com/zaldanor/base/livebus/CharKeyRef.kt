package com.zaldanor.base.livebus

/**
 * Char-typed key; only the string picks the shared live data.
 */
class CharKeyRef(override val key: String): KeyRef<Char>
