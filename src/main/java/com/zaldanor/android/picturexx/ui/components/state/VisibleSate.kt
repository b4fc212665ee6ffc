package com.zaldanor.android.picturexx.ui.components.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * Created once per composition position; later `visible` arguments are ignored.
 */
@Composable
fun rememberVisibleSate(visible: Boolean) = remember { VisibleSate(visible) }

/**
 * Whether a popup or sheet is showing, as Compose state: the composable that shows it reads
 * `visible`, callers set it.
 */
class VisibleSate(visible: Boolean) {
    var visible by mutableStateOf(visible)

    fun show() {
        visible = true
    }
}
