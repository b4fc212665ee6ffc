package com.zaldanor.android.compose.ui.popup

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * The [PopupPositionProvider] for this menu. Tries to squeeze the popup into the screen
 * by changing the anchor point without resizing the popup.
 *
 * @param contentOffset An [DpOffset] to be applied to added to the position
 * calculated for the popup.
 * @param density The density of the screen
 * @param onPositionCalculated A callback for the positioning logic. Called when the positioning is
 * calculated, contains [anchorBounds] and the calculated bounds of the popup.
 */
public data class DropdownMenuPositionProvider(
    public val contentOffset: DpOffset,
    public val density: Density,
    public val onPositionCalculated: (IntRect, IntRect) -> Unit = { _, _ -> }
) : PopupPositionProvider {
    /**
     * To be called when the position provider is positioning the popup content.
     *
     * param anchorBounds Bounds (in pixels) of the component the [PopupPositionProvider] used to
     * determine the position of the popup.
     * param windowSize Size (in pixels) of the view (the root layout) the [PopupPositionProvider] is
     * positioning the popup with.
     * param popupContentSize Size (in pixels) of the popup's content.
     * @return Position of the popup's content in pixels
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val verticalMargin = with(density) { MenuVerticalMargin.roundToPx() }
        val contentOffsetX = with(density) { contentOffset.x.roundToPx() }
        val contentOffsetY = with(density) { contentOffset.y.roundToPx() }

        val anchorLeft = anchorBounds.left + contentOffsetX
        // The x offset is mirrored: it moves the left-aligned candidate right and the
        // right-aligned one left.
        val anchorRight = anchorBounds.right - contentOffsetX

        // Compute horizontal position.
        val leftToAlignRight = anchorRight - popupContentSize.width

        val rightToAlignWindow0 = 0
        val rightToAlignWindow = windowSize.width - popupContentSize.width

        val leftToAlignWindow0 = 0

        val x =
            if (layoutDirection == LayoutDirection.Ltr) {
                // Left-to-right order: start at the anchor's left edge, then end at its right
                // edge, then fall back to a window edge.
                sequenceOf(
                    anchorLeft,
                    leftToAlignRight,
                    if (anchorBounds.left < 0) leftToAlignWindow0 else rightToAlignWindow
                )
            } else {
                sequenceOf(
                    leftToAlignRight,
                    anchorLeft,
                    if (anchorBounds.right <= windowSize.width) rightToAlignWindow0 else rightToAlignWindow
                )
            }.firstOrNull {
                // The first candidate lying fully inside the window wins. If none fits, the popup
                // is right-aligned with the anchor, even if it overflows.
                it >= 0 && it + popupContentSize.width <= windowSize.width
            } ?: leftToAlignRight

        // Compute vertical position.
        val topToAlignBottom = maxOf(anchorBounds.bottom + contentOffsetY, verticalMargin)
        val bottomToAlignTop = anchorBounds.top - contentOffsetY - popupContentSize.height
        val centerToAlignTop = anchorBounds.top - popupContentSize.height / 2
        val bottomToAlignWindowBottom =
            windowSize.height - popupContentSize.height - verticalMargin

        // Order: below the anchor, above it, centred on its top edge, then pinned near the window
        // bottom.
        val y = sequenceOf(
            topToAlignBottom,
            bottomToAlignTop,
            centerToAlignTop,
            bottomToAlignWindowBottom,
        ).firstOrNull {
            // The check keeps verticalMargin clear at both window edges. The fallback above the
            // anchor may still leave the window.
            it >= verticalMargin &&
                    it + popupContentSize.height <= windowSize.height - verticalMargin
        } ?: bottomToAlignTop

        onPositionCalculated(
            anchorBounds,
            IntRect(x, y, x + popupContentSize.width, y + popupContentSize.height)
        )
        return IntOffset(x, y)
    }

    // Combines the same three properties that the generated equals compares, so equal providers
    // hash alike.
    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }
}
