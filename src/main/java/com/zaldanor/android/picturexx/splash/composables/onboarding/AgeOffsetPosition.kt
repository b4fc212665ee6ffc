/*
 * Converts the current Offset held in a State into a whole-pixel IntOffset, and ignores the
 * density argument.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class AgeOffsetPosition(
    private val ageOffset: State<Offset>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return ageOffset.value.run {
            // Each float is truncated toward zero, so 3.9 gives 3 and -3.9 gives -3.
            IntOffset(x.toInt(), y.toInt())
        }
    }
}
