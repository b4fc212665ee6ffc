/*
 * Turns an Offset held in Compose State into an IntOffset when called with a Density, which it
 * ignores.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class RockBubbleChemicalOffset(
    private val chemicalOffsetDelegate: State<Offset>,
) : (Density) -> IntOffset {
    /**
     * The state is read on each call, so the result tracks its latest value; toInt truncates
     * toward zero, e.g. (12.7, -3.9) becomes (12, -3).
     */
    override fun invoke(it: Density) = IntOffset(
        x = chemicalOffsetDelegate.value.x.toInt(),
        y = chemicalOffsetDelegate.value.y.toInt()
    )
}
