/*
 * Returns a Density lambda that rereads the State on each call and truncates both coordinates
 * toward zero, so 5.9 becomes 5.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

@Suppress("FunctionName")
internal fun RarityBubbleOffset(rarityOffset: State<Offset>): Density.() -> IntOffset = {
    IntOffset(rarityOffset.value.x.toInt(), rarityOffset.value.y.toInt())
}
