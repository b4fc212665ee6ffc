/*
 * Handles a tap by clearing focus and hiding the software keyboard; TapToDismiss calls it for each
 * detected tap.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class DismissKeyboardOnTap(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) {
    operator fun invoke(offset: Offset) {
        focusManager.clearFocus()
        // With a null controller, only focus is cleared.
        keyboardController?.hide()
    }
}
