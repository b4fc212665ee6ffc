package com.zaldanor.android.core.data

import android.os.Bundle

/** A log event's parameters: numbers, booleans and text as they are, anything else as its text; nulls are left out. */
fun logEventBundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle().logEventBundleAdd(*pairs)

/** Adds log event parameters to this bundle (the same conversion as logEventBundleOf) and returns it. */
fun Bundle.logEventBundleAdd(vararg pairs: Pair<String, Any?>): Bundle {
    for ((key, value) in pairs) {
        when (value) {
            null -> Unit
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Boolean -> putBoolean(key, value)
            is Short -> putInt(key, value.toInt())
            is Byte -> putInt(key, value.toInt())
            else -> putString(key, value.toString())
        }
    }
    return this
}
