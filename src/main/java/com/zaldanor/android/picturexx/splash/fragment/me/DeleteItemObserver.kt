/*
 * Reacts to the server result of a history item delete started by DeleteConfirmListener. On
 * success it turns on the page's refresh indicator and deletes the row whose id the page stored in
 * deleteItemId from the local database, hiding progress when that finishes; on failure it hides
 * progress and shows a toast.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import androidx.lifecycle.Observer

import com.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

internal class DeleteItemObserver<T>(private val page: MeHistoryPageOld) : Observer<Resource<DeleteItemMessage>> {
    override fun onChanged(resource: Resource<DeleteItemMessage>) {
        ResponseUtil.handleResult(resource, object : DefaultResponseHandler<DeleteItemMessage>() {
            override fun success(data: DeleteItemMessage?) {
                super.success(data)
                data?.apply {
                    LogUtils.d("${DeleteItemMessage::class.java.simpleName} Requested Successfully!")
                    page.binding.srl.isRefreshing = true
                    // The id comes from the page, not from the response, so it must have been set
                    // before deleteItem was called.
                    ItemRepository.getInstance().deleteSimpleItemFromDB(page.deleteItemId) { page.hideProgress() }
                }
            }

            override fun error(e: Throwable?) {
                super.error(e)
                page.hideProgress()
                LogUtils.e("${DeleteItemMessage::class.java.simpleName} Requested Failed!", e?.message)
                ToastUtils.showShort(R.string.personal_center_text_delete_fail)
            }
        })
    }

}
