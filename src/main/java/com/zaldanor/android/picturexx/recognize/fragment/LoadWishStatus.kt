/*
 * Looks up whether a uid has a stored wish and shows the answer as the wish icon's selected state.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.util.Log

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.data.database.DBManager
import com.zaldanor.utils.stability.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CmsDetailFragment.loadWishStatus(uid: String) {
    val wisheId = try {
        DBManager.wishDao.getWishIdByUid(uid)
    } catch (e: java.lang.Exception) {
        if (AppContext.isDebugMode) {
            LogUtils.e(Log.getStackTraceString(e))
        }
        null
    }
    // The view update runs on the main dispatcher, whichever dispatcher called this function.
    withContext(Dispatchers.Main) {
        binding.ivWish.isSelected = wisheId != null
    }
}
