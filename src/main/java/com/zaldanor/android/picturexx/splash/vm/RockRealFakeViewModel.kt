/*
 * Splits the held CMS item's fields into groups by key tag and finds its notice text;
 * simpleCmsItem must be set first, or the results are an empty list and null.
 */
package com.zaldanor.android.picturexx.splash.vm

import android.util.Log
import com.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem
import com.component.generatedAPI.kotlinAPI.cms.SimpleCmsItemField
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.picturexx.caches.RealFakeFieldInfo
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.utils.stability.LogUtils

class RockRealFakeViewModel : BaseViewModel() {
    var simpleCmsItem: SimpleCmsItem? = null

    fun getAllTaggedBlock(): MutableList<List<RealFakeFieldInfo>?> {
        val cmsItem = simpleCmsItem
        // The tag is the key minus its last dash segment: keys a-b-1, a-b-2 and c-1 give groups
        // [a-b-1, a-b-2] and [c-1] in first-seen order; keys without a dash are dropped.
        val fields: List<SimpleCmsItemField>? = cmsItem?.fields?.filter { it.key.split("-").size >= 2 }
        val tagList = fields?.map { it.key.split("-").dropLast(1).joinToString("-") }?.distinct()
            ?: listOf()
        val sameTagList = mutableListOf<List<RealFakeFieldInfo>?>()
        tagList.forEach { tag ->
            val list = fields?.filter {
                try {
                    return@filter it.key.split("-").dropLast(1).joinToString("-") == tag
                } catch (e: Exception) {
                    if (AppContext.isDebugMode) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
                false
            }?.map { RealFakeFieldInfo(it.key, it.value) }
            sameTagList.add(list)
        }
        return sameTagList
    }

    fun getNotice(): String? {
        return simpleCmsItem?.fields?.firstOrNull {
            // The match is case-insensitive and takes the first field, so a key like Notice-1 also
            // lands in a tag group.
            it.key.startsWith("notice", true)
        }?.value
    }

}
