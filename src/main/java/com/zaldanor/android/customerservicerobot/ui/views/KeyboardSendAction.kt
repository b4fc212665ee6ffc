/*
 * Keyboard send handler: passes the current input text to the send callback, then launches a
 * coroutine that clears the field 100 ms later.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class KeyboardSendAction(
    private val onSendClick: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val inputText: MutableState<String>
) {
    operator fun invoke(keyboardScope: KeyboardActionScope) {
        onSendClick(inputText.value)
        // The launch is not awaited, so invoke returns before the field is cleared.
        coroutineScope.launch {
            ClearInputAfterDelay(inputText).invoke()
        }
    }
}
