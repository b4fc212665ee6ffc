/*
 * Ties a string key to the Double type for typed LiveBus lookups.
 */
package com.zaldanor.base.livebus

class DoubleKeyRef(override val key: String): KeyRef<Double>
