/*
 * Reads the realOrFakeOffset state and returns its Offset as an IntOffset on each call, and never
 * uses density.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class RealOrFakeOffset(
    private val realOrFakeOffset: State<Offset>
): Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        return realOrFakeOffset.value.run {
            // Truncation toward zero means an offset of (9.9, 0.4) yields (9, 0).
            IntOffset(x.toInt(), y.toInt())
        }
    }
}
