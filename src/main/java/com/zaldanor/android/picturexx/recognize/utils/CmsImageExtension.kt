/*
 * Extensions on CmsImage tags: one joins their display names, two test for a tag named common or
 * rare.
 */
package com.zaldanor.android.picturexx.recognize.utils

import com.component.generatedAPI.kotlinAPI.cms.CmsImage

fun CmsImage.generateTag(): String {
    return this.tags?.mapNotNull {
        it.displayTagName
    }?.joinToString(separator = ", ") ?: ""
}

/**
 * Needs a case-insensitive "common" tag plus at least one other tag, so a list holding only
 * "common" gives false.
 */
fun CmsImage.containsCommonTag() =
    this.tags?.firstOrNull { it.tagName.equals("common", ignoreCase = true) } != null && (this.tags?.size
        ?: 0) >= 2

fun CmsImage.containsRareTag() =
    this.tags?.firstOrNull { it.tagName.equals("rare", ignoreCase = true) } != null && (this.tags?.size
        ?: 0) >= 2
