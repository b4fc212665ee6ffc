/*
 * Produces an IntOffset from the propertiesOffset state each time it is invoked, and does not use
 * the density parameter.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class PropertiesOffset(
    private val propertiesOffset: State<Offset>,
): Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        return propertiesOffset.value.run {
            // The state is read on each call, and the fractions are dropped toward zero, so 3.99
            // becomes 3.
            IntOffset(x.toInt(), y.toInt())
        }
    }
}
