package com.zaldanor.android.cmsui.routers

/** Urls of the routes the CMS pages ask the app through. */
object CmsRouterUrl {
    const val URL_CHECK_AD_TARGET_USER = "cms/check_ad_target_user"
    const val URL_GET_DEFAULT_DRAWABLE_IMAGE = "cms/get_default_drawable_image"
    const val URL_GET_DEFAULT_HEADER_DRAWABLE_IMAGE = "cms/get_default_header_drawable_image"
}
