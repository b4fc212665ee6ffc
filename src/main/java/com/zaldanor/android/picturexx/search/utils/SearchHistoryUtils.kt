package com.zaldanor.android.picturexx.search.utils

import com.zaldanor.android.core.utils.data.PersistData
import org.json.JSONArray

/**
 * The words the user searched for, newest first, kept across starts. A word searched again moves
 * to the front instead of appearing twice; only the newest MAX_ENTRIES are kept.
 */
object SearchHistoryUtils {
    private const val KEY_SEARCH_HISTORY = "__key_search_history__"
    private const val MAX_ENTRIES = 10

    fun getHistoryEntries(): List<String> {
        val json = PersistData.get(KEY_SEARCH_HISTORY, "")
        if (json.isEmpty()) return emptyList()
        val array = JSONArray(json)
        return (0 until array.length()).map { array.getString(it) }
    }

    fun addHistoryEntry(word: String) {
        val entry = word.trim()
        if (entry.isEmpty()) return
        val entries = listOf(entry) + getHistoryEntries().filterNot { it.equals(entry, ignoreCase = true) }
        PersistData.set(KEY_SEARCH_HISTORY, JSONArray(entries.take(MAX_ENTRIES)).toString())
    }

    fun removeHistoryEntries() {
        PersistData.remove(KEY_SEARCH_HISTORY)
    }
}
