package com.zaldanor.base.ext

import com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel
import com.zaldanor.utils.stability.LogUtils
import org.json.JSONObject

/**
 * Keeps only the two rock keys, matched case-insensitively, and skips values that are not
 * JSONObjects. The key keeps its original casing, and the tag-type lookup ignores case too.
 */
fun IndexModel.getTags(): List<IndexModelTagField> {
    val tagFields = mutableListOf<IndexModelTagField>()
    fields?.let { map ->
        val filterIterator = map.keys.filter { key ->
            key.equals("Rock:Gemstone", true) || key.equals("Rock:TumbledStone", true)
        }
        filterIterator.forEach { key ->
            if (fields?.get(key) is JSONObject) {
                // A required entry that is missing throws. That key is logged and skipped, and the
                // remaining keys are still collected.
                try {
                    (fields?.get(key) as? JSONObject)?.let { json ->
                        tagFields.add(IndexModelTagField(key, json))
                    }
                } catch (e: Exception) {
                    LogUtils.e(e.message)
                }
            }
        }
    }
    return tagFields
}
