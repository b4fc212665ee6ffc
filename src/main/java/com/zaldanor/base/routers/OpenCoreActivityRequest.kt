/*
 * Describes a request to open the core capture screen: the caller names where it comes from and
 * whether photo or sound capture is wanted, and the request is sent to
 * UrlRouter.URL_OPEN_CORE_ACTIVITY with a Boolean result type. At construction the init block
 * checks `from` against the known source constants and only logs when it does not match.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.proguard.NotProguard
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.utils.stability.LogUtils

@NotProguard
class OpenCoreActivityRequest(
    val from: String,
    val type: CaptureType = CaptureType.TYPE_OPEN_PHOTO,
) :
    RouteRequest<Boolean>(UrlRouter.URL_OPEN_CORE_ACTIVITY) {

    /**
     * Known values for `from`; any new one must also be added to the check in init, or each use of
     * it will log an error.
     */
    companion object {
        const val FROM_HOME_PAGE_TAKE_PICTURE = "take_a_picture"
        const val FROM_HOME_PAGE_TAKE_SOUND = "take_a_sound"
        const val FROM_CAMERA_TAB = "camera_tab"
        const val FROM_ARTICLE_TAKE_PICTURE = "article_take_picture"
        const val FROM_PREMIUM_WELCOME = "vip_benefits"
        const val FROM_INFO_TAKE_PICTURE = "result_take_picture"
        const val FROM_DETAIL_TAKE_PICTURE = "detail_take_picture"
        const val FROM_MAIN_ACTIVITY = "main_activity"
        const val FROM_FIRST_LAUNCH = "first_launch"
        const val FROM_ME_TAKE_PHOTO = "me_take_photo"
        const val FROM_COLLECTION_ALBUM_ADD = "collection_album_add"
    }

    enum class CaptureType {
        TYPE_OPEN_PHOTO,
        TYPE_OPEN_SOUND
    }

    /**
     * Only logs and never throws, so any string still builds a request: "camera_tab" passes
     * quietly, while "settings" logs and is then used as is. `type` is not checked, so
     * FROM_HOME_PAGE_TAKE_SOUND with the default TYPE_OPEN_PHOTO is accepted.
     */
    init {
        if (from != FROM_HOME_PAGE_TAKE_PICTURE
            && from != FROM_HOME_PAGE_TAKE_SOUND
            && from != FROM_COLLECTION_ALBUM_ADD
            && from != FROM_CAMERA_TAB
            && from != FROM_ARTICLE_TAKE_PICTURE
            && from != FROM_PREMIUM_WELCOME
            && from != FROM_INFO_TAKE_PICTURE
            && from != FROM_ME_TAKE_PHOTO
            && from != FROM_DETAIL_TAKE_PICTURE
            && from != FROM_MAIN_ACTIVITY
            && from != FROM_FIRST_LAUNCH
        ) {
            LogUtils.e(
                "Parameter 'from' has a invalid value. It is Recommended that parameter should be one of the above.",
                "it is not a strongly restricted rule, but it should also be followed."
            )
        }
    }
}
