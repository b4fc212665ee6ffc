/*
 * No fields of its own; answered with a Boolean by the has-subscribed handler.
 */
package com.zaldanor.android.core.route.billing

import com.zaldanor.android.core.route.RouteRequest

class QueryHasSubscribedRequest() : RouteRequest<Boolean>(UrlBilling.URL_QUERY_HAS_SUBSCRIBED)
