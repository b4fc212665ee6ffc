/*
 * Ties a string key to the Int type for typed LiveBus lookups.
 */
package com.zaldanor.base.livebus

class IntegerKeyRef(override val key: String): KeyRef<Int>
