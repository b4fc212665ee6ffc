/*
 * No fields of its own; answered with a map of string keys to nullable values.
 */
package com.zaldanor.android.core.route.abtest

import com.zaldanor.android.core.route.RouteRequest

class AbtestGetTagMapRequest() : RouteRequest<Map<String, Any?>>(UrlAbtest.URL_GET_TAG_MAP)
