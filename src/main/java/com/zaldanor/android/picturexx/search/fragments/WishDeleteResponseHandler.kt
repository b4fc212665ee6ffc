/*
 * Finishes a wish deletion after the server replies. On success it removes the wish with the
 * returned id from the local database and hides the fragment's progress indicator once that is
 * done. On error it hides the indicator, logs the message and shows a short failure toast.
 */
package com.zaldanor.android.picturexx.search.fragments

import com.component.generatedAPI.kotlinAPI.wish.DeleteWishByIdMessage
import com.zaldanor.android.picturexx.search.R
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

class WishDeleteResponseHandler(val owner: WishDeleteObserver<*>) :
    DefaultResponseHandler<DeleteWishByIdMessage?>() {
    override fun success(data: DeleteWishByIdMessage?) {
        super.success(data)
        // A null payload skips the local delete, so the progress indicator is hidden
        // directly.
        if (data != null) {
            LogUtils.d(DeleteWishByIdMessage::class.java.simpleName + " Requested Successfully!")
            // Progress is hidden only in the database callback, so the indicator stays up through
            // both the server delete and the local delete.
            ItemRepository.getInstance()
                .deleteWishFromDB(data.wishId) {
                    owner.fragment.hideProgress()
                }
        } else {
            owner.fragment.hideProgress()
        }
    }

    override fun error(e: Throwable?) {
        super.error(e)
        owner.fragment.hideProgress()
        LogUtils.e(
            DeleteWishByIdMessage::class.java.simpleName + " Requested Failed",
            e?.message
        )
        // The toast appears after the indicator is hidden, so the user is not left with a spinner
        // that never ends.
        ToastUtils.showShort(R.string.personal_center_text_delete_fail)
    }
}
