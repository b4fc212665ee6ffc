/*
 * Handles the confirm button of the delete dialog for one collection. It shows progress, logs the
 * event, stores the id on the page and then asks the view model to delete.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import android.content.DialogInterface
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.data.database.entity.CollectionDBEntity

class DeleteCollectionClickListener(private val id: Int, private val entity: CollectionDBEntity, private val page: MeCollectionsPageOld) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        page.showProgress()
        // When itemId is null, it is logged as 0.
        page.logEvent("me_delete_confirm", logEventBundleOf("number" to page.getMeViewModel().currentItem, "id" to (entity.itemId ?: 0L)))
        // Stored before the request is made because AddSubscriptionsObserver reads
        // page.deleteItemId when the result arrives to remove the local row.
        page.deleteItemId = id
        page.getCollectionsViewModel().deleteItem(id)
    }
}
