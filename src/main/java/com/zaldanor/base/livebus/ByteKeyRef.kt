/*
 * Ties a string key to the Byte type for typed LiveBus lookups.
 */
package com.zaldanor.base.livebus

class ByteKeyRef(override val key: String): KeyRef<Byte>
