/*
 * Confirms deletion of one history item: shows progress, logs the event and asks the history view
 * model to delete it.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import android.content.DialogInterface

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.data.database.entity.SimpleItemDBEntity

internal class DeleteConfirmListener(private val item: SimpleItemDBEntity, private val page: MeHistoryPageOld) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        page.showProgress()
        page.logEvent("me_delete_confirm", logEventBundleOf("number" to  page.meViewModel.currentItem))
        // Saved first because DeleteItemObserver reads it to drop the local row after success.
        page.deleteItemId = item.itemId
        page.historyViewModel.deleteItem(item.itemId)
    }

}
