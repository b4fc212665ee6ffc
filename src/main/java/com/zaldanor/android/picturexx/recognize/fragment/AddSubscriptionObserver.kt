/*
 * Turns each search response into adapter content for the result-change fragment, using success
 * and error overrides on a DefaultResponseHandler passed to ResponseUtil. A non-empty IndexModel
 * list replaces the adapter data. A null response, a null or empty list, or an error clears the
 * data and shows the fragment's no-results view.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import androidx.lifecycle.Observer
import com.fensatix.generatedAPI.kotlinAPI.fensatix.FensaTixMessage
import com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils

internal class AddSubscriptionObserver(private val fragment: ResultChangeFragment) :
    Observer<Resource<FensaTixMessage?>> {
    override fun onChanged(resource: Resource<FensaTixMessage?>) {
        ResponseUtil.handleResult(resource, object : DefaultResponseHandler<FensaTixMessage?>() {
            override fun success(response: FensaTixMessage?) {
                super.success(response)
                LogUtils.d(FensaTixMessage::class.java.simpleName + " Requested Successfully!")
                val indexModels = response?.indexModels
                // Null and empty are treated alike so the user sees the no-results view instead of
                // a blank list, and setting an empty list also drops any earlier results still in
                // the adapter.
                if (indexModels == null || indexModels.isEmpty()) {
                    fragment.adapter.setNewData(emptyList<IndexModel>())
                    fragment.adapter.setEmptyView(fragment.noResultsView)
                } else {
                    LogUtils.d(indexModels.size.toString() + " Results Returned")
                    fragment.adapter.setNewData(indexModels)
                }
            }

            override fun error(e: Throwable?) {
                super.error(e)
                LogUtils.e(FensaTixMessage::class.java.simpleName + " Requested Failure!", e)
                fragment.adapter.setNewData(emptyList<IndexModel>())
                fragment.adapter.setEmptyView(fragment.noResultsView)
            }
        })
    }
}
