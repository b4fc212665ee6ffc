/*
 * Returns the stored collection count from the collection DAO.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.data.database.DBManager

/**
 * Quit page size handler
 */
internal suspend fun CmsDetailFragment.quitPageSize(): Int {
    return DBManager.collectionDao.getCountSync()
}
