/*
 * A function object that ignores the MessageAppModel it receives, matching the type of the like
 * and dislike callbacks.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import com.zaldanor.android.customerservicerobot.appmodel.MessageAppModel

internal object CSRChatPagePreviewLambda6 :
    (MessageAppModel) -> Unit {
    override fun invoke(it: MessageAppModel) = Unit
}
