/*
 * A function object that takes one String, ignores it and returns Unit.
 */
package com.zaldanor.android.customerservicerobot.ui.views

internal object CSRChatPagePreviewLambda4 : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
