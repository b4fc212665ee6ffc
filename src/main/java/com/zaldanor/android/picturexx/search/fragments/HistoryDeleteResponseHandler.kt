/*
 * Handles the outcome of deleting a history item. A success with a body removes the stored item
 * from the local database and hides progress when that finishes. An error runs the base handler,
 * hides progress, logs the message and shows a failure toast.
 */
package com.zaldanor.android.picturexx.search.fragments

import com.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.zaldanor.android.picturexx.search.R
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

open class HistoryDeleteResponseHandler(val observer: HistoryDeleteObserver<*>) :
        DefaultResponseHandler<DeleteItemMessage>() {
    override fun success(data: DeleteItemMessage?) {
        super.success(data)
        if (data != null) {
            LogUtils.d(DeleteItemMessage::class.java.simpleName + " Requested Successfully!")
            // Removes the row whose id was stored when delete was confirmed. A null reply skips
            // this, and progress is hidden directly.
            ItemRepository.instance.deleteSimpleItemFromDB(observer.fragment.deleteItemId) {
                observer.fragment.hideProgress()
            }
        } else {
            observer.fragment.hideProgress()
        }
    }

    override fun error(e: Throwable?) {
        super.error(e)
        observer.fragment.hideProgress()
        LogUtils.e(DeleteItemMessage::class.java.simpleName + " Requested Failed!", e?.message)
        // The toast text comes from this module's R, while the collection handler takes it from
        // the splash module's R.
        ToastUtils.showShort(R.string.personal_center_text_delete_fail)
    }
}
