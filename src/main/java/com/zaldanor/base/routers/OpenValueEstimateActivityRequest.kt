/*
 * Opens the value estimate screen, with a nullable Context and an optional image file that
 * defaults to null.
 */
package com.zaldanor.base.routers

import android.content.Context
import com.zaldanor.android.core.proguard.NotProguard
import com.zaldanor.android.core.route.RouteRequest
import java.io.File

@NotProguard
class OpenValueEstimateActivityRequest(val context: Context?, val imageFile: File? = null) : RouteRequest<Boolean>(UrlRouter.URL_OPEN_VALUE_ESTIMATE_ACTIVITY) {

}
