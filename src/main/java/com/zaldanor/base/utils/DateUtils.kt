package com.zaldanor.base.utils

import java.util.Date

object DateUtils {
    /** How long ago the date was, as "just now", "5 minutes ago", "3 days ago" and so on. */
    fun getDateAgoString(date: Date?): String {
        if (date == null) return ""
        return android.text.format.DateUtils.getRelativeTimeSpanString(
            date.time, System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS
        ).toString()
    }
}
