/*
 * Parameterless request for the manage archive screen, with a String result type.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenManageArchiveActivityRequest :
    RouteRequest<String>(UrlRouter.URL_OPEN_MANAGE_ARCHIVE_ACTIVITY) {
}
