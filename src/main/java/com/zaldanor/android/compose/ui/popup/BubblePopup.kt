/*
 * Shows content in a popup with a bubble-shaped background whose arrow points at a given
 * horizontal window coordinate, and scales the bubble in and out as a visibility state changes.
 * BubblePopup builds a transition from visibleSate.visible and animates a scale between 0 and 1.
 * The position callback given to CleanPopup turns archInWindowX into a fraction of the popup
 * width, clamps it, and stores it in remembered state. The graphics layer and BubbleShape both
 * read that fraction, so the bubble grows from its arrow. A preview wires a button to show() on
 * the shared state.
 */
package com.zaldanor.android.compose.ui.popup

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import com.zaldanor.android.compose.ui.shape.BubbleShape
import com.zaldanor.android.picturexx.ui.components.state.VisibleSate
import com.zaldanor.android.picturexx.ui.components.state.rememberVisibleSate

@Composable
@Preview
private fun BubblePopupPreview() {
    // The preview starts hidden, and pressing the button flips the same state object that the
    // popup observes.
    val sate = rememberVisibleSate(false)
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.padding(start = 50.dp)) {
            Button(onClick = { sate.show() }) {
                Text("Show")
            }
            BubblePopup(
                visibleSate = sate,
                color = Color.Red,
                archInWindowX = 20f
            ) {
                Text("Bubble popup")
            }
        }
    }
}

@Composable
fun BubblePopup(
    modifier: Modifier = Modifier,
    visibleSate: VisibleSate,
    color: Color,
    archInWindowX: Float,
    onDismissRequest: () -> Unit = {},
    popupOffset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    cornerSize: CornerSize = MaterialTheme.shapes.medium.topStart,
    content: @Composable ColumnScope.() -> Unit
) {
    // The transition's target is the visible boolean, so each toggle restarts the scale animation
    // from its current value.
    val transition = updateTransition(visibleSate.visible, "Popup")
    // Until the callback computes a real fraction, the arrow sits at 0.1, and this value is reset
    // whenever archInWindowX changes.
    var position by remember(archInWindowX) { mutableFloatStateOf(0.1f) }
    // The scale is 0 when hidden and 1 when shown, tweened over 250 ms in both directions.
    val scale by transition.animateFloat(
        transitionSpec = { tween(250) },
        label = "Popup Scale"
    ) { if (it.not()) 0f else 1f }

    CleanPopup(
        modifier = modifier,
        visibleSate = visibleSate,
        onDismissRequest = onDismissRequest,
        popupOffset = popupOffset,
        properties = properties,
        calculatePopupPosition = { _: IntRect, menuBounds: IntRect ->
            val width = menuBounds.width
            if (width != 0) {
                // Relative arrow position inside the popup, kept between 0.1 and 0.8
                var offsetX = (archInWindowX - menuBounds.left) / width
                // Zero-width bounds are skipped to avoid dividing by zero. With left 100 and width
                // 400, an arrow x of 300 gives 0.5 and is kept, 500 gives 1.0 and is clamped to
                // 0.8, and 80 gives -0.05 and is raised to 0.1.
                if (offsetX > 0.8) {
                    offsetX = 0.8f
                } else if (offsetX < 0.1) {
                    offsetX = 0.1f
                }
                // The state is written only on a real change, so repeated identical bounds do not
                // invalidate readers of position.
                if (offsetX != position) {
                    position = offsetX
                }
            }
        }
    ) {
        // The top padding of BubbleShape.arrowHeight keeps the content below the arrow that the
        // shape draws.
        Column(
            modifier = Modifier
                .graphicsLayer {
                    // The pivot is placed at the arrow's x fraction on the top edge, so scaling
                    // expands outward from the arrow tip.
                    transformOrigin = TransformOrigin(
                        position,
                        0f
                    )
                    // The same value is used on both axes, so the bubble keeps its proportions
                    // while animating.
                    scaleX = scale
                    scaleY = scale
                }
                .background(
                    color = color,
                    shape = BubbleShape(
                        cornerSize = cornerSize,
                        arrowPosition = position
                    )
                )
                .padding(
                    top = BubbleShape.arrowHeight
                )
        ) {
            content.invoke(this)
        }
    }
}
