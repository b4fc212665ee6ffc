/*
 * Handles the result of a custom-name update request. On success, the new name is written to the
 * local database on the IO dispatcher. After that, onSuccess runs on Main and the progress
 * indicator is hidden. On error, onError runs and the progress indicator is hidden, with no
 * database write.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import androidx.lifecycle.lifecycleScope
import com.component.generatedAPI.kotlinAPI.item.UpdateItemCustomNameMessage
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.data.database.DBManager
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Synchronize custom name handler
 */
class CmsDetailFragmentSynchronizeCustomNameHandler internal constructor(
    private val fragment: CmsDetailFragment,
    private val itemId: Long,
    private val suggestedName: String,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit
) : DefaultResponseHandler<UpdateItemCustomNameMessage>() {

    override fun success(data: UpdateItemCustomNameMessage) {
        super.success(data)
        LogUtils.e("${UpdateItemCustomNameMessage::class.simpleName} Requested Successfully...")

        // update custom name in local db
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            DBManager.simpleItemDao.updateCustomName(itemId, suggestedName)
            // The callback and hideProgress run on Main only after the database write has
            // finished.
            withContext(Dispatchers.Main) {
                onSuccess()
                fragment.hideProgress()
            }
        }
    }

    override fun error(e: Throwable?) {
        super.error(e)
        LogUtils.e(
            "Failed to perform ${UpdateItemCustomNameMessage::class.simpleName} Request... ${e?.message}"
        )
        // The error callback runs before hideProgress, in the same order as on the success path.
        onError()
        fragment.hideProgress()
    }
}
