/*
 * Stores values as strings in SharedPreferences, split over seven files by the key's first letter,
 * with an in-memory cache in front. get serves cached values first and otherwise loads, decodes
 * and caches them. set updates cache and file together, and a null value is routed to remove.
 * Failures in get and set go to errorListener instead of propagating. spMap keeps one
 * SharedPreferences per file name.
 */
package com.zaldanor.android.core.utils.data

import android.content.Context
import android.content.SharedPreferences
import com.zaldanor.utils.UtilsApp
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

// 分库存储
object PersistDataV2 {
    private const val kVSpName = "persistDataV2"
    /**
     * Once a key is cached, get never rereads its file; absent keys stay uncached and are reread
     * on every get.
     */
    private val sharedMap = ConcurrentHashMap<String, Any>()
    var errorListener: ((key: String, error: Throwable) -> Unit)? = null
    private val spMap = ConcurrentHashMap<String, SharedPreferences>()

    operator fun <T : Any> get(key: String, defValue: T? = null): T? {
        try {
            if (!sharedMap.containsKey(key)) {
                val sharedPreferences = getSp(key)
                val data = sharedPreferences.getString(key, null)?.let {
                    PersistData.convertFromString(it)
                }
                // ConcurrentHashMap cannot hold null values
                if (data != null) {
                    sharedMap[key] = data
                }
                @Suppress("UNCHECKED_CAST")
                return (data as T?) ?: defValue
            }
        } catch (e: Throwable) {
            // After a failure, control falls through to the cache lookup, so the caller gets the
            // cached value or defValue.
            errorListener?.invoke(key, e)
        }
        @Suppress("UNCHECKED_CAST")
        return (sharedMap[key] as T?) ?: defValue
    }

    operator fun set(key: String, value: Any?) {
        try {
            if (value != null) {
                getSp(key).also {
                    // The cache is written before the asynchronous apply, so an immediate get
                    // already sees the new value.
                    sharedMap[key] = value
                    it.edit().putString(key, PersistData.convertToString(value)).apply()
                }
            } else {
                remove(key)
            }
        } catch (e: Throwable) {
            errorListener?.invoke(key, e)
        }
    }

    /**
     * Unlike get and set, exceptions here, such as from an empty key, reach the caller unless it
     * is called from set.
     */
    fun remove(key: String) {
        sharedMap.remove(key)
        val preferences = getSp(key)
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }

    private fun getSp(key: String) : SharedPreferences {
        // An empty key throws NoSuchElementException here. For example, "Token" gives "t", which
        // maps to group "q" and the file "persistDataV2_q"; digits and "y" or "z" map to "y".
        val prefix = key.first().toString().lowercase(Locale.ENGLISH)
        val prefix2 = when {
            listOf("a", "b", "c", "d").contains(prefix) -> "a"
            listOf("e", "f", "g", "h").contains(prefix) -> "e"
            listOf("i", "j", "k", "l").contains(prefix) -> "i"
            listOf("m", "n", "o", "p").contains(prefix) -> "m"
            listOf("q", "r", "s", "t").contains(prefix) -> "q"
            listOf("u", "v", "w", "x").contains(prefix) -> "u"
            else -> "y"
        }
        val spFileName = "${kVSpName}_${prefix2}"
        val result = spMap[spFileName]
        if (result != null) {
            return result
        }
        return UtilsApp.getApp().getSharedPreferences(spFileName, Context.MODE_PRIVATE).apply {
            spMap[spFileName] = this
        }
    }
}
