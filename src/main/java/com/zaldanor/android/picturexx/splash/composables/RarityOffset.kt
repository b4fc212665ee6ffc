/*
 * Returns the rarityOffset state's current Offset as an IntOffset on every invocation, and ignores
 * the density passed in.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class RarityOffset(
    private val rarityOffset: State<Offset>,
): Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        return rarityOffset.value.run {
            // toInt drops the fractional part toward zero, so (5.5, -5.5) becomes (5, -5).
            IntOffset(x.toInt(), y.toInt())
        }
    }
}
