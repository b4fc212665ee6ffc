/*
 * Handles the result of a delete-collection request for MeCollectionsPageOld. On success it turns
 * on the refresh spinner and removes the collection from the local database, and it hides the
 * progress indicator only once that removal calls back. On failure it hides progress, logs the
 * error and shows a delete-failed toast. The id it removes comes from page.deleteItemId, which
 * must already be set when the result arrives.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.collection.DeleteCollectionByIdMessage
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

class AddSubscriptionsObserver(private val page: MeCollectionsPageOld) : Observer<Resource<DeleteCollectionByIdMessage>> {
    override fun onChanged(resource: Resource<DeleteCollectionByIdMessage>) {
        ResponseUtil.handleResult(resource, object : DefaultResponseHandler<DeleteCollectionByIdMessage>() {

            override fun success(data: DeleteCollectionByIdMessage?) {
                // The default handler's own success step runs before the local cleanup.
                super.success(data)
                // A null payload skips the database removal and the hideProgress call below.
                data?.let {
                    LogUtils.d(DeleteCollectionByIdMessage::class.java.simpleName + " Requested Successfully!")

                    page.getBinding().srl.isRefreshing = true
                    // Deletes by the id stored on the page, not by anything in the response; the
                    // progress indicator stays up until this callback runs.
                    ItemRepository.getInstance().deleteCollectionFromDB(page.deleteItemId) {
                        page.hideProgress()
                    }
                }
            }

            override fun error(e: Throwable?) {
                super.error(e)
                page.hideProgress()
                LogUtils.e(DeleteCollectionByIdMessage::class.java.simpleName + " Requested Failed!", e?.message)
                ToastUtils.showShort(R.string.personal_center_text_delete_fail)
            }
        })
    }
}
