package com.zaldanor.android.compose.ui.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * A rounded box with an arrow on its top edge pointing up. [arrowPosition] is the arrow tip's x as a
 * fraction of the width; the box itself starts [arrowHeight] below the top.
 */
class BubbleShape(
    private val cornerSize: CornerSize,
    private val arrowPosition: Float,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val arrowHeightPx = with(density) { arrowHeight.toPx() }
        val arrowHalfWidth = arrowHeightPx
        val radius = cornerSize.toPx(size, density)
        val tipX = size.width * arrowPosition
        val path = Path().apply {
            addRoundRect(
                RoundRect(0f, arrowHeightPx, size.width, size.height, CornerRadius(radius, radius))
            )
            moveTo(tipX - arrowHalfWidth, arrowHeightPx)
            lineTo(tipX, 0f)
            lineTo(tipX + arrowHalfWidth, arrowHeightPx)
            close()
        }
        return Outline.Generic(path)
    }

    companion object {
        val arrowHeight: Dp = 8.dp
    }
}
