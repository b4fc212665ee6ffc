/*
 * Persists the unlocked item IDs as one comma-separated string, plus a separate per-day unlock
 * counter with its own date stamp. IDs are read by splitting and parsing that string, and added by
 * rewriting the whole string. The counter resets only inside getTodayCount.
 */
package com.zaldanor.android.picturexx.recognize.utils

import android.text.format.DateUtils
import android.util.Log
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.utils.stability.LogUtils

object ItemIdManager {

    private const val KEY_UNLOCKED_ITEM_ID = "__key_unlocked_item_id"

    private const val KEY_UNLOCK_COUNT = "__key_unlock_count__"

    private const val KEY_UNLOCK_TIMESTAMP = "__key_unlock_timestamp__"

    fun getAllUnlockedItemIds(): List<Long> {
        val itemIdString = PersistData.get(KEY_UNLOCKED_ITEM_ID, "")
        return try {
            // With nothing stored, the empty string splits to one empty entry that fails toLong,
            // so the result is an empty list; any bad entry also empties the whole result.
            itemIdString.split(",").map { it.toLong() }
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            emptyList()
        }
    }

    fun addUnlockedItemId(itemId: Long) {
        // The set drops duplicates, so adding an ID already present leaves the stored content the
        // same.
        val oldIds = getAllUnlockedItemIds().toMutableSet()
        oldIds.add(itemId)
        val jointItemString = oldIds.joinToString(separator = ",")
        PersistData.set(KEY_UNLOCKED_ITEM_ID, jointItemString)
    }

    fun getTodayCount(): Int {
        val lastStamp = PersistData.get(KEY_UNLOCK_TIMESTAMP, 0L)
        // An unset stamp of 0 is not today, so the first read starts a fresh day at zero.
        if (!DateUtils.isToday(lastStamp)) {
            PersistData.set(KEY_UNLOCK_TIMESTAMP, System.currentTimeMillis())
            PersistData.set(KEY_UNLOCK_COUNT, 0)
        }
        return PersistData.get(KEY_UNLOCK_COUNT, 0)
    }

    fun increaseTodayCount() {
        // This read skips the day check, so getTodayCount must run first on a new day or the
        // increment adds to the previous day's count.
        val count = PersistData.get(KEY_UNLOCK_COUNT, 0)
        PersistData.set(KEY_UNLOCK_COUNT, count + 1)
    }
}
