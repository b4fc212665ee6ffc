/*
 * Gives a Density lambda that rereads the State per call and returns a whole-pixel offset.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Fractions drop toward zero: (10.8, -4.6) gives (10, -4).
 */
@Suppress("FunctionName")
internal fun CommonLocationsBubbleOffset(
    commonLocationsOffset: State<Offset>,
): Density.() -> IntOffset = {
    IntOffset(commonLocationsOffset.value.x.toInt(), commonLocationsOffset.value.y.toInt())
}
