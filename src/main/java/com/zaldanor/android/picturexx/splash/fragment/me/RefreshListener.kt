/*
 * Pull-to-refresh handler that reloads the profile and history data.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListener(private val page: MeHistoryPageOld) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        page.meViewModel.getMeProfile()
        // Either callback stops the spinner, so it clears on success or failure alike.
        page.historyViewModel.loadData(true, {
            page.binding.srl.isRefreshing = false
        }, {
            page.binding.srl.isRefreshing = false
        })

    }
}
