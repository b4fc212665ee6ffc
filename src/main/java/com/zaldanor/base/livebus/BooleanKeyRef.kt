/*
 * Ties a string key to the Boolean type for typed LiveBus lookups.
 */
package com.zaldanor.base.livebus

class BooleanKeyRef(override val key: String): KeyRef<Boolean>
