/*
 * Confirms a collection delete from a dialog by showing progress, logging the event and asking the
 * fragment's view model to delete the collection.
 */
package com.zaldanor.android.picturexx.search.fragments

import android.content.DialogInterface
import com.zaldanor.android.core.data.logEventBundleOf

open class CollectionDeleteConfirmListener(val id: Int, val fragment: ManageCollectionsOldFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.showProgress()
        fragment.logEvent("me_search_delete_confirm", logEventBundleOf("number" to 0))
        // The id is stored before the request so the response handler can remove the same row
        // locally.
        fragment.deleteItemId = id
        fragment.collectionsViewModel.deleteItem(id)
    }
}
