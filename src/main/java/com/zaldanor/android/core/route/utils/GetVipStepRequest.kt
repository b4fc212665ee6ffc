/*
 * No fields of its own; its handler answers with an Int.
 */
package com.zaldanor.android.core.route.utils

import com.zaldanor.android.core.route.RouteRequest

class GetVipStepRequest() : RouteRequest<Int>(UrlUtils.URL_GET_VIP_STEP)
