/*
 * Asks for the feedback and consult dialog on top of the given fragment, with the route result
 * typed as String. All fields apart from the fragment are optional.
 */
package com.zaldanor.base.routers

import androidx.fragment.app.Fragment
import com.zaldanor.android.core.route.RouteRequest

class OpenFeedbackAndConsultDialogRequest(
    val fragment: Fragment,
    val commonName: String? = null,
    val initialUserMessage: String? = null,
    val uid: String? = null,
    val itemId: Long? = null,
    val from: String = ""
) : RouteRequest<String>(UrlRouter.URL_OPEN_FEEDBACK_AND_CONSULT_DIALOG) {

    /**
     * Suggested values for `from`, but nothing checks them here, so any string, including the
     * default empty one, is accepted.
     */
    companion object {
        const val FAQ = "faq"
        const val Identify = "identify"
        const val DetailFragment = "detail_result"
        const val InfoFragment = "info_result"
        const val VipPremiumCenter = "vip_premium_center"
    }
}
