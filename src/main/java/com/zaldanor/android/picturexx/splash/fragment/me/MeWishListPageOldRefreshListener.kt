/*
 * Swipe-to-refresh handler that reloads the profile and the wish list, clearing the spinner in
 * both callbacks passed to loadData.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class MeWishListPageOldRefreshListener(val page: MeWishListPageOld) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        page.meViewModel.getMeProfile()
        page.wishListViewModel.loadData(true, {
            page.binding.srl.isRefreshing = false
        }, {
            page.binding.srl.isRefreshing = false
        })
    }
}
