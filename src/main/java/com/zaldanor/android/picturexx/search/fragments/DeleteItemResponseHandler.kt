/*
 * Handles the response to a delete-item request sent by ManageHistoriesFragment. On success it
 * deletes the local row whose id the fragment stored in deleteItemId, then hides the progress
 * indicator. On error it hides the progress right away, logs the cause and shows a failure toast.
 */
package com.zaldanor.android.picturexx.search.fragments

import com.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.zaldanor.android.picturexx.search.R
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

class DeleteItemResponseHandler(private val fragment: ManageHistoriesFragment) : DefaultResponseHandler<DeleteItemMessage>(){
    override fun success(data: DeleteItemMessage?) {
        super.success(data)
        // A null message stops here, before the local delete, and the progress indicator stays
        // shown.
        data?: return
        LogUtils.d("DeleteItemMessage Requested Successfully!")
        ItemRepository.instance.deleteSimpleItemFromDB(fragment.deleteItemId) {
            fragment.hideProgress()
        }
    }

    override fun error(e: Throwable?) {
        super.error(e)
        fragment.hideProgress()
        LogUtils.e("DeleteItemMessage Requested Failed!", e?.message)
        ToastUtils.showShort(R.string.personal_center_text_delete_fail)
    }
}
