/*
 * Looks up the wish id for a uid in the local database, then on the main thread selects the wish
 * icon when an id was found.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.util.Log
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.data.database.DBManager
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CmsInfoFragmentCheckWishStatus(
    private val uid: String,
    private val fragment: CmsInfoFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var wishId: Int? = null
        try {
            wishId = DBManager.getWishDao().getWishIdByUid(uid)
        } catch (e: Exception) {
            if (AppContext.isDebugMode) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
        val finalWishId = wishId
        withContext(Dispatchers.Main) {
            fragment.binding.ivWish.isSelected = finalWishId != null
        }
    }
}
