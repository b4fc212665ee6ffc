/*
 * Observes the result of a delete-wish request and routes it through ResponseUtil.handleResult
 * into a success or an error branch. On success with a payload, it hides progress, shows a deleted
 * toast, turns the refresh spinner on and removes the wish from the local database. On error, it
 * hides progress, logs the message and shows a failure toast.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.wish.DeleteWishByIdMessage
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

internal class MeWishListPageOldSubscriptionObserver(val page: MeWishListPageOld) :
    Observer<Resource<DeleteWishByIdMessage>> {
    override fun onChanged(resource: Resource<DeleteWishByIdMessage>) {
        ResponseUtil.handleResult(resource, object : DefaultResponseHandler<DeleteWishByIdMessage?>() {
            override fun success(data: DeleteWishByIdMessage?) {
                super.success(data)
                // A null payload still goes through the success branch but skips every step, so
                // the progress indicator and the list stay as they were.
                if (data != null) {
                    page.hideProgress()
                    LogUtils.d(DeleteWishByIdMessage::class.java.simpleName + " Requested Successfully!")
                    ToastUtils.showShort(R.string.personal_center_text_deleted)
                    page.binding.srl.isRefreshing = true
                    // hideProgress runs a second time in the callback passed to deleteWishFromDB,
                    // which the repository is given along with the wish id.
                    ItemRepository.getInstance().deleteWishFromDB(data.wishId) { page.hideProgress() }
                }
            }

            override fun error(e: Throwable?) {
                super.error(e)
                page.hideProgress()
                LogUtils.e(DeleteWishByIdMessage::class.java.simpleName + " Requested Failed!", e?.message)
                ToastUtils.showShort(R.string.personal_center_text_delete_fail)
            }
        })
    }

}
