/*
 * Route handler that, when the feedback-and-consult dialog URL is posted, opens the customer
 * service chat bot through ChatBotUtil. It uses the request's fragment, common name, initial user
 * message, uid, item id and from fields, and other request types do nothing.
 */
package com.zaldanor.android.picturexx.recognize.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.recognize.csr.ChatBotUtil
import com.zaldanor.base.routers.OpenFeedbackAndConsultDialogRequest
import com.zaldanor.base.routers.UrlRouter

class FeedbackAndConsultDialogHandler : RouteHandler<String> {

    override fun getUrl(): String {
        return UrlRouter.URL_OPEN_FEEDBACK_AND_CONSULT_DIALOG
    }

    override fun post(request: RouteRequest<String>) {
        request.let {
            if (it is OpenFeedbackAndConsultDialogRequest) {
                ChatBotUtil.openCustomerServiceChatBot(
                    it.fragment,  it.commonName, it.initialUserMessage, it.uid,  it.itemId, it.from
                )
            }
        }
    }
}
