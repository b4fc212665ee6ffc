/*
 * Binds a message to an optional dislike callback; invoking it passes the message on, or does
 * nothing when the callback is null.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import com.zaldanor.android.customerservicerobot.appmodel.MessageAppModel

internal class DislikeMessage(
    private val onDislikeClick: ((MessageAppModel) -> Unit)?,
    private val message: MessageAppModel
) {
    operator fun invoke() {
        onDislikeClick?.invoke(message)
    }
}
