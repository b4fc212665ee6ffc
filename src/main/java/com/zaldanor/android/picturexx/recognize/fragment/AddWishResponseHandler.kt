/*
 * Handles the result of an add-wish request for a BaseCmsFragment. On success it saves the
 * returned wish to the local database. Once that write finishes, it hides progress, marks the wish
 * icon selected and shows a confirmation dialog. On failure it hides progress and shows a toast.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.component.generatedAPI.kotlinAPI.wish.AddWishMessage
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.utils.ReviewDialogUtil
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.data.database.entity.WishItemDBEntity
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

internal class AddWishResponseHandler(
    private val fragment: BaseCmsFragment
) : DefaultResponseHandler<AddWishMessage>() {
    override fun success(data: AddWishMessage?) {
        super.success(data)
        // A null payload hides the progress indicator and returns early.
        if (data == null) {
            fragment.hideProgress()
            return
        }
        LogUtils.d("AddWishMessage Requested Successfully")
        ItemRepository.getInstance().addWishToDB(
            WishItemDBEntity.convert2WishesDBItem(data.wishes.apply {
                this.wishId = data.wishId
            })
        ) {
            fragment.hideProgress()
            fragment.binding.ivWish.isSelected = true
            // A detached fragment has no context, so the dialog is skipped while the icon is still
            // marked selected.
            fragment.context?.let { context ->
                ReviewDialogUtil.showDelayDismissDialog(context, R.layout.dialog_added_to_wishlist)
            }
        }
    }

    override fun error(e: Throwable?) {
        super.error(e)
        LogUtils.e("AddWishMessage Requested Failed", e?.message)
        fragment.hideProgress()
        ToastUtils.showShort(R.string.text_upload_failed)
    }
}
