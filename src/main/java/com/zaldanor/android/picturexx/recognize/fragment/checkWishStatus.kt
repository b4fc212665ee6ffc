/*
 * Looks up the wish id for a uid on the caller's dispatcher. Any exception is logged only in debug
 * mode and is treated as no wish. The icon is then updated on the main thread.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.util.Log

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.data.database.DBManager
import com.zaldanor.utils.stability.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CmsDetailFragment.checkWishStatus(uid: String) {
    val wishId = try {
        DBManager.getWishDao().getWishIdByUid(uid)
    } catch (e: Exception) {
        if (AppContext.isDebugMode) LogUtils.e(Log.getStackTraceString(e))
        null
    }
    withContext(Dispatchers.Main) {
        updateWishState(wishId)
    }
}
