/*
 * Carries a tag and a value; its handler answers with a String.
 */
package com.zaldanor.android.core.route.abtest

import com.zaldanor.android.core.route.RouteRequest

class AbtestGetVariableDataRequest(val tag: String, val value: String) : RouteRequest<String>(UrlAbtest.URL_GET_VARIABLE_DATA)
