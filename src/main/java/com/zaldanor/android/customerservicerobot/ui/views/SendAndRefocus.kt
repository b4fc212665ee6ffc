/*
 * Send-button handler: passes the current text to the send callback, then clears the field at once
 * and asks for focus back on the input.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

internal class SendAndRefocus(
    private val onSendClick: (String) -> Unit,
    private val focusRequester: FocusRequester,
    private val inputText: MutableState<String>
) {
    operator fun invoke() {
        onSendClick(inputText.value)
        inputText.value = ""
        focusRequester.requestFocus()
    }
}
