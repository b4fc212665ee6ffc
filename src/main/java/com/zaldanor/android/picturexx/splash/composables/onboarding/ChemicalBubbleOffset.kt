/*
 * Wraps a State-held offset in a Density lambda that reads the State on each call, so later values
 * are picked up.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

@Suppress("FunctionName")
internal fun ChemicalBubbleOffset(
    chemicalOffset: State<Offset>,
): Density.() -> IntOffset = {
    IntOffset(chemicalOffset.value.x.toInt(), chemicalOffset.value.y.toInt())
}
