/*
 * Observes results of deleting a history item. Each Resource goes to ResponseUtil.handleResult
 * with a new HistoryDeleteResponseHandler that reaches the fragment through this observer.
 */
package com.zaldanor.android.picturexx.search.fragments

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.network.model.Resource

open class HistoryDeleteObserver<T>(
        val fragment: ManageHistoriesOldFragment
) : Observer<Resource<DeleteItemMessage>> {
    override fun onChanged(resource: Resource<DeleteItemMessage>) {
        ResponseUtil.handleResult(resource, HistoryDeleteResponseHandler(this))
    }
}
