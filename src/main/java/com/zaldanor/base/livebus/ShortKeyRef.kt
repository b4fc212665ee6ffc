/*
 * Ties a string key to the Short type for typed LiveBus lookups.
 */
package com.zaldanor.base.livebus

class ShortKeyRef(override val key: String): KeyRef<Short>
