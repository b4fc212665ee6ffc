/*
 * Handles the outcome of a collection delete request. A success with a body removes the collection
 * from the local database and hides progress once that finishes. An error hides progress, logs the
 * message and shows a failure toast.
 */
package com.zaldanor.android.picturexx.search.fragments

import com.component.generatedAPI.kotlinAPI.collection.DeleteCollectionByIdMessage
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

open class CollectionDeleteResponseHandler(val observer: CollectionDeleteObserver<*>) :
        DefaultResponseHandler<DeleteCollectionByIdMessage>() {
    override fun success(data: DeleteCollectionByIdMessage?) {
        super.success(data)
        // A null reply skips the local delete, so the progress indicator is hidden directly.
        if (data != null) {
            LogUtils.d(DeleteCollectionByIdMessage::class.java.simpleName + " Requested Successfully!")
            // Reads the id saved by CollectionDeleteConfirmListener, so that listener must run
            // before the result arrives or a stale id is deleted.
            ItemRepository.instance.deleteCollectionFromDB(observer.fragment.deleteItemId) {
                observer.fragment.hideProgress()
            }
        } else {
            observer.fragment.hideProgress()
        }
    }

    override fun error(e: Throwable?) {
        observer.fragment.hideProgress()
        LogUtils.e(DeleteCollectionByIdMessage::class.java.simpleName + " Requested Failed!", e?.message)
        ToastUtils.showShort(R.string.personal_center_text_delete_fail)
    }
}
