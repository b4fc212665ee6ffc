package com.zaldanor.android.core.route.aws

/** Urls of the aws routes. */
object UrlAws {
    const val URL_GET_USER_ID = "aws/get_user_id"
    const val URL_UPDATE_ITEM_HIGH_QUALITY = "aws/update_item_high_quality"
}
