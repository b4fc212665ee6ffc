/*
 * A function object taking no arguments that does nothing when invoked.
 */
package com.zaldanor.android.customerservicerobot.ui.views

internal object CSRChatPagePreviewLambda1 : () -> Unit {
    override fun invoke() = Unit
}
