package com.zaldanor.android.core.utils.data

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.gson.Gson
import com.zaldanor.utils.UtilsApp
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's persisted key-value store. A value keeps its type across restarts: plain values as
 * they are, Serializable ones serialized, any other object as JSON of its class.
 */
object PersistData {
    private const val SP_NAME = "persistData"
    private val cache = ConcurrentHashMap<String, Any>()
    private val gson = Gson()

    private val sp: SharedPreferences by lazy {
        UtilsApp.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    fun get(key: String): Any? {
        cache[key]?.let { return it }
        val value = sp.getString(key, null)?.let { convertFromString(it) } ?: return null
        cache[key] = value
        return value
    }

    /** The stored value, or valueType (the default, which also gives the type) when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, valueType: T): T = (get(key) as T?) ?: valueType

    /** Like get, falling back to the split store PersistDataV2 for keys kept there. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getCompat(key: String, valueType: T? = null): T? =
        (get(key) as T?) ?: (PersistDataV2.get<Any>(key) as T?) ?: valueType

    /** Like getCompat with no default: the stored value as it is. */
    fun getCompat(key: String): Any? = getCompat<Any>(key, null)

    /** Stores the value; null removes the key. */
    fun set(key: String, value: Any?) {
        if (value == null) {
            remove(key)
            return
        }
        cache[key] = value
        sp.edit().putString(key, convertToString(value)).apply()
    }

    fun remove(key: String) {
        cache.remove(key)
        sp.edit().remove(key).apply()
    }

    fun convertToString(value: Any): String = when (value) {
        is String -> "s:$value"
        is Int -> "i:$value"
        is Long -> "l:$value"
        is Boolean -> "b:$value"
        is Float -> "f:$value"
        is Double -> "d:$value"
        is Serializable -> "j:" + Base64.encodeToString(
            ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(value) } }
                .toByteArray(), Base64.NO_WRAP
        )
        else -> "g:" + value.javaClass.name + ":" + gson.toJson(value)
    }

    fun convertFromString(text: String): Any? {
        if (text.length < 2 || text[1] != ':') return text
        val body = text.substring(2)
        return when (text[0]) {
            's' -> body
            'i' -> body.toInt()
            'l' -> body.toLong()
            'b' -> body.toBoolean()
            'f' -> body.toFloat()
            'd' -> body.toDouble()
            'j' -> ObjectInputStream(ByteArrayInputStream(Base64.decode(body, Base64.NO_WRAP))).use { it.readObject() }
            'g' -> {
                val className = body.substringBefore(':')
                gson.fromJson(body.substringAfter(':'), Class.forName(className))
            }
            else -> text
        }
    }
}
