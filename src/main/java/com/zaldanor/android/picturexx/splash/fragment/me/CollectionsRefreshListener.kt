/*
 * Handles pull-to-refresh by reloading the profile and then reloading the collections list, with
 * the true flag passed to loadData.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CollectionsRefreshListener(private val page: MeCollectionsPageOld) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        page.getMeViewModel().getMeProfile()
        // Stop the refresh indicator on both success and failure
        page.getCollectionsViewModel().loadData(true, { page.getBinding().srl.isRefreshing = false }, { page.getBinding().srl.isRefreshing = false })
    }
}
