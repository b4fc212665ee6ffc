/*
 * Returns the realOrFake Offset state's current value as an IntOffset and does not use the density
 * argument.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class RealOrFakeOffsetPosition(
    private val realOrFakeOffset: State<Offset>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return realOrFakeOffset.value.run {
            // The conversion truncates toward zero, so (1.5, 9.99) becomes (1, 9).
            IntOffset(x.toInt(), y.toInt())
        }
    }
}
