/*
 * Returns the formula Offset state's current value as an IntOffset and ignores density.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class FormulaOffsetPosition(
    private val formulaOffset: State<Offset>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return formulaOffset.value.run {
            // Truncates toward zero, so 2.8 becomes 2.
            IntOffset(x.toInt(), y.toInt())
        }
    }
}
