/*
 * Carries a non-null key and a nullable value; answered with a Boolean.
 */
package com.zaldanor.android.core.route.utils

import com.zaldanor.android.core.route.RouteRequest

class PersistDataWriteRequest(val key: String, val value: String?) : RouteRequest<Boolean>(UrlUtils.URL_PERSIST_DATA_WRITE)
