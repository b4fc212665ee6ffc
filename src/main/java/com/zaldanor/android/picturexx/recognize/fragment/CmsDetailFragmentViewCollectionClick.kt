/*
 * Looks up the stored collection entry for an item id, returning null when none exists.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.CollectionDBEntity

/**
 * Get collection by item ID
 */
internal suspend fun CmsDetailFragment.viewCollectionClick(itemId: Long): CollectionDBEntity? {
    return DBManager.collectionDao.getItemByItemIdAsync(itemId)
}
