/*
 * Converts the current formationProcessOffset state value into an IntOffset whenever it is called,
 * and never uses the density argument.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class FormationProcessOffset(
    private val formationProcessOffset: State<Offset>,
): Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        return formationProcessOffset.value.run {
            // The value is read on every call, and each axis is truncated toward zero, so 8.9
            // becomes 8.
            IntOffset(x.toInt(), y.toInt())
        }
    }
}
