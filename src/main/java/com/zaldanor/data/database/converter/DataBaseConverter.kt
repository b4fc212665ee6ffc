package com.zaldanor.data.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * The converter the CollectionDBEntity columns go through: a Date as epoch milliseconds and a
 * List<String> as JSON array text. A NULL or empty column reads back as an empty list.
 */
class DataBaseConverter {
    @TypeConverter
    fun dateToLong(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun longToDate(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun listStringToString(list: List<String>?): String? {
        return list?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun stringToListString(value: String?): List<String> {
        if (value.isNullOrEmpty()) {
            return arrayListOf()
        }
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
