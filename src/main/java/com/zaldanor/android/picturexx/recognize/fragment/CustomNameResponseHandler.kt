/*
 * Handles the reply to a custom-name update for one item: on success it stores the suggested name
 * in the local database off the main thread, then runs the success callback and hides progress on
 * the main thread; on error it logs, runs the error callback and hides progress.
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

class CustomNameResponseHandler(
    private val fragment: CmsDetailFragment,
    private val itemId: Long,
    private val suggestedName: String,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit
) : DefaultResponseHandler<UpdateItemCustomNameMessage>() {
    override fun success(data: UpdateItemCustomNameMessage) {
        super.success(data)
        LogUtils.e("${UpdateItemCustomNameMessage::class.simpleName} Requested Successfully...")
        // The write runs on IO in the fragment's lifecycle scope, so it is cancelled if the
        // fragment is destroyed, and the UI steps wait until it completes.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            DBManager.getSimpleItemDao().updateCustomName(itemId, suggestedName)
            withContext(Dispatchers.Main) {
                onSuccess()
                fragment.hideProgress()
            }
        }
    }

    override fun error(e: Throwable?) {
        super.error(e)
        LogUtils.e("Failed to perform ${UpdateItemCustomNameMessage::class.simpleName} Request... ${e?.message}")
        onError()
        fragment.hideProgress()
    }
}
