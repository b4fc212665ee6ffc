/*
 * No fields of its own; answered with a Boolean by the active-subscription query handler.
 */
package com.zaldanor.android.core.route.billing

import com.zaldanor.android.core.route.RouteRequest

class QueryHasActiveSubscribedRequest() : RouteRequest<Boolean>(UrlBilling.URL_QUERY_HAS_ACTIVE_SUBSCRIBED)
