package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

/** Opens the search screen on a popular list: its [name], the [url] of its content and its [type]. */
class OpenSearchActivityRequest(
    val name: String?,
    val url: String?,
    val type: SearchType?,
    val from: String
) : RouteRequest<Boolean>(UrlRouter.URL_OPEN_SEARCH_ACTIVITY) {
    enum class SearchType {
        HealingCrystals,
        TumbledStones,
    }
}
