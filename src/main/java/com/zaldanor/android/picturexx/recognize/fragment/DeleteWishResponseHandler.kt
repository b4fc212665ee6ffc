/*
 * Handles the result of a delete-wish request for a BaseCmsFragment. On success it removes the
 * wish with the returned id from the local database. Once that completes, it hides progress,
 * clears the wish icon's selected state and shows a removal dialog. On failure it hides progress
 * and shows a delete-failed toast.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.component.generatedAPI.kotlinAPI.wish.DeleteWishByIdMessage
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.utils.ReviewDialogUtil
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

internal class DeleteWishResponseHandler(
    private val fragment: BaseCmsFragment
) : DefaultResponseHandler<DeleteWishByIdMessage>() {

    override fun success(data: DeleteWishByIdMessage?) {
        super.success(data)
        // A null payload hides the progress indicator and returns early.
        if (data == null) {
            fragment.hideProgress()
            return
        }
        LogUtils.d("DeleteWishByIdMessage Requested Successfully")
        ItemRepository.getInstance().deleteWishFromDB(data.wishId) {
            fragment.hideProgress()
            fragment.binding.ivWish.isSelected = false
            // With no context the removal dialog is skipped, but the icon has already been
            // cleared.
            fragment.context?.let { context ->
                ReviewDialogUtil.showDelayDismissDialog(
                    context,
                    R.layout.dialog_removed_from_wishlist
                )
            }
        }
    }

    override fun error(e: Throwable?) {
        super.error(e)
        LogUtils.e("DeleteWishByIdMessage Requested Failed", e?.message)
        fragment.hideProgress()
        ToastUtils.showShort(R.string.personal_center_text_delete_fail)
    }
}
