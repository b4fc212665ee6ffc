/*
 * No fields of its own; answered with a Boolean by the server-terms handler.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class OpenServerTermsRequest() : RouteRequest<Boolean>(UrlGuide.URL_OPEN_SERVER_TERMS)
