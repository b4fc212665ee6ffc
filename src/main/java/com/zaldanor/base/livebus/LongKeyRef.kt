/*
 * Ties a string key to the Long type for typed LiveBus lookups.
 */
package com.zaldanor.base.livebus

class LongKeyRef(override val key: String): KeyRef<Long>
