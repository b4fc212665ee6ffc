package com.zaldanor.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Parts of a date as the labels print them: day "5", month "March", year "2024". */
object DateTimeFormatter {
    fun getDay(date: Date?): String = format("d", date)

    fun getMonth(date: Date?): String = format("MMMM", date)

    fun getYear(date: Date?): String = format("yyyy", date)

    private fun format(pattern: String, date: Date?): String =
        date?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) } ?: ""
}
