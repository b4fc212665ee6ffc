package com.zaldanor.android.compose.ui.popup

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.zaldanor.android.picturexx.ui.components.state.VisibleSate

/** The space a popup keeps from the window's top and bottom edges. */
val MenuVerticalMargin: Dp = 48.dp

/** Which side of its anchor a popup ended up on. */
enum class VisiblePosition {
    top,
    bottom,
}

/**
 * A popup without decoration, placed next to its anchor like a dropdown menu, shown while
 * [visibleSate] is visible and faded out when it is hidden. A dismiss (outside tap, back) hides it.
 * [calculatePopupPosition] gets the anchor's and the popup's window bounds once they are known.
 */
@Composable
fun CleanPopup(
    modifier: Modifier = Modifier,
    visibleSate: VisibleSate,
    onDismissRequest: () -> Unit = {},
    popupOffset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    calculatePopupPosition: (IntRect, IntRect) -> Unit = { _, _ -> },
    content: @Composable () -> Unit,
) {
    val states = remember { MutableTransitionState(false) }
    states.targetState = visibleSate.visible
    if (!states.currentState && !states.targetState) return

    val transition = updateTransition(states, "CleanPopup")
    val alpha by transition.animateFloat(
        transitionSpec = { tween(250) },
        label = "CleanPopup Alpha"
    ) { if (it) 1f else 0f }
    val density = LocalDensity.current
    val positionProvider = remember(popupOffset, density, calculatePopupPosition) {
        DropdownMenuPositionProvider(popupOffset, density, calculatePopupPosition)
    }
    Popup(
        onDismissRequest = {
            visibleSate.visible = false
            onDismissRequest()
        },
        popupPositionProvider = positionProvider,
        properties = properties
    ) {
        Box(modifier = modifier.graphicsLayer { this.alpha = alpha }) {
            content()
        }
    }
}
