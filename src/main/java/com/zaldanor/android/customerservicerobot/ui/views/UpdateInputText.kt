/*
 * Stores each text it receives in the input state, replacing the previous value.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import androidx.compose.runtime.MutableState

internal class UpdateInputText(
    private val inputText: MutableState<String>
) {
    operator fun invoke(text: String) {
        inputText.value = text
    }
}
