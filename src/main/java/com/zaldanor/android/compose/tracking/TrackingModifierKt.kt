/*
 * Feeds Tracker events from Compose. trackingScroll reads a ScrollState during composition and
 * calls the once-only scroll events, so recompositions send each at most once. trackingExposure
 * checks the module's window position after every layout pass. It reports the exposure event once
 * per module name.
 */
@file:JvmName("TrackingModifierKt")

package com.zaldanor.android.compose.tracking

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.core.os.bundleOf

@SuppressLint("UnnecessaryComposedModifier")
@Composable
fun Modifier.trackingScroll(
    tracking: Tracker,
    scrollState: ScrollState
): Modifier {
    // derivedStateOf makes readers recompose only when this boolean flips, not on every scroll
    // pixel.
    val isScrolled = remember {
        derivedStateOf {
            scrollState.value != 0
        }
    }
    val isScrolledToBottom = remember {
        derivedStateOf {
            // When the content fits without scrolling, both values are 0, so this is true on the
            // first composition.
            scrollState.value == scrollState.maxValue
        }
    }
    if (isScrolled.value) {
        tracking.scroll()
    }
    if (isScrolledToBottom.value) {
        tracking.scrollToBottom()
    }
    // The receiver is returned unchanged; the only effect is the tracking calls.
    return this
}

@Composable
fun Modifier.trackingExposure(
    tracking: Tracker,
    moduleName: String,
    bundle: Bundle = bundleOf()
): Modifier {
    return onGloballyPositioned { layoutCoordinates ->
        val moduleRect = layoutCoordinates.boundsInWindow()
        val moduleHeight = layoutCoordinates.size.height
        val top = moduleRect.top
        // Skip modules with no visible height
        if ((moduleRect.bottom - moduleRect.top) == 0f) {
            return@onGloballyPositioned
        }
        val rootCoordinate = layoutCoordinates.findRootCoordinates()
        val rootRect = rootCoordinate.boundsInWindow()
        val rootHeight = rootRect.bottom - rootRect.top

        // This fires when the module's top lies in the upper half of the root; for example, with a
        // root height of 2000 and a top of 800, 1200 ≥ 1000 passes.
        if (rootHeight - top >= rootHeight / 2) {
            tracking.exposure(moduleName, bundle)
            return@onGloballyPositioned
        }
        // boundsInWindow is clipped to the window, so equal heights mean the whole module is on
        // screen.
        if ((moduleRect.bottom - moduleRect.top).toInt() == moduleHeight) {
            tracking.exposure(moduleName, bundle)
            return@onGloballyPositioned
        }
    }
}
