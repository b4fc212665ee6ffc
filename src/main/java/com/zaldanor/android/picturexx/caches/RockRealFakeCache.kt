/*
 * Process-wide mutable holder of CMS items that starts as an empty list.
 */
package com.zaldanor.android.picturexx.caches

import com.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem

object RockRealFakeCache {
    var dataList: List<SimpleCmsItem> = emptyList()
}
