/*
 * Reads the value Offset state and returns it as an IntOffset, ignoring density.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class ValueOffsetPosition(
    private val valueOffset: State<Offset>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return valueOffset.value.run {
            // Truncates toward zero, so 7.6 becomes 7.
            IntOffset(x.toInt(), y.toInt())
        }
    }
}
