/*
 * Carries an item id, an image url, a quality flag and a file path; answered with a Boolean.
 */
package com.zaldanor.android.core.route.aws

import com.zaldanor.android.core.route.RouteRequest

class UpdateItemHighQualityRequest(val itemId: Long, val imageUrl: String, val highQuality: Boolean, val filePath: String) : RouteRequest<Boolean>(UrlAws.URL_UPDATE_ITEM_HIGH_QUALITY)
