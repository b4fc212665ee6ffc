/*
 * Keeps a persisted per-day count of identifications, reset whenever the stored timestamp is not
 * from today.
 */
package com.zaldanor.android.picturexx.recognize.utils

import android.text.format.DateUtils
import com.zaldanor.android.core.utils.data.PersistData

object IDLimitationUtils {

    private const val KEY_ID_LIMITATION_COUNT = "key_id_limitation_count"

    private const val KEY_ID_LIMITATION = "key_id_limitation_time_stamp"

    fun getTodayIDCount(): Int {
        val lastStamp = PersistData.get(KEY_ID_LIMITATION, 0L)
        // A stamp of 0, the value read when nothing is stored, is not today, so the first call
        // saves the current time and a zero count.
        if (!DateUtils.isToday(lastStamp)) {
            PersistData.set(KEY_ID_LIMITATION, System.currentTimeMillis())
            PersistData.set(KEY_ID_LIMITATION_COUNT, 0)
        }
        return PersistData.get(KEY_ID_LIMITATION_COUNT, 0)
    }

    fun increaseTodayIDCount() {
        // Reading through getTodayIDCount applies the daily reset first, so the first increment of
        // a new day stores 1.
        val count = getTodayIDCount()
        PersistData.set(KEY_ID_LIMITATION_COUNT, count + 1)
    }
}
