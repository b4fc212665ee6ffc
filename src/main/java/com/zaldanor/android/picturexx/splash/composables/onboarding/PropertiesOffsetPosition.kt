/*
 * Converts the properties Offset state into an IntOffset each time it is called, and ignores the
 * density argument.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class PropertiesOffsetPosition(
    private val propertiesOffset: State<Offset>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return propertiesOffset.value.run {
            // The conversion truncates toward zero, so 4.9 becomes 4 and -0.5 becomes 0.
            IntOffset(x.toInt(), y.toInt())
        }
    }
}
