/*
 * Gives Room two-way mappings between column values and Kotlin types: dates become epoch
 * milliseconds, and Int lists and ItemImage objects become Gson JSON text. Each pair must stay an
 * exact inverse, because Room writes with one method and reads back with the other.
 */
package com.zaldanor.data.database

import androidx.room.TypeConverter
import com.component.generatedAPI.kotlinAPI.item.ItemImage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

class Converters {
    @TypeConverter
    fun longToDate(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToLong(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun stringToIntList(value: String): List<Int> {
        // The anonymous TypeToken keeps the Int element type past erasure, so Gson builds Ints
        // instead of Doubles; "[1,2]" reads back as [1, 2].
        val listType = object : TypeToken<List<Int>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun intListToString(value: List<Int>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun stringToItemImage(value: String): ItemImage {
        return Gson().fromJson(value, ItemImage::class.java)
    }

    @TypeConverter
    fun itemImageToString(value: ItemImage): String {
        return Gson().toJson(value)
    }
}
