/*
 * Resolves a wish id from its uid in the local database, then switches to the main thread to
 * delete that wish through the view model.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.util.Log
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.data.database.DBManager
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BaseCmsFragment.deleteWishByUid(uid: String) {
    val wishID = try {
        DBManager.getWishDao().getWishIdByUid(uid)
    } catch (e: Exception) {
        if (AppContext.isDebugMode()) {
            LogUtils.e(Log.getStackTraceString(e))
        }
        null
    }

    withContext(Dispatchers.Main) {
        if (wishID != null) {
            vm.deleteWishes(wishID)
        } else {
            hideProgress()
        }
    }
}
