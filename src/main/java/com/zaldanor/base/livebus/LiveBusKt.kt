/*
 * Top-level factory functions, one per key ref type, each wrapping the given string unchanged. The
 * JvmName annotation sets the class name that Java callers use for them.
 */
@file:JvmName("LiveBusKt")

package com.zaldanor.base.livebus

/**
 * Each call returns a new ref object, but LiveBus matches refs only by their key string.
 */
fun anyKeyRef(key: String): AnyKeyRef { return AnyKeyRef(key) }

fun charKeyRef(key: String): CharKeyRef { return CharKeyRef(key) }

fun stringKeyRef(key: String): StringKeyRef { return StringKeyRef(key) }

fun byteKeyRef(key: String): ByteKeyRef { return ByteKeyRef(key) }

fun booleanKeyRef(key: String): BooleanKeyRef { return BooleanKeyRef(key) }

fun doubleKeyRef(key: String): DoubleKeyRef { return DoubleKeyRef(key) }

fun floatKeyRef(key: String): FloatKeyRef { return FloatKeyRef(key) }

fun intKeyRef(key: String): IntegerKeyRef { return IntegerKeyRef(key) }

fun longKeyRef(key: String): LongKeyRef { return LongKeyRef(key) }

fun shortKeyRef(key: String): ShortKeyRef { return ShortKeyRef(key) }
