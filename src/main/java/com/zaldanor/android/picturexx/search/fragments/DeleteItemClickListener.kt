/*
 * Confirms a wish deletion from a dialog. It shows the fragment's progress indicator, logs a
 * confirm event with a count of one, and asks the fragment's wish list view model to delete the
 * stored id.
 */
package com.zaldanor.android.picturexx.search.fragments

import android.content.DialogInterface
import com.zaldanor.android.core.data.logEventBundleOf

class DeleteItemClickListener(
    private val id: Int,
    fragment: ManageWishesOldFragment
) : DialogInterface.OnClickListener {
    private val fragment: ManageWishesOldFragment

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.showProgress()
        fragment.logEvent("me_search_delete_confirm", logEventBundleOf("number" to 1))
        fragment.wishListViewModel.deleteItem(id)
    }

    init {
        this.fragment = fragment
    }
}
