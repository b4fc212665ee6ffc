/*
 * Carries only a tag; its handler answers with an Int, not a String.
 */
package com.zaldanor.android.core.route.abtest

import com.zaldanor.android.core.route.RouteRequest

class AbtestGetVariableRequest(val tag: String) : RouteRequest<Int>(UrlAbtest.URL_GET_VARIABLE)
