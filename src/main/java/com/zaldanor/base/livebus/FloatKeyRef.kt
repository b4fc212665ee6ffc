/*
 * Ties a string key to the Float type for typed LiveBus lookups.
 */
package com.zaldanor.base.livebus

class FloatKeyRef(override val key: String): KeyRef<Float>
