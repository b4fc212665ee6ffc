/*
 * Carries a nullable key; its handler answers with a String.
 */
package com.zaldanor.android.core.route.utils

import com.zaldanor.android.core.route.RouteRequest

class PersistDataReadRequest(val key: String?) : RouteRequest<String>(UrlUtils.URL_PERSIST_DATA_READ)
