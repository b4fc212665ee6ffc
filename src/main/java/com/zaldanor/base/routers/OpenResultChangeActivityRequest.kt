/*
 * Opens the result change screen for one item, recording where the request comes from and an
 * optional request code, with a String result type. At construction the init block compares `from`
 * against the four FROM_ constants and, when none match, logs an error through Stetho's LogUtil
 * but still builds the request.
 */
package com.zaldanor.base.routers

import com.facebook.stetho.common.LogUtil
import com.zaldanor.android.core.route.RouteRequest

class OpenResultChangeActivityRequest(
    val itemId: Long,
    val from: String,
    val requestCode: Int? = null,
) :
    RouteRequest<String>(UrlRouter.URL_OPEN_RESULT_CHANGE_ACTIVITY) {

    /**
     * RESULT_CHANGE_RESULT and RESULT_SUBMIT_NAME are not valid `from` values and are not part of
     * the check below.
     */
    companion object {
        const val RESULT_CHANGE_RESULT = "result_change_result"
        const val RESULT_SUBMIT_NAME = "result_submit_name"
        const val FROM_ME_PAGE = "from_me_page"
        const val FROM_INFO_PAGE = "from_info_page"
        const val FROM_DETAIL_PAGE = "from_detail_page"
        const val FROM_INFO_NO_MATCH = "from_info_no_match"
    }

    /**
     * The check is advisory: FROM_ME_PAGE passes quietly, while "from_settings" logs the list of
     * allowed values and the request is still created. A new FROM_ constant must be added to this
     * condition too.
     */
    init {
        if (from != FROM_ME_PAGE && from != FROM_INFO_PAGE && from != FROM_DETAIL_PAGE && from != FROM_INFO_NO_MATCH) {
            LogUtil.e(
                "Parameter 'from' should be one of the following: \n" +
                        "OpenResultChangeActivityRequest#FROM_ME_PAGE\n" +
                        "OpenResultChangeActivityRequest#FROM_INFO_PAGE\n" +
                        "OpenResultChangeActivityRequest#FROM_DETAIL_PAGE\n" +
                        "OpenResultChangeActivityRequest#FROM_INFO_NO_MATCH\n",
                "It is not a strongly restricted rule, but we recommend that this rule should be followed"
            )
        }
    }
}
