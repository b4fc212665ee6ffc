/*
 * Pointer-input handler that detects taps and, on each one, clears focus and hides the keyboard
 * through one DismissKeyboardOnTap made at construction.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class TapToDismiss(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : suspend (PointerInputScope) -> Unit {
    private val dismissOnTap = DismissKeyboardOnTap(
        focusManager = focusManager,
        keyboardController = keyboardController
    )

    /**
     * detectTapGestures keeps suspending until the pointer-input scope is cancelled, handling taps
     * for as long as it runs.
     */
    override suspend fun invoke(scope: PointerInputScope) = scope.run {
        detectTapGestures(
            onTap = { offset ->
                dismissOnTap(offset)
            }
        )
    }
}
