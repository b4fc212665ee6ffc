/*
 * Carries the nullable item, user and other ids, the SOURCE, an added date and two display flags
 * to UrlRouter.URL_OPEN_DETAIL_ACTIVITY, without validation.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest
import java.util.Date

class OpenDetailActivityRequest(
    val itemId: Long?,
    val uid: String?,
    val otherId: Int?,
    val source: SOURCE,
    val addedTime: Date?,
    val showEmptyHeader: Boolean,
    val showCmsMember: Boolean
) : RouteRequest<Boolean>(UrlRouter.URL_OPEN_DETAIL_ACTIVITY) {


}
