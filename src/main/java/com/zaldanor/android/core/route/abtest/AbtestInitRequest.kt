/*
 * No fields of its own; answered with a Boolean by the abtest-init handler.
 */
package com.zaldanor.android.core.route.abtest

import com.zaldanor.android.core.route.RouteRequest

class AbtestInitRequest() : RouteRequest<Boolean>(UrlAbtest.URL_ABTEST_INIT)
