/*
 * Waits 100 milliseconds on the calling coroutine, then empties the shared input-text state.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ClearInputAfterDelay(
    private val inputText: MutableState<String>
) {
    suspend operator fun invoke() {
        delay(100)
        inputText.value = ""
    }
}
