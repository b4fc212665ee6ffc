/*
 * Confirm-button handler for the delete dialog: it logs a delete-confirm event tagged with the
 * current item, then asks the wish-list view model to delete the stored id.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import android.content.DialogInterface
import com.zaldanor.android.core.data.logEventBundleOf

internal class MeWishListPageOldDeleteClickListener(private val id: Int, val page: MeWishListPageOld) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        page.logEvent("me_delete_confirm", logEventBundleOf("number" to page.meViewModel.currentItem))
        page.wishListViewModel.deleteItem(id)
    }

}
