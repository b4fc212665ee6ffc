/*
 * Opens the popular items screen for one PopularItemType, passing `json` on unparsed, with the
 * result typed as Int.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest
import java.io.Serializable

class OpenPopularItemsActivityRequest(
    val type: com.zaldanor.base.routers.OpenPopularItemsActivityRequest.PopularItemType,
    val json: String
) :
    RouteRequest<Int>(UrlRouter.URL_OPEN_POPULAR_ITEMS_ACTIVITY) {
    /**
     * Serializable so the type can be carried wherever serialized values are needed.
     */
    enum class PopularItemType : Serializable {
        TYPE_ZODIAC, // 星座
        TYPE_BIRTHSTONE // 生日石
    }
}
