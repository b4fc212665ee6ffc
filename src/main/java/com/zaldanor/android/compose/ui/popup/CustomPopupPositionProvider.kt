/*
 * Places a popup beside an anchor rectangle. Horizontally, it centres the popup on the anchor when
 * it fits, and otherwise pins it to a window edge. Vertically, it puts the popup above or below
 * the anchor, then clamps it inside the window. Each calculation reports the anchor, the resulting
 * popup rectangle and the chosen side through the callback before returning the offset.
 */
package com.zaldanor.android.compose.ui.popup

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.max
import kotlin.math.min

/**
 * isShowTop is the preferred side, and sizeCallback runs on every calculatePosition call.
 */
data class CustomPopupPositionProvider(
    val isShowTop: Boolean,
    val sizeCallback: (anchorBounds: IntRect, contentBounds: IntRect, visiblePosition: VisiblePosition) -> Unit
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val windowWidth = windowSize.width
        val windowHeight = windowSize.height
        val popupWidth = popupContentSize.width
        val popupHeight = popupContentSize.height
        var resultX = anchorBounds.right
        val centerX = anchorBounds.left + anchorBounds.width / 2
        // Centring fits when the popup width is at most twice the smaller gap from the anchor
        // centre to a window edge. For example, with window 1000 and anchor left 100 and width
        // 200, the centre is 200, min(200, 800)*2 = 400, so a 300-wide popup gets x = 200 - 150 =
        // 50.
        if (popupWidth <= min(
                anchorBounds.left + anchorBounds.width / 2,
                windowWidth - anchorBounds.right + anchorBounds.width / 2
            ) * 2
        ) {
            resultX = centerX - popupWidth / 2
        } else {
            // Too wide to centre, so the popup is pinned to whichever window edge is nearer the
            // anchor centre.
            resultX = if (anchorBounds.left + anchorBounds.width / 2 < windowWidth - anchorBounds.right + anchorBounds.width / 2) {
                0
            } else if (anchorBounds.left + anchorBounds.width / 2 > windowWidth - anchorBounds.right + anchorBounds.width / 2) {
                windowWidth - popupWidth
            } else {
                anchorBounds.right
            }
        }
        // Prefer the requested side; switch only when it does not fit and the other side does.
        val shouldShowTop = if (isShowTop) {
            anchorBounds.top - popupHeight > 0 || anchorBounds.bottom + popupHeight >= windowHeight
        } else {
            !(anchorBounds.bottom + popupHeight < windowHeight || anchorBounds.top - popupHeight <= 0)
        }
        var visiblePosition = VisiblePosition.bottom
        val resultY = if (shouldShowTop) {
            visiblePosition = VisiblePosition.top
            // The clamp to 0 keeps the popup's top inside the window even when there is not enough
            // room above.
            max(anchorBounds.top - popupHeight, 0)
        } else {
            // Below the anchor, the popup moves up as needed so its bottom stays within
            // windowHeight.
            min(anchorBounds.bottom, windowHeight - popupHeight)
        }
        sizeCallback(
            anchorBounds,
            IntRect(resultX, resultY, resultX + popupWidth, resultY + popupHeight),
            visiblePosition
        )
        return IntOffset(resultX, resultY)
    }
}
