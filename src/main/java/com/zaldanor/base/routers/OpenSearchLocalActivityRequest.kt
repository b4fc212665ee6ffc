package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

/** Opens the search over the user's own collection. */
class OpenSearchLocalActivityRequest : RouteRequest<String>(UrlRouter.URL_OPEN_SEARCH_LOCAL_ACTIVITY)
