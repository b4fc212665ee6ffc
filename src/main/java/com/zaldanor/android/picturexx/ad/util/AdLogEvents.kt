package com.zaldanor.android.picturexx.ad.util

/**
 * Names of analytics events posted through LogEventRequest, mostly with a "from" bundle entry. The
 * string values are the reported event keys, so changing one changes what analytics receives,
 * while renaming a constant does not.
 */
object AdLogEvents {
    //max插屏广告
    const val INTERSTITIAL_AD_REQUEST = "interstitial_ad_request"

    //max插屏广告
    const val INTERSTITIAL_AD_FILL = "interstitial_ad_fill"

    //max插屏广告
    const val INTERSTITIAL_AD_ERROR = "interstitial_ad_error"

    //max插屏广告
    const val INTERSTITIAL_AD_SHOW = "interstitial_ad_show"

    //max插屏广告
    const val INTERSTITIAL_AD_CLICK = "interstitial_ad_click"

    //max插屏广告
    const val INTERSTITIAL_AD_CLOSE = "interstitial_ad_close"

    //max奖励广告
    const val REWARD_AD_REQUEST = "reward_ad_request"

    //max奖励广告
    const val REWARD_AD_FILL = "reward_ad_fill"

    //max奖励广告
    const val REWARD_AD_ERROR = "reward_ad_error"

    //max奖励广告
    const val REWARD_AD_SHOW = "reward_ad_show"

    //max奖励广告
    const val REWARD_AD_CLICK = "reward_ad_click"

    //max奖励广告
    const val REWARD_AD_CLOSE = "reward_ad_close"

    //max bannner广告
    const val BANNER_REQUEST = "banner_request"

    //max bannner广告
    const val BANNER_REFRESH = "banner_refresh"

    //max bannner广告
    const val BANNER_ERROR = "banner_error"

    //max bannner广告
    const val BANNER_SHOW = "banner_show"

    //max bannner广告
    const val BANNER_CLICK = "banner_click"

    // max 原生广告
    const val Native_Ad_Request = "native_request"

    // max 原生广告
    const val Native_Ad_Fill = "native_fill"

    // max 原生广告
    const val Native_Ad_Error = "native_error"

    // max 原生广告
    const val Native_Ad_Show = "native_show"

    // max 原生广告
    const val Native_Ad_Click = "native_click"

    // max 原生广告
    const val Native_Ad_Close = "native_close"
}
