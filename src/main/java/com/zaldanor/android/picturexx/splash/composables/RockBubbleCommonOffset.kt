/*
 * Turns the Offset held in the given Compose State into an IntOffset each time it is called with a
 * Density, which it ignores.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class RockBubbleCommonOffset(
    private val commonLocationsOffsetDelegate: State<Offset>,
) : (Density) -> IntOffset {
    /**
     * Reading value here gives the current state; toInt truncates toward zero, so (-0.8, 40.6)
     * gives (0, 40).
     */
    override fun invoke(it: Density) = IntOffset(
        x = commonLocationsOffsetDelegate.value.x.toInt(),
        y = commonLocationsOffsetDelegate.value.y.toInt()
    )
}
