/*
 * Reads the formation-process Offset state whenever it is invoked and returns it as an IntOffset,
 * without using the density argument.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class FormationProcessOffsetPosition(
    private val formationProcessOffset: State<Offset>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return formationProcessOffset.value.run {
            // Truncates toward zero, so (5.7, -2.2) becomes (5, -2).
            IntOffset(x.toInt(), y.toInt())
        }
    }
}
