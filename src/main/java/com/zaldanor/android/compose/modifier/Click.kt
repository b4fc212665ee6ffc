/*
 * Click modifiers for Compose. animateClick picks either the shrink-while-pressed click or a plain
 * clickable, going by the app-wide setting. singleClick drops taps that come too soon after the
 * last one it accepted. Both composed modifiers keep their state in remember, so the state lasts
 * as long as the element stays in composition.
 */
package com.zaldanor.android.compose.modifier

import android.os.SystemClock
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import com.zaldanor.android.compose.GlComposeConfig
import com.zaldanor.android.compose.animation.ClickAnimateType

/** A click that answers with the app-wide click animation (GlComposeConfig.clickAnimateType). */
fun Modifier.animateClick(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    if (GlComposeConfig.clickAnimateType == ClickAnimateType.scale) {
        // Every setting other than scale falls through to the plain clickable below, which shows
        // the default indication.
        scalableClick(enabled, onClick)
    } else {
        clickable(enabled = enabled, onClick = onClick)
    }

/** A click without ripple: the element shrinks a little while pressed. */
fun Modifier.scalableClick(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    // The press reading below and clickable share this one source, so the scale follows this
    // element's own presses.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // The target is 0.95 only while the element is pressed and enabled, so a disabled element
    // never shrinks.
    val scale by animateFloatAsState(if (pressed && enabled) 0.95f else 1f, label = "scalableClick")
    this
        .graphicsLayer {
            // The scale is applied in the graphics layer, so only the drawing shrinks and the
            // layout size stays the same.
            scaleX = scale
            scaleY = scale
        }
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClick
        )
}

/** A click that ignores further taps for [intervalMs] after the one it passed on. */
fun Modifier.singleClick(intervalMs: Long = 500L, onClick: () -> Unit): Modifier = composed {
    // This one-slot array is the same object on every recomposition, so the click lambda can
    // update it without causing a recomposition.
    val last = remember { longArrayOf(0L) }
    clickable {
        val now = SystemClock.elapsedRealtime()
        // A stored 0 means no tap has been accepted yet, so the first tap always passes. With the
        // default 500 ms, taps at 1000, 1300 and 1600 ms go like this: 1300 is dropped (300 after
        // the last accepted tap) and 1600 passes (600 after).
        if (last[0] == 0L || now - last[0] >= intervalMs) {
            last[0] = now
            onClick()
        }
    }
}
