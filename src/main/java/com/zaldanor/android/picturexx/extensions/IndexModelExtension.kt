/*
 * Collects the gemstone and tumbled-stone tag fields of an IndexModel. It keeps only the two
 * matching field keys whose values are JSON objects and turns each into an IndexModelTagField. An
 * entry whose construction throws is logged and skipped. A model without fields yields an empty
 * list.
 */
package com.zaldanor.android.picturexx.extensions

import com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel
import com.zaldanor.utils.stability.LogUtils
import org.json.JSONObject

fun IndexModel.getTags(): List<IndexModelTagField> {
        val list = mutableListOf<IndexModelTagField>()
        this.fields?.let { map ->
            val keys = map.keys
            keys.filter {
                // The key match is case-insensitive, as is the tag type chosen in
                // IndexModelTagField, so "rock:gemstone" becomes Gemstone.
                it.equals("Rock:Gemstone", true) or it.equals("Rock:TumbledStone", true)
            }.forEach {
                if (map[it] is JSONObject) {
                    try {
                        val o = map[it] as? JSONObject
                        if (o != null) {
                            list.add(IndexModelTagField(it, o))
                        }
                    } catch (err: Exception) {
                        LogUtils.e(err.message)
                    }
                }
            }

        }
        return list
    }
